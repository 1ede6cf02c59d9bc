package ir.cylenex.avalinsafireahlebeyt;

/**
 * Master object for managing application resources.This class is created automatically by the aapt
 * tool from the resource data it found. It should not be modified by hand.
 */
public final class R {
    private R() {
    }

    public static final class array {
        private array() {
        }

        public static int speedsItem=0x7f030000;
    }

    public static final class attr {
        private attr() {
        }

        public static int fullscreenBackgroundColor = 0x7f040219;
        public static int fullscreenTextColor = 0x7f04021a;
    }

    public static final class color {
        private color() {
        }

        public static int black = 0x7f060021;
        public static int black_1 = 0x7f060022;
        public static int black_overlay = 0x7f060023;
        public static int blue_1 = 0x7f060024;
        public static int blue_2 = 0x7f060025;
        public static int blue_3 = 0x7f060026;
        public static int blue_4 = 0x7f060027;
        public static int gray_1 = 0x7f060067;
        public static int gray_2 = 0x7f060068;
        public static int gray_3 = 0x7f060069;
        public static int green_1 = 0x7f06006a;
        public static int green_2 = 0x7f06006b;
        public static int green_blue_1 = 0x7f06006c;
        public static int light_blue_600 = 0x7f06006f;
        public static int light_blue_900 = 0x7f060070;
        public static int light_blue_A200 = 0x7f060071;
        public static int light_blue_A400 = 0x7f060072;
        public static int nav_back = 0x7f060301;
        public static int nav_item_color = 0x7f060302;
        public static int pink_1 = 0x7f060306;
        public static int purple_1 = 0x7f060311;
        public static int purple_200 = 0x7f060312;
        public static int purple_500 = 0x7f060313;
        public static int purple_700 = 0x7f060314;
        public static int teal_200 = 0x7f060322;
        public static int teal_700 = 0x7f060323;
        public static int white = 0x7f060327;
        public static int yellow_1 = 0x7f060328;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int ProgressImage2padding = 0x7f070000;
        public static int activity_horizontal_margin = 0x7f070052;
        public static int activity_margin_content = 0x7f070053;
        public static int activity_vertical_margin = 0x7f070054;
        public static int backwardimage = 0x7f070056;
        public static int backwardimageMd = 0x7f070057;
        public static int bookmarksize = 0x7f070058;
        public static int customdialogwidth_navigation_menu = 0x7f070064;
        public static int design_navigation_icon_size = 0x7f070080;
        public static int downloadButtonsize = 0x7f070099;
        public static int downloadButtonsizeMd = 0x7f07009a;
        public static int fab_margin = 0x7f07009b;
        public static int nav_header_height = 0x7f070318;
        public static int nav_header_vertical_spacing = 0x7f070319;
        public static int next_previusSize = 0x7f07031a;
        public static int spinnerHeight = 0x7f07032e;
        public static int spinnerOffsetDropDownList = 0x7f07032f;
        public static int spinnerWidth = 0x7f070330;
        public static int title_textsize = 0x7f070335;
        public static int toolbar_text_size = 0x7f070336;
        public static int topPaneRL_weight = 0x7f07033f;
        public static int umanoPanelHeight = 0x7f070340;
        public static int writer_textsize = 0x7f070341;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int app_logo = 0x7f080079;
        public static int back_dialog = 0x7f08007c;
        public static int back_dialog_btn = 0x7f08007d;
        public static int back_dialog_header = 0x7f08007e;
        public static int back_edit_text = 0x7f08007f;
        public static int back_favourite_item = 0x7f080080;
        public static int back_seekbar = 0x7f080081;
        public static int baseline_stop_24 = 0x7f080084;
        public static int bookmark = 0x7f080086;
        public static int delete = 0x7f080091;
        public static int home_image = 0x7f080099;
        public static int ic_close_item = 0x7f0800a7;
        public static int ic_launcher_background = 0x7f0800ae;
        public static int ic_launcher_foreground = 0x7f0800af;
        public static int ic_menu_camera = 0x7f0800b3;
        public static int ic_menu_gallery = 0x7f0800b4;
        public static int ic_menu_slideshow = 0x7f0800b5;
        public static int ic_nav_about_app = 0x7f0800ba;
        public static int ic_nav_about_yasin = 0x7f0800bb;
        public static int ic_nav_cafebazaar = 0x7f0800bc;
        public static int ic_nav_send_comment = 0x7f0800bd;
        public static int ic_nav_suggest = 0x7f0800be;
        public static int ic_open_item = 0x7f0800bf;
        public static int ic_play_arrow = 0x7f0800c1;
        public static int icon_bookmark = 0x7f0800c8;
        public static int icon_forward = 0x7f0800c9;
        public static int icon_skip_next = 0x7f0800ca;
        public static int icon_skip_next_disable = 0x7f0800cb;
        public static int icon_skip_previous = 0x7f0800cc;
        public static int icon_skip_previous_disable = 0x7f0800cd;
        public static int icon_speed = 0x7f0800ce;
        public static int icon_star = 0x7f0800cf;
        public static int icons_backward = 0x7f0800d0;
        public static int icons_collaps = 0x7f0800d1;
        public static int icons_expand = 0x7f0800d2;
        public static int icons_play = 0x7f0800d3;
        public static int media_image = 0x7f0800ea;
        public static int nav_bottom_image = 0x7f080110;
        public static int nav_header_img = 0x7f080111;
        public static int nav_item_back = 0x7f080112;
        public static int side_nav_bar = 0x7f080129;
        public static int splash_background = 0x7f08012a;
        public static int splash_image = 0x7f08012b;
    }

    public static final class font {
        private font() {
        }

        public static int font = 0x7f090000;
        public static int iran_sans_ = 0x7f090001;
        public static int iran_sans_bold = 0x7f090002;
    }

    public static final class id {
        private id() {
        }

        public static int action_settings = 0x7f0a0044;
        public static int app_bar_main = 0x7f0a0054;
        public static int appbar = 0x7f0a0055;
        public static int backwardTimeMd = 0x7f0a005d;
        public static int backwardimageMd = 0x7f0a005e;
        public static int bar = 0x7f0a0061;
        public static int bookImageMd = 0x7f0a0068;
        public static int bookmark = 0x7f0a006c;
        public static int bottomPaneRL = 0x7f0a006e;
        public static int btn_switch = 0x7f0a0073;
        public static int collapsMedia = 0x7f0a008e;
        public static int content_main = 0x7f0a0097;
        public static int currentTimeMd = 0x7f0a009f;
        public static int currentTimeTop = 0x7f0a00a0;
        public static int custom_dialog_message = 0x7f0a00a3;
        public static int custom_dialog_title = 0x7f0a00a4;
        public static int delete_btn = 0x7f0a00ac;
        public static int drawer_layout = 0x7f0a00c4;
        public static int edit_text = 0x7f0a00cc;
        public static int favourite_recyclerview = 0x7f0a00db;
        public static int favourite_title = 0x7f0a00dc;
        public static int forwardTimetextMd = 0x7f0a00ea;
        public static int forwardimageMd = 0x7f0a00eb;
        public static int frag_about_cancel_btn = 0x7f0a00ee;
        public static int frag_about_text = 0x7f0a00ef;
        public static int frag_about_title = 0x7f0a00f0;
        public static int frag_home_close_item_downloader = 0x7f0a00f1;
        public static int frag_home_close_item_root = 0x7f0a00f2;
        public static int frag_home_close_item_text = 0x7f0a00f3;
        public static int frag_home_item_text = 0x7f0a00f4;
        public static int frag_home_item_text_back = 0x7f0a00f5;
        public static int frag_home_open_item_downloader = 0x7f0a00f6;
        public static int frag_home_open_item_recycler = 0x7f0a00f7;
        public static int frag_home_open_item_root = 0x7f0a00f8;
        public static int frag_home_open_item_text = 0x7f0a00f9;
        public static int frag_home_recycler_view = 0x7f0a00fa;
        public static int frag_home_spinner_item_text = 0x7f0a00fb;
        public static int icon_skip_next = 0x7f0a0111;
        public static int icon_skip_previous = 0x7f0a0112;
        public static int icon_speed = 0x7f0a0113;
        public static int imageView = 0x7f0a0118;
        public static int layout_content = 0x7f0a0126;
        public static int main_content = 0x7f0a0133;
        public static int mediaMd = 0x7f0a014d;
        public static int mediyaPanel = 0x7f0a014f;
        public static int mobile_navigation = 0x7f0a0153;
        public static int nav_about_app = 0x7f0a0173;
        public static int nav_about_yasin = 0x7f0a0174;
        public static int nav_cafebazaar = 0x7f0a0175;
        public static int nav_host_fragment_content_main = 0x7f0a0178;
        public static int nav_send_comment = 0x7f0a0179;
        public static int nav_suggest = 0x7f0a017a;
        public static int nav_view = 0x7f0a017b;
        public static int no_btn = 0x7f0a018a;
        public static int play_btn = 0x7f0a01b5;
        public static int rating_root_layout = 0x7f0a01c5;
        public static int seekbar = 0x7f0a01e7;
        public static int sliding_layout = 0x7f0a01f5;
        public static int spinner = 0x7f0a01ff;
        public static int sub_title = 0x7f0a0213;
        public static int sub_title_label = 0x7f0a0214;
        public static int text_home = 0x7f0a022e;
        public static int time = 0x7f0a0238;
        public static int timeTop = 0x7f0a0239;
        public static int time_title_label = 0x7f0a023a;
        public static int title = 0x7f0a023b;
        public static int titleMd = 0x7f0a023d;
        public static int titleMd2 = 0x7f0a023e;
        public static int title_label = 0x7f0a023f;
        public static int toolbar = 0x7f0a0242;
        public static int topPaneRL = 0x7f0a0244;
        public static int totalTimeMd = 0x7f0a0246;
        public static int totalTimeTop = 0x7f0a0247;
        public static int v = 0x7f0a0259;
        public static int view = 0x7f0a025b;
        public static int yes_btn = 0x7f0a026d;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_favourite = 0x7f0d001c;
        public static int activity_favourite_item = 0x7f0d001d;
        public static int activity_main = 0x7f0d001e;
        public static int activity_splash = 0x7f0d001f;
        public static int app_bar_main = 0x7f0d0020;
        public static int content_main = 0x7f0d0022;
        public static int dialog_custom_layout = 0x7f0d0033;
        public static int fragment_about = 0x7f0d0035;
        public static int fragment_favorite = 0x7f0d0036;
        public static int fragment_home = 0x7f0d0037;
        public static int fragment_home_recycler_item_close = 0x7f0d0038;
        public static int fragment_home_recycler_item_open = 0x7f0d0039;
        public static int fragment_home_recycler_item_text = 0x7f0d003a;
        public static int fragment_home_spinner_item = 0x7f0d003b;
        public static int nav_header_main = 0x7f0d0073;
    }

    public static final class menu {
        private menu() {
        }

        public static int activity_main_drawer = 0x7f0f0000;
        public static int main = 0x7f0f0001;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_round = 0x7f100001;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int mobile_navigation = 0x7f110000;
    }

    public static final class string {
        private string() {
        }

        public static int action_settings = 0x7f13001c;
        public static int app_name = 0x7f13001e;
        public static int dummy_button = 0x7f130032;
        public static int dummy_content = 0x7f130033;
        public static int hello_blank_fragment = 0x7f130039;
        public static int iran_sansBold_path = 0x7f13003c;
        public static int iran_sans_path = 0x7f13003d;
        public static int menu_about_app = 0x7f130065;
        public static int menu_about_yasin = 0x7f130066;
        public static int menu_cafebazaar = 0x7f130067;
        public static int menu_send_comment = 0x7f130068;
        public static int menu_suggest = 0x7f130069;
        public static int nav_header_desc = 0x7f1300aa;
        public static int nav_header_subtitle = 0x7f1300ab;
        public static int nav_header_title = 0x7f1300ac;
        public static int navigation_drawer_close = 0x7f1300ad;
        public static int navigation_drawer_open = 0x7f1300ae;
        public static int side_by_side = 0x7f1300b8;
        public static int str_about_yasin = 0x7f1300bc;
        public static int str_about_yasin_title = 0x7f1300bd;
        public static int str_connection_fails = 0x7f1300be;
        public static int str_exit_message = 0x7f1300bf;
        public static int str_market_intent = 0x7f1300c0;
        public static int str_market_package = 0x7f1300c1;
        public static int str_other_product_url_without = 0x7f1300c2;
        public static int str_rating_url = 0x7f1300c3;
        public static int str_share_body = 0x7f1300c4;
        public static int str_share_subject = 0x7f1300c5;
        public static int symbol_path = 0x7f1300c6;
        public static int title_activity_favourite = 0x7f1300c7;
        public static int title_activity_splash = 0x7f1300c8;
        public static int title_favourite = 0x7f1300c9;
        public static int txt_image_description = 0x7f1300cb;
    }

    public static final class style {
        private style() {
        }

        public static int Base_Theme_AvalinSafireArdahal = 0x7f140059;
        public static int SeekBarTheme = 0x7f140176;
        public static int Theme_AvalinSafireArdahal = 0x7f140248;
        public static int Theme_AvalinSafireArdahal_AppBarOverlay = 0x7f140249;
        public static int Theme_AvalinSafireArdahal_Fullscreen = 0x7f14024a;
        public static int Theme_AvalinSafireArdahal_NoActionBar = 0x7f14024b;
        public static int Theme_AvalinSafireArdahal_PopupOverlay = 0x7f14024c;
        public static int Theme_MyTheme = 0x7f1402a0;
        public static int ThemeOverlay_AvalinSafireArdahal_FullscreenContainer = 0x7f1402aa;
        public static int Toolbar_TitleText = 0x7f140314;
        public static int Widget_Theme_AvalinSafireArdahal_ActionBar_Fullscreen = 0x7f140495;
        public static int Widget_Theme_AvalinSafireArdahal_ButtonBar_Fullscreen = 0x7f140496;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] FullscreenAttrs = { 0x7f040219, 0x7f04021a };
        public static int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static int FullscreenAttrs_fullscreenTextColor = 1;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 0x7f160000;
        public static int data_extraction_rules = 0x7f160001;
    }
}
