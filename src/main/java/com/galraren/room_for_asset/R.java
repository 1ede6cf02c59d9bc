package com.galraren.room_for_asset;

public final class R {
  private R() {}

  public static final class attr {
    public static int font = 2130969097;

    public static int fontProviderAuthority = 2130969099;

    public static int fontProviderCerts = 2130969100;

    public static int fontProviderFetchStrategy = 2130969101;

    public static int fontProviderFetchTimeout = 2130969102;

    public static int fontProviderPackage = 2130969103;

    public static int fontProviderQuery = 2130969104;

    public static int fontStyle = 2130969106;

    public static int fontWeight = 2130969108;

    private attr() {}
  }

  public static final class bool {
    public static int abc_action_bar_embed_tabs = 2131034112;

    private bool() {}
  }

  public static final class color {
    public static int notification_action_color_filter = 2131100419;

    public static int notification_icon_bg_color = 2131100420;

    public static int ripple_material_light = 2131100438;

    public static int secondary_text_default_material_light = 2131100440;

    private color() {}
  }

  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 2131165277;

    public static int compat_button_inset_vertical_material = 2131165278;

    public static int compat_button_padding_horizontal_material = 2131165279;

    public static int compat_button_padding_vertical_material = 2131165280;

    public static int compat_control_corner_material = 2131165281;

    public static int notification_action_icon_size = 2131165979;

    public static int notification_action_text_size = 2131165980;

    public static int notification_big_circle_margin = 2131165981;

    public static int notification_content_margin_start = 2131165982;

    public static int notification_large_icon_height = 2131165983;

    public static int notification_large_icon_width = 2131165984;

    public static int notification_main_column_padding_top = 2131165985;

    public static int notification_media_narrow_margin = 2131165986;

    public static int notification_right_icon_size = 2131165987;

    public static int notification_right_side_padding_top = 2131165988;

    public static int notification_small_icon_background_padding = 2131165989;

    public static int notification_small_icon_size_as_large = 2131165990;

    public static int notification_subtext_size = 2131165991;

    public static int notification_top_pad = 2131165992;

    public static int notification_top_pad_large_text = 2131165993;

    private dimen() {}
  }

  public static final class drawable {
    public static int notification_action_background = 2131230997;

    public static int notification_bg = 2131230998;

    public static int notification_bg_low = 2131230999;

    public static int notification_bg_low_normal = 2131231000;

    public static int notification_bg_low_pressed = 2131231001;

    public static int notification_bg_normal = 2131231002;

    public static int notification_bg_normal_pressed = 2131231003;

    public static int notification_icon_background = 2131231004;

    public static int notification_template_icon_bg = 2131231006;

    public static int notification_template_icon_low_bg = 2131231007;

    public static int notification_tile_bg = 2131231008;

    public static int notify_panel_notification_icon_bg = 2131231009;

    private drawable() {}
  }

  public static final class id {
    public static int action_container = 2131361851;

    public static int action_divider = 2131361853;

    public static int action_image = 2131361854;

    public static int action_text = 2131361861;

    public static int actions = 2131361862;

    public static int async = 2131361880;

    public static int blocking = 2131361895;

    public static int chronometer = 2131361924;

    public static int forever = 2131362025;

    public static int icon = 2131362063;

    public static int icon_group = 2131362064;

    public static int info = 2131362076;

    public static int italic = 2131362080;

    public static int line1 = 2131362090;

    public static int line3 = 2131362091;

    public static int normal = 2131362188;

    public static int notification_background = 2131362190;

    public static int notification_main_column = 2131362191;

    public static int notification_main_column_container = 2131362192;

    public static int right_icon = 2131362252;

    public static int right_side = 2131362253;

    public static int text = 2131362342;

    public static int text2 = 2131362343;

    public static int time = 2131362360;

    public static int title = 2131362363;

    private id() {}
  }

  public static final class integer {
    public static int status_bar_notification_info_maxnum = 2131427396;

    private integer() {}
  }

  public static final class layout {
    public static int notification_action = 2131558516;

    public static int notification_action_tombstone = 2131558517;

    public static int notification_template_custom_big = 2131558524;

    public static int notification_template_icon_group = 2131558525;

    public static int notification_template_part_chronometer = 2131558529;

    public static int notification_template_part_time = 2131558530;

    private layout() {}
  }

  public static final class string {
    public static int app_name = 2131951646;

    public static int status_bar_notification_info_overflow = 2131951803;

    private string() {}
  }

  public static final class style {
    public static int TextAppearance_Compat_Notification = 2132017605;

    public static int TextAppearance_Compat_Notification_Info = 2132017606;

    public static int TextAppearance_Compat_Notification_Line2 = 2132017608;

    public static int TextAppearance_Compat_Notification_Time = 2132017611;

    public static int TextAppearance_Compat_Notification_Title = 2132017613;

    public static int Widget_Compat_NotificationActionContainer = 2132017982;

    public static int Widget_Compat_NotificationActionText = 2132017983;

    private style() {}
  }

  public static final class styleable {
    public static int[] FontFamily;

    public static int FontFamilyFont_android_font;

    public static int FontFamilyFont_android_fontStyle;

    public static int FontFamilyFont_android_fontVariationSettings;

    public static int FontFamilyFont_android_fontWeight;

    public static int FontFamilyFont_android_ttcIndex;

    public static int FontFamilyFont_font;

    public static int FontFamilyFont_fontStyle;

    public static int FontFamilyFont_fontVariationSettings;

    public static int FontFamilyFont_fontWeight;

    public static int FontFamilyFont_ttcIndex;

    public static int[] FontFamilyFont;

    public static int FontFamily_fontProviderAuthority;

    public static int FontFamily_fontProviderCerts;

    public static int FontFamily_fontProviderFetchStrategy;

    public static int FontFamily_fontProviderFetchTimeout;

    public static int FontFamily_fontProviderPackage;

    public static int FontFamily_fontProviderQuery;

    public static int FontFamily_fontProviderSystemFontFamily;

    static {
      FontFamily = new int[] { 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105 };
      FontFamilyFont_android_font = 0;
      FontFamilyFont_android_fontWeight = 1;
      FontFamilyFont_android_fontStyle = 2;
      FontFamilyFont_android_ttcIndex = 3;
      FontFamilyFont_android_fontVariationSettings = 4;
      FontFamilyFont_font = 5;
      FontFamilyFont_fontStyle = 6;
      FontFamilyFont_fontVariationSettings = 7;
      FontFamilyFont_fontWeight = 8;
      FontFamilyFont_ttcIndex = 9;
      FontFamilyFont = new int[] { android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, 2130969097, 2130969106, 2130969107, 2130969108, 2130969827 };
      FontFamily_fontProviderAuthority = 0;
      FontFamily_fontProviderCerts = 1;
      FontFamily_fontProviderFetchStrategy = 2;
      FontFamily_fontProviderFetchTimeout = 3;
      FontFamily_fontProviderPackage = 4;
      FontFamily_fontProviderQuery = 5;
      FontFamily_fontProviderSystemFontFamily = 6;
    }

    private styleable() {}
  }
}
