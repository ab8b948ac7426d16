package com.mp.common;

public final class R {
    private R() {}

    public static final class anim {
        public static final int dialog_bottom_in = 2130772009;
        public static final int dialog_bottom_out = 2130772010;
        public static final int dialog_left_in = 2130772011;
        public static final int dialog_left_out = 2130772012;
        public static final int dialog_right_in = 2130772013;
        public static final int dialog_right_out = 2130772014;
        public static final int dialog_scale_in = 2130772015;
        public static final int dialog_scale_out = 2130772016;
        public static final int dialog_top_in = 2130772017;
        public static final int dialog_top_out = 2130772018;
        public static final int slide_left_in = 2130772048;
        public static final int slide_left_out = 2130772049;
        public static final int slide_right_in = 2130772050;
        public static final int slide_right_out = 2130772051;
        public static final int window_bottom_in = 2130772057;
        public static final int window_bottom_out = 2130772058;
        public static final int window_ios_in = 2130772059;
        public static final int window_ios_out = 2130772060;
        public static final int window_left_in = 2130772061;
        public static final int window_left_out = 2130772062;
        public static final int window_right_in = 2130772063;
        public static final int window_right_out = 2130772064;
        public static final int window_scale_in = 2130772065;
        public static final int window_scale_out = 2130772066;
        public static final int window_top_in = 2130772067;
        public static final int window_top_out = 2130772068;

        private anim() {}
    }

    public static final class color {
        public static final int black = 2131034153;
        public static final int black40 = 2131034154;
        public static final int bnv_sel = 2131034158;
        public static final int bnv_ser = 2131034159;
        public static final int c646464 = 2131034168;
        public static final int c_title_text = 2131034171;
        public static final int colorAccent = 2131034177;
        public static final int colorPrimary = 2131034178;
        public static final int colorPrimaryDark = 2131034179;
        public static final int color_F9F9FC = 2131034182;
        public static final int page_bg = 2131034357;
        public static final int transparent = 2131034399;
        public static final int white = 2131034408;

        private color() {}
    }

    public static final class drawable {
        public static final int bg_club_btn = 2131165377;
        public static final int bg_club_input = 2131165378;
        public static final int bg_club_item_act = 2131165379;
        public static final int bg_club_item_no = 2131165380;
        public static final int bg_club_sel = 2131165381;
        public static final int bg_club_sel2 = 2131165382;
        public static final int bg_club_txt1 = 2131165383;
        public static final int bg_pay_agreement = 2131165393;
        public static final int bg_text_sc = 2131165403;
        public static final int bg_toast_msg = 2131165404;
        public static final int btn_close_4 = 2131165414;
        public static final int ffmpeg_loading1 = 2131165470;
        public static final int ffmpeg_loading10 = 2131165471;
        public static final int ffmpeg_loading11 = 2131165472;
        public static final int ffmpeg_loading12 = 2131165473;
        public static final int ffmpeg_loading13 = 2131165474;
        public static final int ffmpeg_loading14 = 2131165475;
        public static final int ffmpeg_loading15 = 2131165476;
        public static final int ffmpeg_loading2 = 2131165477;
        public static final int ffmpeg_loading3 = 2131165478;
        public static final int ffmpeg_loading4 = 2131165479;
        public static final int ffmpeg_loading5 = 2131165480;
        public static final int ffmpeg_loading6 = 2131165481;
        public static final int ffmpeg_loading7 = 2131165482;
        public static final int ffmpeg_loading8 = 2131165483;
        public static final int ffmpeg_loading9 = 2131165484;
        public static final int ffmpeg_loading_list = 2131165485;
        public static final int ic_file_empty_cp = 2131165553;
        public static final int ic_pay_close = 2131165618;
        public static final int ic_title_back = 2131165638;
        public static final int icon_progress = 2131165685;
        public static final int image_error_ic = 2131165695;
        public static final int image_loading_ic = 2131165696;
        public static final int progress_group = 2131166000;
        public static final int rename_dialog_input_bg = 2131166001;
        public static final int select_club_sel_bg = 2131166007;
        public static final int select_dialog_bottom_left_f8f8f8bg = 2131166008;
        public static final int select_dialog_bottom_right_f8f8f8bg = 2131166009;
        public static final int select_normal_white_bg = 2131166010;
        public static final int shape_dialog_share_bg = 2131166042;
        public static final int shape_fa3c00_99 = 2131166045;
        public static final int shape_privacy_bg = 2131166052;
        public static final int shape_privacy_canel = 2131166053;
        public static final int shape_privacy_confirm = 2131166054;
        public static final int share_qq_cp = 2131166070;
        public static final int share_wx_cp = 2131166071;
        public static final int transparent_selector = 2131166133;
        public static final int update_app_top_bg = 2131166154;

        private drawable() {}
    }

    public static final class id {
        public static final int btn_canel = 2131230852;
        public static final int btn_confirm = 2131230853;
        public static final int canel = 2131230862;
        public static final int confirm = 2131230892;
        public static final int dia_name = 2131230926;
        public static final int editText = 2131230953;
        public static final int hl_browser_hint = 2131231001;
        public static final int id_bottom_ll = 2131231049;
        public static final int id_dialog_title = 2131231058;
        public static final int id_et1 = 2131231069;
        public static final int id_et2 = 2131231070;
        public static final int id_rb1 = 2131231175;
        public static final int id_rb2 = 2131231176;
        public static final int id_rg = 2131231184;
        public static final int id_share_cancel = 2131231201;
        public static final int id_toolbar = 2131231209;
        public static final int id_tv1 = 2131231212;
        public static final int id_tv2 = 2131231225;
        public static final int id_tv3 = 2131231233;
        public static final int id_tv4 = 2131231245;
        public static final int id_tv5 = 2131231246;
        public static final int id_tv6 = 2131231247;
        public static final int id_tv7 = 2131231248;
        public static final int id_tv8 = 2131231249;
        public static final int id_tv9 = 2131231250;
        public static final int id_tv_btn = 2131231254;
        public static final int id_tv_sel1 = 2131231278;
        public static final int id_tv_sel2 = 2131231279;
        public static final int id_tv_sel3 = 2131231280;
        public static final int id_tv_sel4 = 2131231281;
        public static final int id_tv_sel5 = 2131231282;
        public static final int id_tv_sel6 = 2131231283;
        public static final int id_tv_text = 2131231285;
        public static final int id_tv_time = 2131231286;
        public static final int id_tv_title = 2131231287;
        public static final int iv_close = 2131231343;
        public static final int iv_input_clear = 2131231352;
        public static final int iv_progress = 2131231361;
        public static final int iv_share_app = 2131231364;
        public static final int iv_share_wx = 2131231365;
        public static final int lin_permission = 2131231996;
        public static final int mProgressBar = 2131232024;
        public static final int pb_update_progress = 2131232134;
        public static final int permission_tv1 = 2131232138;
        public static final int permission_tv2 = 2131232139;
        public static final int refreshLayout = 2131232169;
        public static final int tv1 = 2131232473;
        public static final int tv_agreement = 2131232478;
        public static final int tv_cl = 2131232492;
        public static final int tv_current_progress = 2131232495;
        public static final int tv_error = 2131232498;
        public static final int tv_introduce = 2131232507;
        public static final int tv_renew = 2131232531;
        public static final int tv_su = 2131232543;
        public static final int tv_sure = 2131232544;
        public static final int tv_update_close = 2131232558;
        public static final int tv_update_content = 2131232559;
        public static final int tv_update_name = 2131232560;
        public static final int tv_update_update = 2131232561;
        public static final int wev = 2131232589;
        public static final int wv_browser_view = 2131232595;

        private id() {}
    }

    public static final class layout {
        public static final int act_clue = 2131427389;
        public static final int act_webview = 2131427419;
        public static final int activity_gjweb = 2131427421;
        public static final int dialog_agree_login = 2131427449;
        public static final int dialog_club_name = 2131427450;
        public static final int dialog_ffmpeg_loading = 2131427454;
        public static final int dialog_fy = 2131427456;
        public static final int dialog_lock_device = 2131427458;
        public static final int dialog_privacy = 2131427463;
        public static final int dialog_rename = 2131427464;
        public static final int dialog_share = 2131427465;
        public static final int dialog_simple_two_button = 2131427466;
        public static final int dialog_updata = 2131427470;
        public static final int dialog_zwz = 2131427473;
        public static final int pop_pay_agreement = 2131427735;
        public static final int popup_notification_msg = 2131427737;
        public static final int view_toast = 2131427792;

        private layout() {}
    }

    public static final class mipmap {
        public static final int app_icon = 2131558400;
        public static final int app_icon_round = 2131558401;
        public static final int club_lay_bg = 2131558402;
        public static final int ic_club_1 = 2131558403;
        public static final int ic_club_2 = 2131558404;
        public static final int ic_club_3 = 2131558405;
        public static final int ic_club_4 = 2131558406;
        public static final int ic_club_5 = 2131558407;
        public static final int ic_club_6 = 2131558408;
        public static final int ic_left_back = 2131558409;
        public static final int img_top_txt = 2131558410;

        private mipmap() {}
    }

    public static final class string {
        public static final int appName = 2131755046;
        public static final int common_crash_hint = 2131755075;
        public static final int privacy_bottom_exit = 2131755193;
        public static final int privacy_bottom_ok = 2131755194;
        public static final int privacy_context1 = 2131755195;
        public static final int privacy_context2 = 2131755196;
        public static final int privacy_context3 = 2131755197;
        public static final int privacy_context4 = 2131755198;
        public static final int privacy_context5 = 2131755199;
        public static final int privacy_context6 = 2131755200;
        public static final int privacy_context7 = 2131755201;
        public static final int privacy_context8 = 2131755202;
        public static final int privacy_context9 = 2131755203;
        public static final int privacy_title = 2131755204;
        public static final int update_content = 2131755293;
        public static final int update_no = 2131755294;
        public static final int update_notification_channel_id = 2131755295;
        public static final int update_notification_channel_name = 2131755296;
        public static final int update_title = 2131755297;
        public static final int update_yes = 2131755298;

        private string() {}
    }

    public static final class style {
        public static final int BaseDialogTheme = 2131820775;
        public static final int Base_AppTheme = 2131820559;
        public static final int BottomAnimStyle = 2131820776;
        public static final int IOSAnimStyle = 2131820799;
        public static final int LeftAnimStyle = 2131820800;
        public static final int RightAnimStyle = 2131820826;
        public static final int ScaleAnimStyle = 2131820845;
        public static final int TopAnimStyle = 2131821098;
        public static final int activityAnimation = 2131821307;
        public static final int common_text = 2131821326;
        public static final int dialog_privacy_tv = 2131821328;
        public static final int item_line = 2131821332;
        public static final int myToolbarNavigationButtonStyle = 2131821339;
        public static final int title_text = 2131821348;
        public static final int title_toolbar = 2131821349;

        private style() {}
    }

    public static final class xml {
        public static final int file_paths = 2131951619;
        public static final int network_security_config = 2131951622;

        private xml() {}
    }
}
