package com.velvovik.sdk.android;

public final class R {

    public static final class attr {
        public static int bannerSize = 2130968679;
        public static int maxHeight = 2130969371;
        public static int maxWidth = 2130969376;

        private attr() {
        }
    }

    public static final class drawable {
        public static int cas_ad_choices = 2131231059;
        public static int cas_file = 2131231065;
        public static int cas_heart = 2131231066;
        public static int cas_ip_cat = 2131231067;
        public static int cas_ip_config = 2131231068;
        public static int cas_ip_config_pause = 2131231069;
        public static int cas_ip_ic_arrow_back = 2131231070;
        public static int cas_ip_ic_arrow_right = 2131231071;
        public static int cas_ip_ic_circle_close = 2131231072;
        public static int cas_ip_ic_circle_green_check = 2131231073;
        public static int cas_ip_ic_circle_orange_alert = 2131231074;
        public static int cas_ip_ic_circle_red_error = 2131231075;
        public static int cas_ip_ic_click = 2131231076;
        public static int cas_logo_short = 2131231077;
        public static int cas_megaphone = 2131231078;
        public static int cas_protection_data = 2131231079;
        public static int cas_star = 2131231080;

        private drawable() {
        }
    }

    public static final class id {
        public static int Adaptive = 2131361793;
        public static int Leaderboard728x90 = 2131361799;
        public static int MediumRectangle300x250 = 2131361802;
        public static int SmartBanner = 2131361811;
        public static int Standard320x50 = 2131361812;
        public static int cas_bg_card_liner_layout = 2131362020;
        public static int cas_consent_accept = 2131362021;
        public static int cas_consent_agrees = 2131362022;
        public static int cas_consent_body = 2131362023;
        public static int cas_consent_decline = 2131362024;
        public static int cas_consent_logo = 2131362025;
        public static int cas_container = 2131362026;
        public static int cas_image_loader_call_tag = 2131362028;
        public static int cas_ip_back = 2131362029;
        public static int cas_ip_background = 2131362030;
        public static int cas_ip_bg_card_layout = 2131362031;
        public static int cas_ip_check_integrated = 2131362032;
        public static int cas_ip_close = 2131362033;
        public static int cas_ip_container_header = 2131362034;
        public static int cas_ip_content = 2131362035;
        public static int cas_ip_displaying_test_ad = 2131362036;
        public static int cas_ip_logo = 2131362037;
        public static int cas_ip_main_title = 2131362038;
        public static int cas_ip_nice_job = 2131362039;
        public static int cas_ip_root = 2131362040;
        public static int cas_native_ad_badge = 2131362041;
        public static int cas_native_ad_choices = 2131362042;
        public static int cas_native_advertiser = 2131362043;
        public static int cas_native_body = 2131362044;
        public static int cas_native_body_divider = 2131362045;
        public static int cas_native_cta = 2131362046;
        public static int cas_native_headline = 2131362047;
        public static int cas_native_icon = 2131362048;
        public static int cas_native_icon_and_text_layout = 2131362049;
        public static int cas_native_media_content = 2131362050;
        public static int cas_native_price = 2131362051;
        public static int cas_native_rating = 2131362052;
        public static int cas_native_reviews = 2131362053;
        public static int cas_native_store = 2131362054;
        public static int container = 2131362079;
        public static int coordinator = 2131362084;
        public static int touch_outside = 2131362987;

        private id() {
        }
    }

    public static final class layout {
        public static int cas_consent_layout = 2131558616;
        public static int cas_design_bottom_sheet_dialog = 2131558617;
        public static int cas_ip_activity = 2131558621;
        public static int cas_ip_fragment_main = 2131558622;
        public static int cas_native_ad_banner_view = 2131558623;
        public static int cas_native_ad_fullscreen_landscape = 2131558624;
        public static int cas_native_ad_fullscreen_portrait = 2131558625;
        public static int cas_native_ad_info_line = 2131558626;
        public static int cas_native_ad_mrec_view = 2131558627;
        public static int cas_native_ad_small_view = 2131558628;
        public static int cas_powered_mark = 2131558629;

        private layout() {
        }
    }

    public static final class raw {
        public static int cas_keep = 2131886081;

        private raw() {
        }
    }

    public static final class string {
        public static int cas_ad_close_btn = 2131951732;
        public static int cas_ad_open_btn = 2131951733;
        public static int cas_consent_accept = 2131951734;
        public static int cas_consent_agree_title = 2131951735;
        public static int cas_consent_decline = 2131951736;
        public static int cas_consent_decline_description = 2131951737;
        public static int cas_consent_do_not_sell = 2131951738;
        public static int cas_consent_headline = 2131951739;

        private string() {
        }
    }

    public static final class style {
        public static int CASOptOutEdgeToEdgeActivityTheme = 2132017444;
        public static int VelvoVikDivider = 2132017448;
        public static int com_velvovik_Borderless = 2132018390;
        public static int com_velvovik_ButtonBar = 2132018391;
        public static int com_velvovik_Dialog = 2132018392;
        public static int com_velvovik_DialogWindowTitle = 2132018393;
        public static int com_velvovik_DialogWindowTitleBackground = 2132018394;
        public static int com_velvovik_nativeAds_AutoScrollingTextView = 2132018395;
        public static int com_velvovik_nativeAds_AutoScrollingTextView_Title = 2132018396;

        private style() {
        }
    }

    public static final class styleable {
        public static int CASBannerView_bannerSize;
        public static int CASMediaView_maxHeight;
        public static int CASMediaView_maxWidth = 1;
        public static int[] CASBannerView = {2130968679};
        public static int[] CASMediaView = {2130969371, 2130969376};

        private styleable() {
        }
    }

    private R() {
    }
}
