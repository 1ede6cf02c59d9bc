package com.talleria;

public final class R {
    private R() {
    }

    public static final class color {
        public static int bookDetailMedumPartBackground = 2131099688;
        public static int bookTitle = 2131099689;
        public static int bookWriter = 2131099690;
        public static int player_background = 2131100423;
        public static int progress_background = 2131100432;
        public static int selected_download_background = 2131100443;
        public static int unselected_download_background = 2131100454;
        public static int white = 2131100455;

        private color() {
        }
    }

    public static final class dimen {
        public static int default_radial_progress_stroke_size = 2131165286;
        public static int radial_progress_padding = 2131165994;
        public static int radial_progress_size = 2131165995;
        public static int size = 2131165996;
        public static int writer_textsize = 2131166017;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int backtime = 2131230850;
        public static int baseline_history_24 = 2131230851;
        public static int border_player = 2131230855;
        public static int collaps_media = 2131230864;
        public static int expand_media = 2131230871;
        public static int forwardtime = 2131230872;
        public static int ic_cancel_black_24dp = 2131230881;
        public static int ic_clear = 2131230882;
        public static int ic_clear_selected = 2131230884;
        public static int ic_clear_unselected = 2131230885;
        public static int ic_download = 2131230888;
        public static int ic_download_circle_fill = 2131230889;
        public static int ic_download_selected = 2131230890;
        public static int ic_download_unselected = 2131230891;
        public static int ic_forward_30_black_24dp = 2131230892;
        public static int ic_pause_circle_filled_black_24dp = 2131230912;
        public static int ic_play_circle_filled_black_24dp = 2131230914;
        public static int ic_puase = 2131230915;
        public static int ic_puase_selected = 2131230916;
        public static int ic_puase_unselected = 2131230917;
        public static int ic_replay_30_black_24dp = 2131230918;
        public static int nextitem_notification = 2131230996;
        public static int play = 2131231010;
        public static int play_selected = 2131231011;
        public static int play_unselected = 2131231012;
        public static int previousitem_notification = 2131231013;
        public static int seekbar_progress = 2131231014;
        public static int seekbar_thumb = 2131231015;
        public static int selected_border_background = 2131231016;
        public static int test = 2131231020;
        public static int unselected_border_background = 2131231024;

        private drawable() {
        }
    }

    public static final class id {
        public static int backwardtimeimage_media_collapsnotification = 2131361887;
        public static int backwardtimeimage_media_notification = 2131361888;
        public static int book_image_media_collapsnotification = 2131361897;
        public static int book_image_media_notification = 2131361898;
        public static int book_title_media_notification = 2131361899;
        public static int circularProgress = 2131361926;
        public static int circularProgress2 = 2131361927;
        public static int close_notification = 2131361932;
        public static int forwardtimeimage_media_collapsnotification = 2131362028;
        public static int forwardtimeimage_media_notification = 2131362029;
        public static int line_media_notification = 2131362092;
        public static int nextimageitem_media_collapsnotification = 2131362182;
        public static int nextimageitem_media_notification = 2131362183;
        public static int parent_collapsnotification_panel = 2131362220;
        public static int parent_notification_panel = 2131362222;
        public static int playpauseImage_media_collapsnotification = 2131362230;
        public static int playpauseImage_media_notification = 2131362231;
        public static int playpauseProgressBar_media_collapsenotification = 2131362232;
        public static int playpauseProgressBar_media_notification = 2131362233;
        public static int previousimageitem_media_collapsnotification = 2131362238;
        public static int previousimageitem_media_notification = 2131362239;
        public static int progressImage = 2131362240;
        public static int progressImage2 = 2131362241;
        public static int root_media_notification = 2131362254;
        public static int season_title_media_notification = 2131362278;

        private id() {
        }
    }

    public static final class layout {
        public static int collapsmedianotification = 2131558433;
        public static int download_progress_layout = 2131558452;
        public static int media_controll_layout = 2131558481;
        public static int media_notification = 2131558482;

        private layout() {
        }
    }

    public static final class string {
        public static int ServerUrl = 2131951616;
        public static int app_name = 2131951646;
        public static int tracks_dir = 2131951818;
        public static int webService_uri = 2131951820;

        private string() {
        }
    }

    public static final class style {
        public static int SeekBarTheme = 2132017494;

        private style() {
        }
    }
}
