package com.jaltato.customview;

public final class R {

    private R() {
    }

    public static final class attr {

        public static int rll_arrow = 2130969656;
        public static int rll_bg = 2130969657;
        public static int rll_footer_content_margin = 2130969658;
        public static int rll_footer_height = 2130969659;
        public static int rll_footer_hint_loading = 2130969660;
        public static int rll_footer_hint_normal = 2130969661;
        public static int rll_footer_hint_ready = 2130969662;
        public static int rll_footer_no_more_data = 2130969663;
        public static int rll_footer_progress = 2130969664;
        public static int rll_footer_progress_size = 2130969665;
        public static int rll_footer_title_size = 2130969666;
        public static int rll_header_arrow_height = 2130969667;
        public static int rll_header_arrow_width = 2130969668;
        public static int rll_header_content_margin = 2130969669;
        public static int rll_header_height = 2130969670;
        public static int rll_header_hint_loading = 2130969671;
        public static int rll_header_hint_normal = 2130969672;
        public static int rll_header_hint_ready = 2130969673;
        public static int rll_header_last_time = 2130969674;
        public static int rll_header_progress = 2130969675;
        public static int rll_header_progress_size = 2130969676;
        public static int rll_header_subtitle_size = 2130969677;
        public static int rll_header_time_days = 2130969678;
        public static int rll_header_time_hours = 2130969679;
        public static int rll_header_time_justnow = 2130969680;
        public static int rll_header_time_minutes = 2130969681;
        public static int rll_header_title_size = 2130969682;
        public static int rll_textcolor = 2130969683;

        private attr() {
        }
    }

    public static final class color {

        public static int rll_layout_bg_color = 2131100596;
        public static int rll_text_color = 2131100597;

        private color() {
        }
    }

    public static final class dimen {

        public static int rll_footer_content_margin = 2131166214;
        public static int rll_footer_height = 2131166215;
        public static int rll_footer_progress_size = 2131166216;
        public static int rll_footer_title_size = 2131166217;
        public static int rll_header_arrow_height = 2131166218;
        public static int rll_header_arrow_width = 2131166219;
        public static int rll_header_content_margin = 2131166220;
        public static int rll_header_height = 2131166221;
        public static int rll_header_progress_size = 2131166222;
        public static int rll_header_subtitle_size = 2131166223;
        public static int rll_header_title_size = 2131166224;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int rll_arrow = 2131231041;
        public static int rll_progress = 2131231042;

        private drawable() {
        }
    }

    public static final class id {

        public static int footer_fl_root = 2131296628;
        public static int footer_ll_content = 2131296630;
        public static int footer_pb = 2131296631;
        public static int footer_tv_title = 2131296634;
        public static int header_iv_arrow = 2131296663;
        public static int header_ll_content = 2131296664;
        public static int header_ll_root = 2131296665;
        public static int header_pb_arrow = 2131296666;
        public static int header_rl_content = 2131296667;
        public static int header_rl_left = 2131296668;
        public static int header_tv_time = 2131296670;
        public static int header_tv_tip_time = 2131296671;
        public static int header_tv_title = 2131296672;

        private id() {
        }
    }

    public static final class layout {

        public static int rll_footer_view = 2131493146;
        public static int rll_header_view = 2131493147;

        private layout() {
        }
    }

    public static final class string {

        public static int app_name = 2131755036;
        public static int rll_footer_hint_loading = 2131755274;
        public static int rll_footer_hint_normal = 2131755275;
        public static int rll_footer_hint_ready = 2131755276;
        public static int rll_footer_no_more_data = 2131755277;
        public static int rll_header_hint_loading = 2131755278;
        public static int rll_header_hint_normal = 2131755279;
        public static int rll_header_hint_ready = 2131755280;
        public static int rll_header_last_time = 2131755281;
        public static int rll_header_time_days = 2131755282;
        public static int rll_header_time_hours = 2131755283;
        public static int rll_header_time_justnow = 2131755284;
        public static int rll_header_time_minutes = 2131755285;

        private string() {
        }
    }

    public static final class styleable {

        public static int[] RefreshLoadMoreLayout = { 2130969656, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664, 2130969665, 2130969666, 2130969667, 2130969668, 2130969669, 2130969670, 2130969671, 2130969672, 2130969673, 2130969674, 2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680, 2130969681, 2130969682, 2130969683 };
        public static int RefreshLoadMoreLayout_rll_arrow = 0;
        public static int RefreshLoadMoreLayout_rll_bg = 1;
        public static int RefreshLoadMoreLayout_rll_footer_content_margin = 2;
        public static int RefreshLoadMoreLayout_rll_footer_height = 3;
        public static int RefreshLoadMoreLayout_rll_footer_hint_loading = 4;
        public static int RefreshLoadMoreLayout_rll_footer_hint_normal = 5;
        public static int RefreshLoadMoreLayout_rll_footer_hint_ready = 6;
        public static int RefreshLoadMoreLayout_rll_footer_no_more_data = 7;
        public static int RefreshLoadMoreLayout_rll_footer_progress = 8;
        public static int RefreshLoadMoreLayout_rll_footer_progress_size = 9;
        public static int RefreshLoadMoreLayout_rll_footer_title_size = 10;
        public static int RefreshLoadMoreLayout_rll_header_arrow_height = 11;
        public static int RefreshLoadMoreLayout_rll_header_arrow_width = 12;
        public static int RefreshLoadMoreLayout_rll_header_content_margin = 13;
        public static int RefreshLoadMoreLayout_rll_header_height = 14;
        public static int RefreshLoadMoreLayout_rll_header_hint_loading = 15;
        public static int RefreshLoadMoreLayout_rll_header_hint_normal = 16;
        public static int RefreshLoadMoreLayout_rll_header_hint_ready = 17;
        public static int RefreshLoadMoreLayout_rll_header_last_time = 18;
        public static int RefreshLoadMoreLayout_rll_header_progress = 19;
        public static int RefreshLoadMoreLayout_rll_header_progress_size = 20;
        public static int RefreshLoadMoreLayout_rll_header_subtitle_size = 21;
        public static int RefreshLoadMoreLayout_rll_header_time_days = 22;
        public static int RefreshLoadMoreLayout_rll_header_time_hours = 23;
        public static int RefreshLoadMoreLayout_rll_header_time_justnow = 24;
        public static int RefreshLoadMoreLayout_rll_header_time_minutes = 25;
        public static int RefreshLoadMoreLayout_rll_header_title_size = 26;
        public static int RefreshLoadMoreLayout_rll_textcolor = 27;

        private styleable() {
        }
    }
}
