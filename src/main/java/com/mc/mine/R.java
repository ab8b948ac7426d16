package com.mc.mine;

/**
 * 资源文件地址
 */
public final class R {

    public static final class anim {
        public final static int mine_notice_in = 2130772039;
        public final static int mine_notice_out = 2130772040;

        private anim() {
        }
    }

    public static final class drawable {

        public final static int buy_vip_back = 2131165422;
        public final static int buy_vip_center_bg = 2131165423;
        public final static int buy_vip_item_top_tv_sel = 2131165424;
        public final static int buy_vip_item_tv_color_sel = 2131165425;
        public final static int buy_vip_pay_bg_sel = 2131165426;
        public final static int buy_vip_pay_false = 2131165427;
        public final static int buy_vip_pay_true = 2131165428;
        public final static int fra_me_vip_open_bg = 2131165488;
        public final static int img_me_open_vip_bg = 2131165705;

        public final static int ic_close_dialog = 2131165549;

        public final static int ic_ontria_close = 2131165616;
        public final static int bg_start_tria = 2131165401;
        public final static int ic_tria_group = 2131165641;
        public final static int ic_ontria_pro = 2131165617;

        public final static int bg_tria_text = 2131165405;


        public final static int bg_retention = 2131165395;
        public final static int ic_retention_close = 2131165626;
        public final static int ic_retention_top = 2131165628;
        public final static int ic_residue_time = 2131165624;
        public final static int ic_residue_capacity = 2131165623;

        public final static int bg_renew_time = 2131165394;
        public final static int bg_retention_time = 2131165396;
        public final static int bg_retention_unlock = 2131165397;
        public final static int ic_reduction = 2131165620;
        public final static int ic_retention_text = 2131165627;
        public final static int bg_new_person = 2131165389;

        public final static int bg_new_person_all = 2131165390;
        public final static int ic_capacity_right = 2131165546;
        public final static int ic_time_right = 2131165637;
        public final static int icon_key_item1 = 2131165671;
        public final static int icon_key_item2 = 2131165672;
        public final static int icon_key_item3 = 2131165673;
        public final static int icon_new_item1 = 2131165674;
        public final static int icon_new_item2 = 2131165675;
        public final static int icon_new_item3 = 2131165676;
        public final static int icon_new_item4 = 2131165677;
        public final static int icon_new_item5 = 2131165678;
        public final static int icon_new_item6 = 2131165679;
        public final static int icon_new_item7 = 2131165680;
        public final static int icon_new_item8 = 2131165681;
        public final static int shape_ffffff_10 = 2131166047;

        public final static int ic_renew_vip_c = 2131165621;
        public final static int ic_renew_vip_top = 2131165622;


        public final static int ic_login_top_bg = 2131165577;


        public final static int mine_vip_price_bg_false = 2131165969;
        public final static int mine_vip_price_bg_true = 2131165970;
        public final static int mine_vip_pay_bg_false = 2131165967;
        public final static int mine_vip_pay_bg_true = 2131165968;
        public final static int icon_no_data = 2131165682;
        public final static int icon_copy = 2131165657;
        public final static int icon_add_wx = 2131165653;

        public final static int mine_api_key_ll_bg = 2131165945;
        public final static int bg_ontria = 2131165391;

        public final static int ic_ali_play_sel = 2131165508;
        public final static int ic_wechat_play_sel = 2131165650;

        public final static int mine_selector_check_box = 2131165957;
        public final static int mine_order_tab_indicator_item = 2131165954;
        public final static int mine_item_order_bg = 2131165952;
        public final static int mine_hot_vip_bg = 2131165951;
        public final static int mine_unbind_device_bg = 2131165961;
        public final static int shape_f5f9ff_3 = 2131166044;
        public final static int mine_update_right_dot = 2131165964;
        public final static int mine_self_help_bg = 2131165958;

        public final static int mine_unbind_illustrate = 2131165962;

        public final static int bg_buy_layout_item = 2131165376;
        public final static int ic_alipay = 2131165509;
        public final static int ic_buy_c1 = 2131165511;
        public final static int ic_buy_c2 = 2131165512;
        public final static int ic_buy_c3 = 2131165513;
        public final static int ic_buy_c4 = 2131165514;
        public final static int ic_buy_c5 = 2131165515;
        public final static int ic_buy_vip_1 = 2131165516;
        public final static int ic_buy_vip_2 = 2131165517;
        public final static int ic_buy_vip_3 = 2131165518;
        public final static int ic_buy_vip_4 = 2131165519;
        public final static int ic_buy_vip_5 = 2131165520;
        public final static int ic_buy_vip_6 = 2131165521;
        public final static int ic_buy_vip_7 = 2131165522;
        public final static int ic_buy_vip_8 = 2131165523;
        public final static int ic_buy_vip_ali_false = 2131165524;
        public final static int ic_buy_vip_ali_true = 2131165525;
        public final static int ic_buy_vip_back = 2131165526;
        public final static int ic_buy_vip_box_false = 2131165527;
        public final static int ic_buy_vip_box_true = 2131165528;
        public final static int ic_buy_vip_comments_tip_1 = 2131165529;
        public final static int ic_buy_vip_comments_tip_2 = 2131165530;
        public final static int ic_buy_vip_comments_tip_3 = 2131165531;
        public final static int ic_buy_vip_comments_tip_4 = 2131165532;
        public final static int ic_buy_vip_comments_tip_5 = 2131165533;
        public final static int ic_buy_vip_comments_tip_6 = 2131165534;
        public final static int ic_buy_vip_huo = 2131165535;
        public final static int ic_buy_vip_item = 2131165536;
        public final static int ic_buy_vip_privilege_tip_1 = 2131165537;
        public final static int ic_buy_vip_privilege_tip_2 = 2131165538;
        public final static int ic_buy_vip_privilege_tip_3 = 2131165539;
        public final static int ic_buy_vip_privilege_tip_4 = 2131165540;
        public final static int ic_buy_vip_privilege_tip_5 = 2131165541;
        public final static int ic_buy_vip_privilege_tip_6 = 2131165542;
        public final static int ic_buy_vip_time_bg = 2131165543;
        public final static int ic_buy_vip_wx_false = 2131165544;
        public final static int ic_buy_vip_wx_true = 2131165545;
        public final static int ic_login_btn_wx = 2131165573;
        public final static int ic_login_btu_phone = 2131165574;
        public final static int ic_login_check_box_select = 2131165575;
        public final static int ic_login_check_box_un_select = 2131165576;
        public final static int ic_login_wx = 2131165578;
        public final static int ic_me_vip_banner_start = 2131165579;
        public final static int ic_mine_click_termination = 2131165581;
        public final static int ic_mine_customer = 2131165582;
        public final static int ic_mine_customer_btu = 2131165583;
        public final static int ic_mine_icon = 2131165584;
        public final static int ic_mine_invoicing = 2131165585;
        public final static int ic_mine_order = 2131165586;
        public final static int ic_mine_privacy = 2131165587;
        public final static int ic_mine_refund = 2131165588;
        public final static int ic_mine_right = 2131165589;
        public final static int ic_mine_set = 2131165590;
        public final static int ic_mine_suggest = 2131165591;
        public final static int ic_mine_time_right = 2131165592;
        public final static int ic_mine_unbind_device = 2131165593;
        public final static int ic_mine_unvip = 2131165595;
        public final static int ic_mine_update = 2131165596;
        public final static int ic_mine_vip = 2131165597;
        public final static int ic_mine_vip_bg = 2131165598;
        public final static int ic_mine_vip_left = 2131165599;
        public final static int ic_mine_vip_retention_bg = 2131165600;
        public final static int ic_mine_vip_retention_check_false = 2131165601;
        public final static int ic_mine_vip_retention_check_ture = 2131165602;
        public final static int ic_mine_vip_retention_close = 2131165603;
        public final static int ic_mine_vip_retention_newcomers_left = 2131165604;
        public final static int ic_mine_vip_retention_newcomers_right = 2131165605;
        public final static int ic_mine_vip_right = 2131165606;
        public final static int ic_pay_type_act = 2131165619;
        public final static int ic_reten = 2131165625;
        public final static int ic_vip_price_bottom_bg_false = 2131165642;
        public final static int ic_vip_price_bottom_bg_true = 2131165643;
        public final static int ic_vip_top_1 = 2131165645;
        public final static int ic_vip_top_2 = 2131165646;
        public final static int ic_vip_txt_false = 2131165648;
        public final static int ic_vip_txt_true = 2131165649;
        public final static int ic_weixin = 2131165651;
        public final static int ic_weixin_grey = 2131165652;
        public final static int icon_vip = 2131165688;
        public final static int id_iv_buy_apikey = 2131165693;
        public final static int id_price_iv = 2131165694;
        public final static int img1 = 2131165697;
        public final static int img2 = 2131165698;
        public final static int img3 = 2131165699;
        public final static int img4 = 2131165700;
        public final static int mine_api_key_buy_bg = 2131165944;
        public final static int mine_buy_vip_bg = 2131165946;
        public final static int mine_buy_vip_item_top_tv_false = 2131165947;
        public final static int mine_buy_vip_item_top_tv_true = 2131165948;
        public final static int mine_check_box_selector = 2131165949;
        public final static int mine_customer_wt_line_bg = 2131165950;
        public final static int mine_open_vip_bg = 2131165953;
        public final static int mine_refund_edit_bg = 2131165955;
        public final static int mine_refund_submit_bg = 2131165956;
        public final static int mine_setbar_bottom_bg = 2131165959;
        public final static int mine_setbar_top_bg = 2131165960;
        public final static int mine_update_apk_bg = 2131165963;
        public final static int mine_vip_pay_bg = 2131165965;
        public final static int mine_vip_pay_bg_en = 2131165966;
        public final static int mine_vip_retention_buy = 2131165971;
        public final static int mine_vip_retention_check_style = 2131165972;
        public final static int mine_vip_selector_buy_bg = 2131165973;
        public final static int shape_buy_apikey_top_bg = 2131166028;
        public final static int shape_d8d8d8_99 = 2131166031;
        public final static int shape_fff4f1_3 = 2131166046;
        public final static int vip_price_bg_true = 2131166156;

        private drawable() {
        }
    }

    public static final class id {

        public final static int id_debug_frag = 2131231057;
        public final static int id_loading_and_retry = 2131231138;
        public final static int id_tv_id = 2131231262;
        public final static int id_millisecond = 2131231142;
        public final static int id_seconds = 2131231191;
        public final static int id_minutes = 2131231170;

        public final static int cl1 = 2131230881;
        public final static int tv = 2131232472;
        public final static int iv1 = 2131231337;
        public final static int id_rv = 2131231187;

        public final static int cl_capacity = 2131230882;
        public final static int cl_time = 2131230883;
        public final static int iv2 = 2131231338;

        public final static int tv1 = 2131232473;
        public final static int tv2 = 2131232474;
        public final static int tv3 = 2131232475;
        public final static int tv4 = 2131232476;
        public final static int tv_time = 2131232548;
        public final static int tv_time1 = 2131232549;
        public final static int tv_time2 = 2131232550;
        public final static int tv_time3 = 2131232551;
        public final static int id_renew_vip_tv1 = 2131231183;


        public final static int iv_close = 2131231343;
        public final static int phone_rl = 2131232142;
        public final static int wx_rl = 2131232598;
        public final static int tvTest = 2131232477;
        public final static int refreshLayout = 2131232169;
        public final static int id_customer_btu = 2131231054;
        public final static int act_main_tab_home = 2131230780;
        public final static int act_main_tab_file = 2131230779;
        public final static int id_mine_item_tv = 2131231149;
        public final static int id_mine_api_key = 2131231143;
        public final static int id_mine_invoicing = 2131231148;
        public final static int id_mine_refund = 2131231159;
        public final static int id_mine_click_termination = 2131231144;
        public final static int id_mine_customer = 2131231145;
        public final static int id_mine_set = 2131231161;

        public final static int id_tv_name = 2131231263;
        public final static int id_open_vip = 2131231173;
        public final static int id_vip_end_time = 2131231303;
        public final static int id_open_str_vip = 2131231172;

        public final static int id_vip_tv_txt = 2131231312;
        public final static int id_vip_slv = 2131231311;

        public final static int id_item_vip_bottom_tv = 2131231085;
        public final static int id_bind_phone_ll = 2131231045;
        public final static int id_bind_et_phone = 2131231039;
        public final static int id_bind_et_code = 2131231038;
        public final static int id_bind_submit = 2131231048;
        public final static int id_bind_phone_info = 2131231043;


        public final static int hide_phone = 2131230999;
        public final static int hide_code = 2131230997;
        public final static int sent_code = 2131232225;
        public final static int id_item_vip_type = 2131231098;
        public final static int id_item_vip_hot_tv = 2131231087;
        public final static int id_item_vip_hot_ll = 2131231086;
        public final static int id_item_vip_title = 2131231097;
        public final static int id_item_vip_original_price = 2131231095;
        public final static int id_item_vip_price = 2131231096;
        public final static int id_ll_open_vip = 2131231122;
        public final static int id_vip_check = 2131231301;
        public final static int id_tv_title = 2131231287;
        public final static int id_mine_suggest = 2131231162;
        public final static int id_suggest_desire = 2131231205;
        public final static int id_suggest_describe = 2131231204;
        public final static int id_suggest_submit = 2131231206;
        public final static int id_ll_info = 2131231117;
        public final static int id_sl_contact_service = 2131231202;
        public final static int id_set_clear_cache = 2131231194;


        public final static int phone_login = 2131232140;
        public final static int wx_login = 2131232596;
        public final static int id_ll_pay_lay = 2131231124;

        public final static int id_iv_content = 2131231101;
        public final static int id_login_body_ll = 2131231139;
        public final static int id_mine_name = 2131231151;
        public final static int id_mine_icon = 2131231146;
        public final static int id_mine_info_ll = 2131231147;
        public final static int id_mine_vip = 2131231168;
        public final static int id_mine_vip_time = 2131231169;



        public final static int id_mine_login = 2131231150;
        public final static int id_set_lself_service = 2131231197;
        public final static int id_mine_privacy = 2131231158;
        public final static int id_set_service = 2131231199;
        public final static int id_set_privacy = 2131231198;
        public final static int id_set_usage = 2131231200;
        public final static int id_set_about = 2131231192;
        public final static int id_unbind_submit = 2131231295;
        public final static int id_unbind_dev_iv = 2131231292;
        public final static int id_tv_orderno = 2131231266;
        public final static int id_tv_num = 2131231264;
        public final static int id_tv_price = 2131231269;
        public final static int id_refund_merchant_number = 2131231180;
        public final static int id_refund_transaction_number = 2131231182;
        public final static int id_refund_submit = 2131231181;
        public final static int id_unbind_dev_ll = 2131231293;
        public final static int id_unbind_dev_info = 2131231291;
        public final static int id_vip_rl = 2131231310;
        public final static int id_vip_price_btn_tv = 2131231309;
        public final static int id_ll_open_xy = 2131231123;
        public final static int id_login_check = 2131231140;
        public final static int id_login_check_tv = 2131231141;
        public final static int id_unbind_dev_com = 2131231290;
        public final static int id_dialog_vip_buy_ll = 2131231059;
        public final static int id_vip_checklayout = 2131231302;
        public final static int id_vip_pay_type_wx = 2131231307;
        public final static int id_vip_pay_type_zfb = 2131231308;
        public final static int id_bind_phone_iv = 2131231044;
        public final static int id_user_id = 2131231299;
        public final static int id_user_device = 2131231298;
        public final static int id_unbind_dev_time = 2131231294;
        public final static int id_user_phone = 2131231300;
        public final static int id_bind_phone_com = 2131231042;
        public final static int id_set_cancel = 2131231193;
        public final static int id_wv = 2131231315;
        public final static int root_layout = 2131232189;
        public final static int view2 = 2131232574;
        public final static int view3 = 2131232575;
        public final static int view4 = 2131232576;
        public final static int price_zs_n1 = 2131232152;
        public final static int price_zs_n2 = 2131232153;
        public final static int ll_bottom = 2131232006;
        public final static int idPriceCl = 2131231019;
        public final static int id_dialog_vip_content_ll = 2131231063;
        public final static int id_dialog_vip_title = 2131231065;
        public final static int id_dialog_vip_content = 2131231062;
        public final static int id_dialog_vip_price = 2131231064;
        public final static int id_dialog_vip_close = 2131231060;
        public final static int id_dialog_vip_confirm = 2131231061;
        public final static int id_dialog_vip_zfb = 2131231067;
        public final static int id_dialog_vip_wx = 2131231066;
        public final static int hl_browser_hint = 2131231001;
        public final static int wv_browser_view = 2131232595;
        public final static int mProgressBar = 2131232024;
        public final static int ll = 2131232005;
        public final static int id_toolbar = 2131231209;
        public final static int et_phone = 2131230965;
        public final static int et_code = 2131230963;
        public final static int id_vip_info_right = 2131231306;
        public final static int id_vip_info_left_img = 2131231305;
        public final static int id_vip_info_left = 2131231304;

        public final static int tv_pro1 = 2131232525;

        public final static int tv_start_tria = 2131232542;

        public final static int banner = 2131230829;
        public final static int fl_content = 2131230979;
        public final static int idAilCl = 2131231011;
        public final static int idAliBox = 2131231012;
        public final static int idAliIv = 2131231013;
        public final static int idItemVipHotTv = 2131231015;
        public final static int idItemVipPrice = 2131231016;
        public final static int idItemVipType = 2131231017;
        public final static int idPriceIv = 2131231020;
        public final static int idVipRv = 2131231027;
        public final static int idWxBox = 2131231028;
        public final static int idWxCl = 2131231029;
        public final static int idWxIv = 2131231030;
        public final static int id_bind_hide_code = 2131231040;
        public final static int id_bind_hide_phone = 2131231041;
        public final static int id_bind_phone_time = 2131231046;
        public final static int id_bind_sent_code = 2131231047;
        public final static int id_item_buy_order_money = 2131231071;
        public final static int id_item_buy_order_money_tv = 2131231072;
        public final static int id_item_buy_order_name = 2131231073;
        public final static int id_item_buy_order_num = 2131231074;
        public final static int id_item_buy_order_num_tv = 2131231075;
        public final static int id_item_buy_order_time = 2131231076;
        public final static int id_item_order_money = 2131231077;
        public final static int id_item_order_num = 2131231078;
        public final static int id_item_order_time = 2131231079;
        public final static int id_item_order_type = 2131231080;
        public final static int id_item_payment_end_time = 2131231081;
        public final static int id_item_payment_name = 2131231082;
        public final static int id_item_payment_start_time = 2131231083;
        public final static int id_item_payment_state = 2131231084;
        public final static int id_item_vip_ll = 2131231088;
        public final static int id_item_vip_order_money = 2131231089;
        public final static int id_item_vip_order_money_tv = 2131231090;
        public final static int id_item_vip_order_name = 2131231091;
        public final static int id_item_vip_order_num = 2131231092;
        public final static int id_item_vip_order_num_tv = 2131231093;
        public final static int id_item_vip_order_time = 2131231094;
        public final static int id_mine_notice = 2131231152;
        public final static int id_mine_notice_item = 2131231153;
        public final static int id_mine_order = 2131231154;
        public final static int id_mine_order_buy = 2131231155;
        public final static int id_mine_order_tab = 2131231156;
        public final static int id_mine_order_vip = 2131231157;
        public final static int id_mine_right_iv = 2131231160;
        public final static int id_mine_unbind_device = 2131231163;
        public final static int id_mine_update = 2131231164;
        public final static int id_mine_update_dot = 2131231165;
        public final static int id_mine_update_left_iv = 2131231166;
        public final static int id_mine_update_tv = 2131231167;
        public final static int id_order_vp = 2131231174;
        public final static int id_rl_copy = 2131231185;
        public final static int id_set_logout = 2131231196;
        public final static int id_srf = 2131231203;
        public final static int id_update_apk = 2131231296;
        public final static int id_update_apkprogress = 2131231297;
        public final static int iv_weixin = 2131231372;
        public final static int phone_login_page = 2131232141;
        public final static int tv_agreement = 2131232478;
        public final static int tv_capacity = 2131232491;
        public final static int tv_price = 2131232524;
        public final static int tv_residue_capacity = 2131232532;
        public final static int tv_residue_time = 2131232533;
        public final static int tv_title = 2131232552;
        public final static int tv_unlock = 2131232557;
        public final static int tv_version_appname = 2131232562;
        public final static int wx_login_page = 2131232597;

        private id() {
        }
    }

    public static final class layout {
        public final static int buy_vip_comments = 2131427430;
        public final static int buy_vip_privilege = 2131427431;

        public final static int dialog_vip_retention = 2131427472;

        public final static int item_renew_vip = 2131427507;

        public final static int phone_login = 2131427733;

        public final static int pop_ontria  = 2131427734;
        public final static int pop_retention = 2131427736;

        public final static int wx_login = 2131427794;

        public final static int mine_notice_item = 2131427687;

        public final static int frag_vip_record = 2131427484;
        public final static int frag_buy_record = 2131427475;
        public final static int frag_order = 2131427481;
        public final static int base_empty = 2131427428;
        public final static int act_unbind_device = 2131427417;
        public final static int act_mine_debug = 2131427401;
        public final static int item_vip_record = 2131427511;
        public final static int item_buy_record = 2131427493;
        public final static int frag_payment = 2131427482;
        public final static int item_payment = 2131427504;
        public final static int item_order = 2131427503;

        public final static int act_my_order = 2131427402;
        public final static int act_device = 2131427393;

        public final static int act_login = 2131427398;


        public final static int act_about = 2131427376;

        public final static int act_setting = 2131427411;

        public final static int act_pay_webview = 2131427403;
        public final static int act_bind_vip = 2131427384;

        public final static int act_refund = 2131427408;
        public final static int frag_mine = 2131427480;
        public final static int act_buy_apikey_success  = 2131427386;
        public final static int act_buy_apikey  = 2131427385;
        public final static int act_pay_webview2 = 2131427404;
        public final static int act_buy_vip2  = 2131427388;
        public final static int item_buy_vip = 2131427494;
        public final static int act_cusomer_web = 2131427390;
        public final static int act_bind_phone = 2131427383;
        public final static int act_customer = 2131427391;

        public final static int act_mine = 2131427400;
        public final static int act_privacy = 2131427406;
        public final static int act_update_apk = 2131427418;
        public final static int act_buy_vip = 2131427387;


        public final static int act_renew_vip = 2131427409;
        public final static int act_suggest = 2131427412;
        public final static int act_self_help = 2131427410;

        private layout() {
        }
    }


    public static final class menu {
        public final static int order_top_menu = 2131492865;

        private menu() {
        }
    }

    public static final class style {
        public final static int buy_vip_privilege_line = 2131821321;
        public final static int buy_vip_privilege_iv = 2131821320;
        public final static int buy_vip_privilege_content = 2131821319;
        public final static int buy_vip_privilege_title = 2131821324;
        public final static int buy_vip_privilege_right_ll = 2131821323;
        public final static int buy_vip_privilege_ll = 2131821322;

        public final static int home_grid_item_tv = 2131821331;
        public final static int common_text_black = 2131821327;
        public final static int buy_vip_comments_line = 2131821315;
        public final static int buy_vip_comments_iv = 2131821314;
        public final static int buy_vip_comments_content = 2131821313;
        public final static int buy_vip_comments_title = 2131821318;
        public final static int buy_vip_comments_right_ll = 2131821317;
        public final static int buy_vip_comments_ll = 2131821316;

        public final static int mine_setting_bar = 2131821338;

        private style() {
        }
    }

    public static final class string {
        public final static int banding_fwsm = 2131755059;

        private string() {
        }
    }

    private R() {

    }
}
