package com.velvovik.adapters.exchange;

public final class R {

    public static final class drawable {
        public static int cas_ex_button_rounded_outlined = 2131231060;
        public static int cas_ex_ic_volume_off = 2131231061;
        public static int cas_ex_ic_volume_on = 2131231062;
        public static int cas_ex_logo_short = 2131231063;
        public static int cas_ex_timer_circle = 2131231064;
        public static int casdsp_ic_back_active = 2131231081;
        public static int casdsp_ic_back_inactive = 2131231082;
        public static int casdsp_ic_close_browser = 2131231083;
        public static int casdsp_ic_close_interstitial = 2131231084;
        public static int casdsp_ic_forth_active = 2131231085;
        public static int casdsp_ic_forth_inactive = 2131231086;
        public static int casdsp_ic_media_next = 2131231087;
        public static int casdsp_ic_open_in_browser = 2131231088;
        public static int casdsp_ic_refresh = 2131231089;

        private drawable() {
        }
    }

    public static final class id {
        public static int Progress = 2131361804;
        public static int btn_watch_again = 2131362015;
        public static int cas_ex_web_view_banner = 2131362027;
        public static int lblCountdown = 2131362511;
        public static int rl_count_down = 2131362867;
        public static int tv_learn_more = 2131363003;

        private id() {
        }
    }

    public static final class layout {
        public static int cas_ex_lyt_call_to_action = 2131558618;
        public static int cas_ex_lyt_countdown_circle_overlay = 2131558619;
        public static int cas_ex_lyt_watch_again = 2131558620;

        private layout() {
        }
    }

    public static final class style {
        public static int CASExFullScreenDialogTheme = 2132017443;

        private style() {
        }
    }

    private R() {
    }
}
