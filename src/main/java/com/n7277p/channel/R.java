package com.n7277p.channel;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int all_permission_desc = 0x7f020000;
        public static final int btn_agree = 0x7f020001;
        public static final int btn_cancel = 0x7f020002;
        public static final int btn_confirm = 0x7f020003;
        public static final int btn_disagree = 0x7f020004;

        public static final int content_wrap = 0x7f020005;
        public static final int float_liearLayout = 0x7f020006;
        public static final int float_webview_new = 0x7f020007;
        public static final int floating_menu_div = 0x7f020008;

        public static final int iv_close = 0x7f02000a;
        public static final int iv_game_splash = 0x7f02000b;

        public static final int tv_title = 0x7f02000f;
        public static final int webview = 0x7f020011;

        private id() {
        }
    }

    public static final class layout {
        public static final int float_webview = 0x7f030000;
        public static final int float_webview_new = 0x7f030001;
        public static final int floating_menu = 0x7f030002;

        public static final int n7277p_activity_game_splash = 0x7f030003;

        public static final int n7277p_dialog_exit = 0x7f030006;
        public static final int n7277p_dialog_notice = 0x7f030007;
        public static final int n7277p_dialog_protocol_desc = 0x7f030008;
        public static final int n7277p_dialog_protocol_detail = 0x7f030009;

        private layout() {
        }
    }

    public static final class drawable {
        public static final int n7277p_game_close = 0x7f010003;
        public static final int n7277p_game_selector_cancel = 0x7f010004;
        public static final int n7277p_game_selector_confirm = 0x7f010005;
        public static final int n7277p_game_shape_dialog = 0x7f010006;
        public static final int n7277p_game_splash = 0x7f010007;

        public static final int n7277p_selector_exit_button = 0x7f010008;
        public static final int n7277p_shape_dialog = 0x7f010009;

        private drawable() {
        }
    }

    public static final class string {
        public static final int n7277p_agree = 0x7f040001;
        public static final int n7277p_disagree = 0x7f040002;
        public static final int n7277p_permission_desc = 0x7f040003;

        private string() {
        }
    }

    public static final class style {
        public static final int N7277p_DialogStyle = 0x7f050000;

        private style() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 0x7f060000;

        private xml() {
        }
    }
}
