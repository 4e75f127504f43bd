package com.obvozo.motogp.racing.top.moto.rider3d;

public final class R {
    private R() {}

    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;

        private attr() {}
    }
    public static final class drawable {
        public static final int app_icon = 0x7f020000;
        public static final int nice_dialog_shape = 0x7f020001;
        public static final int zy_age_h = 0x7f020002;
        public static final int zy_age_v = 0x7f020003;
        public static final int zy_close = 0x7f020004;
        public static final int zy_draw = 0x7f020005;

        private drawable() {}
    }
    public static final class id {
        public static final int dialog_message = 0x7f060000;
        public static final int dialog_no = 0x7f060001;
        public static final int dialog_title = 0x7f060002;
        public static final int dialog_yes = 0x7f060003;
        public static final int view_dialog = 0x7f060004;
        public static final int zy_iab_btn_close = 0x7f060005;
        public static final int zy_iab_btn_image = 0x7f060006;
        public static final int zy_iab_layout_content = 0x7f060007;

        private id() {}
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f030000;

        private integer() {}
    }
    public static final class layout {
        public static final int layout_nice_dialog = 0x7f070000;
        public static final int zy_iab_layout = 0x7f070001;

        private layout() {}
    }
    public static final class string {
        public static final int app_name = 0x7f040007;
        public static final int common_google_play_services_unknown_issue = 0x7f040000;
        public static final int s1 = 0x7f040001;
        public static final int s2 = 0x7f040002;
        public static final int s3 = 0x7f040003;
        public static final int s4 = 0x7f040004;
        public static final int s5 = 0x7f040005;
        public static final int s6 = 0x7f040006;

        private string() {}
    }
    public static final class style {
        public static final int Nice_Dialog_Theme = 0x7f050001;
        public static final int Theme_IAPTheme = 0x7f050000;

        private style() {}
    }
    public static final class styleable {
        public static final int[] AdsAttrs = {
                0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
    }
    public static final class xml {
        public static final int network_config = 0x7f080000;

        private xml() {}
    }
}
