package com.lb.tool;

public final class R {

    private R() {
    }

    public static final class attr {
        private attr() {
        }
        public static final int wfColor = 0x7f0304a6;
        public static final int wfWidth = 0x7f0304a7;
    }

    public static final class color {
        private color() {
        }
        public static final int app_bg = 0x7f050024;
        public static final int c_3A4AFB = 0x7f050039;
        public static final int c_DCDDE3 = 0x7f05003a;
        public static final int normal_press = 0x7f0500f1;
        public static final int selector_main_tab_tx = 0x7f050111;
        public static final int selector_speech_type_txcolor = 0x7f050112;
        public static final int white = 0x7f050128;

        public static final int color_DCDDE3 = 0x7f050044;

        public static final int color_DCDFFF = 0x7f050045;

        public static final int color_F9F9FC = 0x7f050046;

        public static final int color_FF9900 = 0x7f050047;

        public static final int color_ffffff = 0x7f050048;
    }

    public static final class drawable {
        private drawable() {
        }
        public static final int animated_underline = 0x7f07005a;
        public static final int asr_pause_record = 0x7f07005b;
        public static final int asr_start_record = 0x7f07005c;
        public static final int audio_cut_line_cp = 0x7f07005d;
        public static final int bg_blue_rj = 0x7f0700be;
        public static final int bg_btn_right = 0x7f0700bf;
        public static final int bg_dialog_agree = 0x7f0700c8;
        public static final int bg_dialog_layout = 0x7f0700c9;
        public static final int bg_paidui_lay = 0x7f0700d0;
        public static final int bg_rtt_buy_vip = 0x7f0700d6;
        public static final int bg_rtt_hint_txt_bg = 0x7f0700d7;
        public static final int bg_search_audio = 0x7f0700d8;
        public static final int close_cp = 0x7f0700f5;
        public static final int copy_record_false = 0x7f0700f7;
        public static final int copy_record_true = 0x7f0700f8;
        public static final int file_transcriber = 0x7f07012f;
        public static final int gou_blue_cp = 0x7f070133;
        public static final int ic_clone = 0x7f07016c;
        public static final int ic_home_merge = 0x7f070178;
        public static final int ic_rtt_create_tag = 0x7f0701bd;
        public static final int ic_rtt_full_window = 0x7f0701be;
        public static final int ic_rtt_hint_small_bell = 0x7f0701bf;
        public static final int ic_rtt_sel_type = 0x7f0701c0;
        public static final int ic_search_clear = 0x7f0701c1;
        public static final int ic_search_magnifier = 0x7f0701c2;
        public static final int icon_asr_file_title_edit = 0x7f0701d6;
        public static final int icon_back_ten = 0x7f0701d7;
        public static final int icon_file_empty = 0x7f0701dc;
        public static final int icon_forward_ten = 0x7f0701e5;
        public static final int icon_full_2 = 0x7f0701e6;
        public static final int icon_voice_tran_change = 0x7f0701f9;
        public static final int icon_voice_tran_select_language = 0x7f0701fa;
        public static final int icon_voice_tran_select_language_down = 0x7f0701fb;
        public static final int icon_voice_tran_speek = 0x7f0701fc;
        public static final int img_rtt_hint_bg = 0x7f07020a;
        public static final int ktvip_0 = 0x7f0702df;
        public static final int layer_list = 0x7f0702e7;
        public static final int layer_list_voice_transl = 0x7f0702e8;
        public static final int level_list_bg = 0x7f0702e9;
        public static final int loading02 = 0x7f0702ed;
        public static final int seek_bar = 0x7f070332;
        public static final int seek_bar_speech_setting = 0x7f070333;
        public static final int seekbar_normal_bg = 0x7f070334;
        public static final int seekbar_thumb_1 = 0x7f070335;
        public static final int seekbar_thumb_cp = 0x7f070336;
        public static final int selector_color_while_blue = 0x7f07033d;
        public static final int selector_cover_stroke = 0x7f07033f;
        public static final int selector_cover_stroke_radio_5 = 0x7f070340;
        public static final int selector_cut_btn_bg = 0x7f070341;
        public static final int selector_speech_type = 0x7f070343;
        public static final int selector_voice_speak_cp = 0x7f070344;
        public static final int selector_voice_transl = 0x7f070345;
        public static final int shape_1097ff_bg_5_redio = 0x7f070346;
        public static final int shape_audio_join_num = 0x7f070347;
        public static final int shape_bg_forme = 0x7f070348;
        public static final int shape_bg_forme_left = 0x7f070349;
        public static final int shape_bg_forme_right = 0x7f07034a;
        public static final int shape_blue_selected_bg = 0x7f07034b;
        public static final int shape_contact_customer_service_dialog_bg = 0x7f07034d;
        public static final int shape_cut_btn_bg = 0x7f07034e;
        public static final int shape_dark_blue_btn = 0x7f070350;
        public static final int shape_dark_blue_radius_7 = 0x7f070351;
        public static final int shape_dbdbdb_bg_black = 0x7f070352;
        public static final int shape_dialog_bg_10 = 0x7f070353;
        public static final int shape_dialog_bg_5 = 0x7f070354;
        public static final int shape_dialog_bg_top_10 = 0x7f070355;
        public static final int shape_dialog_bottom_left_f8f8f8 = 0x7f070356;
        public static final int shape_dialog_bottom_left_press = 0x7f070357;
        public static final int shape_dialog_bottom_right_f8f8f8 = 0x7f070358;
        public static final int shape_dialog_bottom_right_press = 0x7f070359;
        public static final int shape_dialog_top_press = 0x7f07035b;
        public static final int shape_fill_blue_24 = 0x7f070360;
        public static final int shape_language_list_zm = 0x7f070361;
        public static final int shape_press_radio_2 = 0x7f070362;
        public static final int shape_press_radio_5 = 0x7f070363;
        public static final int shape_racrage_blue_24_radiu = 0x7f070367;
        public static final int shape_racrage_blue_2_radiu = 0x7f070368;
        public static final int shape_rectangle_radius = 0x7f07036d;
        public static final int shape_rectangle_radius_12 = 0x7f07036e;
        public static final int shape_rectangle_radius_4 = 0x7f07036f;
        public static final int shape_rectangle_radius_5_dcdde3 = 0x7f070370;
        public static final int shape_tx_speech_option_bg = 0x7f070371;
        public static final int shape_voice_tran_left = 0x7f070372;
        public static final int shape_voice_tran_right = 0x7f070373;
        public static final int shape_white_unselected_bg = 0x7f070374;
        public static final int share_cp = 0x7f070375;
        public static final int tag_record_cp = 0x7f070392;
        public static final int transale_false = 0x7f0703b3;
        public static final int transale_true = 0x7f0703b4;
        public static final int up_arrow_left = 0x7f0703c9;
        public static final int banner_english = 0x7f070061;
        public static final int bofang01 = 0x7f0700df;
        public static final int btn_fanhui_cp = 0x7f0700e7;
        public static final int btn_leftslow_cp = 0x7f0700e8;
        public static final int btn_rightkuaijin_cp = 0x7f0700ed;
        public static final int item_imp_pause = 0x7f07020b;
        public static final int item_imp_start = 0x7f07020c;

        public static final int banner_chinese = 0x7f070060;
        public static final int banner_france = 0x7f070062;
        public static final int banner_germany = 0x7f070063;
        public static final int banner_korea = 0x7f070064;
        public static final int banner_netherlands = 0x7f070065;
        public static final int banner_portugal = 0x7f070066;
        public static final int banner_russia = 0x7f070067;
        public static final int close_ysq_cp = 0x7f0700f6;
        public static final int country_alb = 0x7f0700fa;
        public static final int country_aishaniya = 0x7f0700f9;
        public static final int country_bajialiy = 0x7f0700fb;
        public static final int country_bolan = 0x7f0700fc;
        public static final int country_danmai = 0x7f0700fd;
        public static final int country_deiguo = 0x7f0700fe;
        public static final int country_ey = 0x7f0700ff;
        public static final int country_fenlanyu = 0x7f070100;
        public static final int country_fy = 0x7f070101;
        public static final int country_hy = 0x7f070103;
        public static final int country_helanyu = 0x7f070102;
        public static final int country_jiekeyu = 0x7f070104;
        public static final int country_luomaniyayu = 0x7f070105;
        public static final int country_ptyy = 0x7f070106;
        public static final int country_ruidianyu = 0x7f070107;
        public static final int country_ry = 0x7f070108;
        public static final int country_siluowenniyayu = 0x7f070109;
        public static final int country_taiyu = 0x7f07010a;
        public static final int country_xibanya = 0x7f07010b;
        public static final int country_xila = 0x7f07010c;
        public static final int country_xuliya = 0x7f07010d;
        public static final int country_yidali = 0x7f07010e;
        public static final int country_yingyu = 0x7f07010f;
        public static final int country_yuelanyu = 0x7f070110;
        public static final int cut_end_cp = 0x7f070111;
        public static final int cut_record_cp = 0x7f070112;
        public static final int cut_start_cp = 0x7f070113;
        public static final int divider_recycler = 0x7f07011a;
        public static final int ic_jz_false = 0x7f070182;
        public static final int ic_jz_true = 0x7f070183;
        public static final int icon_continue_asr = 0x7f0701d8;
        public static final int icon_file_bdwp = 0x7f0701da;
        public static final int icon_file_dd = 0x7f0701db;
        public static final int icon_file_local = 0x7f0701dd;
        public static final int icon_file_other = 0x7f0701de;
        public static final int icon_file_qq = 0x7f0701df;
        public static final int icon_file_qywx = 0x7f0701e0;
        public static final int icon_file_sys_ly = 0x7f0701e1;
        public static final int icon_file_txwy = 0x7f0701e2;
        public static final int icon_file_wx = 0x7f0701e3;
        public static final int icon_file_xmly = 0x7f0701e4;
        public static final int icon_pause_asr = 0x7f0701f3;
        public static final int icon_pause_record = 0x7f0701f4;
        public static final int icon_start_asr = 0x7f0701f6;
        public static final int icon_start_record = 0x7f0701f7;
        public static final int item_merge_false = 0x7f07020d;
        public static final int item_merge_true = 0x7f07020e;
        public static final int loading01 = 0x7f0702ec;
        public static final int pause_record_cp_2 = 0x7f07032e;
        public static final int player_position_line = 0x7f07032f;
        public static final int selected = 0x7f07033b;
        public static final int selector_audio_format_top = 0x7f07033c;
        public static final int shape_rect_fill_rd_17_left = 0x7f070369;
        public static final int shape_rect_fill_rd_17_right = 0x7f07036a;
        public static final int shape_rect_rd_17_left = 0x7f07036b;
        public static final int shape_rect_rd_17_right = 0x7f07036c;
        public static final int start_record_cp_2 = 0x7f07038e;
        public static final int unselected = 0x7f0703c8;
        public static final int voice = 0x7f0703cd;
        public static final int yangshengqi_cp = 0x7f0703ce;


    }

    public static final class id {
        private id() {
        }
        public static final int audioAction = 0x7f080061;
        public static final int audioCutTime = 0x7f080062;
        public static final int audioDuration = 0x7f080063;
        public static final int black_me = 0x7f080075;
        public static final int blue_me = 0x7f080077;

        public static final int audio_crop_now_view = 0x7f080064;
        public static final int audio_cut_view = 0x7f080065;
        public static final int audio_seek_bar = 0x7f080066;
        public static final int audio_seek_bar_1 = 0x7f080067;
        public static final int bt_confirm = 0x7f08007d;
        public static final int bt_to_record = 0x7f08007e;
        public static final int btn_agree = 0x7f080083;
        public static final int canel = 0x7f08008e;
        public static final int clear_all = 0x7f0800a4;
        public static final int confirm = 0x7f0800ac;
        public static final int endTime = 0x7f0800ed;
        public static final int et_search_content_n = 0x7f0800f6;
        public static final int file_smrecyclerview = 0x7f0800fc;
        public static final int id_audio_to_txt = 0x7f080137;
        public static final int id_bgm_time_jia = 0x7f080138;
        public static final int id_bgm_time_jian = 0x7f080139;
        public static final int id_bgm_time_num = 0x7f08013a;
        public static final int id_bgm_txt_jia = 0x7f08013b;
        public static final int id_bgm_txt_jian = 0x7f08013c;
        public static final int id_bgm_txt_num = 0x7f08013d;
        public static final int id_bottom_ll = 0x7f080149;
        public static final int id_btn_act = 0x7f08014a;
        public static final int id_btn_open_vip = 0x7f08014b;
        public static final int id_ctf_cancel = 0x7f08014d;
        public static final int id_cut_line = 0x7f08014f;
        public static final int id_cz_ll = 0x7f080150;
        public static final int id_et = 0x7f08015c;
        public static final int id_iv_audio_action = 0x7f08017b;
        public static final int id_iv_clone = 0x7f08017c;
        public static final int id_ll_bg = 0x7f080185;
        public static final int id_ll_bjyy = 0x7f080186;
        public static final int id_ll_bottom = 0x7f080187;
        public static final int id_ll_copy = 0x7f080188;
        public static final int id_ll_cut = 0x7f080189;
        public static final int id_ll_file_empty = 0x7f08018a;
        public static final int id_ll_fy_stact = 0x7f08018b;
        public static final int id_ll_left_act = 0x7f08018f;
        public static final int id_ll_left_no = 0x7f080190;
        public static final int id_ll_no_vip_hint = 0x7f080191;
        public static final int id_ll_right_act = 0x7f080195;
        public static final int id_ll_right_no = 0x7f080196;
        public static final int id_ll_scgs = 0x7f080197;
        public static final int id_ll_sel_bgm = 0x7f080198;
        public static final int id_ll_share = 0x7f080199;
        public static final int id_ll_sysz = 0x7f08019a;
        public static final int id_ll_translate = 0x7f0801a0;
        public static final int id_ll_wasc = 0x7f0801a1;
        public static final int id_open_noise = 0x7f0801c3;
        public static final int id_recog_rl = 0x7f0801c9;
        public static final int id_record_save = 0x7f0801ca;
        public static final int id_record_sign = 0x7f0801cb;
        public static final int id_rl_layout = 0x7f0801d2;
        public static final int id_rv = 0x7f0801d3;
        public static final int id_rv_audio_file = 0x7f0801d4;
        public static final int id_rv_tr_file = 0x7f0801d6;
        public static final int id_set_context = 0x7f0801db;
        public static final int id_srf = 0x7f0801e3;
        public static final int id_swb_bgm = 0x7f0801e7;
        public static final int id_tab_layout = 0x7f0801e8;
        public static final int id_toolbar = 0x7f0801e9;
        public static final int id_tranfer_line = 0x7f0801ea;
        public static final int id_tranfer_rl = 0x7f0801eb;
        public static final int id_tv_add = 0x7f080213;
        public static final int id_tv_clone = 0x7f080218;
        public static final int id_tv_font_size = 0x7f080219;
        public static final int id_tv_ok = 0x7f080221;
        public static final int id_tv_out = 0x7f080223;
        public static final int id_tv_rec_time = 0x7f080226;
        public static final int id_tv_rec_type = 0x7f080227;
        public static final int id_tv_save = 0x7f08022a;
        public static final int id_tv_sb1 = 0x7f08022b;
        public static final int id_tv_sb2 = 0x7f08022c;
        public static final int id_tv_sb3 = 0x7f08022d;
        public static final int id_tv_speed = 0x7f080234;
        public static final int id_tv_title = 0x7f080237;
        public static final int id_tv_wasc_title = 0x7f080238;
        public static final int id_tv_zm = 0x7f080239;
        public static final int id_vp = 0x7f080251;
        public static final int id_wfvm = 0x7f080252;
        public static final int img_edit = 0x7f080258;
        public static final int img_left = 0x7f080259;
        public static final int img_right = 0x7f08025a;
        public static final int img_select = 0x7f08025b;
        public static final int img_speecking = 0x7f08025c;
        public static final int img_speecking_right = 0x7f08025d;
        public static final int item_view = 0x7f080268;
        public static final int iv_bg_asrfile = 0x7f08026d;
        public static final int iv_check = 0x7f08026e;
        public static final int iv_ff_action = 0x7f080271;
        public static final int iv_hide = 0x7f080275;
        public static final int iv_item_selected = 0x7f08027a;
        public static final int iv_jiaohuan = 0x7f08027b;
        public static final int iv_language_country_icon = 0x7f08027c;
        public static final int iv_play = 0x7f08027e;
        public static final int iv_play_cion = 0x7f08027f;
        public static final int iv_selected = 0x7f080283;
        public static final int iv_tab_icon = 0x7f08028a;
        public static final int iv_trans_close = 0x7f08028b;
        public static final int listview = 0x7f080503;
        public static final int ll_menu = 0x7f08050a;
        public static final int ll_select_left = 0x7f08050b;
        public static final int ll_select_right = 0x7f08050c;
        public static final int lv_language = 0x7f080516;
        public static final int lv_scenes = 0x7f080517;
        public static final int nr_tvcon = 0x7f080571;
        public static final int playTime = 0x7f080592;
        public static final int playerIngTime = 0x7f080593;
        public static final int recyclerView = 0x7f0805a8;
        public static final int rl_file_empt = 0x7f0805b4;
        public static final int rl_play_progress = 0x7f0805b6;
        public static final int rl_tool_empt = 0x7f0805b7;
        public static final int rm_en = 0x7f0805b8;
        public static final int rm_hy = 0x7f0805b9;
        public static final int rm_ry = 0x7f0805ba;

        public static final int btnDisagree = 0x7f080081;

        public static final int rm_zh = 0x7f0805bb;
        public static final int saveAudio = 0x7f0805c2;
        public static final int sb1 = 0x7f0805c6;
        public static final int sb2 = 0x7f0805c7;
        public static final int sb3 = 0x7f0805c8;
        public static final int sb_bg_audio_setting = 0x7f0805c9;
        public static final int sb_bg_volume = 0x7f0805ca;
        public static final int seekBar = 0x7f0805dd;
        public static final int speakerAction = 0x7f080634;
        public static final int startMerge = 0x7f08064b;
        public static final int startTime = 0x7f08064c;

        public static final int rb1 = 0x7f0805a3;
        public static final int tablayout = 0x7f08065a;
        public static final int transcriberFile = 0x7f0806c1;
        public static final int tsv = 0x7f0806cb;
        public static final int tv_audio_file_infor = 0x7f0806e4;
        public static final int tv_audio_file_name = 0x7f0806e5;
        public static final int tv_canel = 0x7f0806ea;
        public static final int tv_confirm = 0x7f0806ed;
        public static final int tv_content = 0x7f0806ee;

        public static final int tv_hint = 0x7f0806f7;
        public static final int tv_hint2 = 0x7f0806f8;
        public static final int tv_imp = 0x7f0806f9;
        public static final int tv_import_hint = 0x7f0806fa;
        public static final int tv_item_file_date = 0x7f0806fc;
        public static final int tv_item_file_name = 0x7f0806fd;
        public static final int tv_item_file_size = 0x7f0806fe;
        public static final int tv_item_file_time = 0x7f0806ff;
        public static final int tv_label = 0x7f080700;
        public static final int tv_language_left = 0x7f080701;
        public static final int tv_language_right = 0x7f080702;
        public static final int tv_language_type_name = 0x7f080703;
        public static final int tv_more_right = 0x7f080707;
        public static final int tv_name = 0x7f080708;

        public static final int tv_progress = 0x7f08070e;

        public static final int tv_recognition_tx = 0x7f080710;

        public static final int tv_recordTime = 0x7f080711;
        public static final int tv_search_n = 0x7f080719;
        public static final int tv_select_speak_language = 0x7f08071a;
        public static final int tv_select_tranfer_language = 0x7f08071b;
        public static final int tv_speak_hint = 0x7f08071c;

        public static final int tv_start_time = 0x7f08071d;

        public static final int tv_tx = 0x7f08072c;

        public static final int tv_title = 0x7f080728;

        public static final int tv_right = 0x7f080716;
        public static final int tv_right_font_size = 0x7f080717;

        public static final int tv_tab_tx = 0x7f080721;
        public static final int tv_tags = 0x7f080722;
        public static final int tv_tranfer_srctx = 0x7f080729;
        public static final int tv_tranfer_tx = 0x7f08072a;
        public static final int tv_tranfered_tx = 0x7f08072b;

        public static final int ivsf = 0x7f08028d;
        public static final int nr_tv_title = 0x7f08056e;
        public static final int nr_tv_wait1 = 0x7f08056f;
        public static final int nr_tv_wait2 = 0x7f080570;
        public static final int nr_lin_bg2 = 0x7f080569;
        public static final int nr_lin_bg1 = 0x7f080568;
        public static final int nr_tv_dividingline = 0x7f08056a;
        public static final int nr_tv_load_Import = 0x7f08056b;
        public static final int nr_tv_load_nr = 0x7f08056c;
        public static final int nr_tv_success = 0x7f08056d;
        public static final int iv_format_conversion = 0x7f080272;
        public static final int tv_beisu_tx = 0x7f0806e7;
        public static final int tv_bg_asrfile = 0x7f0806e8;
        public static final int tv_end_time = 0x7f0806f1;
        public static final int tv_fake_thumb = 0x7f0806f3;
        public static final int iv_back_up_action = 0x7f08026c;
        public static final int rb4 = 0x7f0805a6;
        public static final int item_ll = 0x7f080266;
        public static final int text_content = 0x7f080674;
        public static final int rl_content = 0x7f0805b3;
        public static final int tv_remind = 0x7f080712;
        public static final int ll_bottom = 0x7f080506;
        public static final int ll_click = 0x7f080507;
        public static final int ll_contain = 0x7f080508;
        public static final int rb2 = 0x7f0805a4;
        public static final int rb3 = 0x7f0805a5;
        public static final int iv_speech_tranfer_tx = 0x7f080286;
        public static final int pp_progress = 0x7f080597;
        public static final int fenge = 0x7f0800fb;
        public static final int mRootView = 0x7f080519;
        public static final int iv_record_action = 0x7f080282;
        public static final int iv_full_screen_recognition_tx = 0x7f080273;

        public static final int tv_fake_thumb2 = 0x7f0806f5;
        public static final int tv_fake_thumb1 = 0x7f0806f4;
        public static final int viewpager2 = 0x7f080747;
        public static final int waveFormForCutView = 0x7f08074b;
        public static final int waveFormView = 0x7f08074c;


    }

    public static final class layout {
        private layout() {
        }
        public static final int act_asr_file = 0x7f0b0031;
        public static final int act_audio_imp = 0x7f0b0034;
        public static final int act_audio_kind = 0x7f0b0035;
        public static final int act_audio_merge = 0x7f0b0036;
        public static final int act_format_convetsion = 0x7f0b0043;
        public static final int act_recorder = 0x7f0b004f;
        public static final int act_text_to_speech = 0x7f0b0055;
        public static final int act_tool = 0x7f0b0056;
        public static final int act_tx_material = 0x7f0b0057;
        public static final int act_tx_material_detail = 0x7f0b0058;
        public static final int activity_audio_cropping = 0x7f0b005c;

        public static final int activity_recorder_to_text2 = 0x7f0b0060;
        public static final int activity_select_audio_file = 0x7f0b0061;
        public static final int dialog_ad_sel = 0x7f0b0078;
        public static final int dialog_convert_to_format = 0x7f0b007b;
        public static final int dialog_cut = 0x7f0b007c;
        public static final int dialog_cut_progress = 0x7f0b007d;
        public static final int dialog_language_list_v2 = 0x7f0b0081;
        public static final int dialog_noise = 0x7f0b0083;
        public static final int dialog_normal_listview_select = 0x7f0b0084;
        public static final int dialog_normal_two_listview_select = 0x7f0b0085;
        public static final int dialog_paidui = 0x7f0b0086;
        public static final int dialog_speech_bg_audio = 0x7f0b008b;
        public static final int dialog_speech_setting = 0x7f0b008c;
        public static final int dialog_tishi = 0x7f0b008d;
        public static final int frag_imp_audio_file = 0x7f0b0096;
        public static final int frag_material = 0x7f0b0097;
        public static final int frag_tool = 0x7f0b009b;
        public static final int fragment_material = 0x7f0b009e;
        public static final int item_audio_cut_adapter = 0x7f0b009f;
        public static final int item_audio_file_format_conversion = 0x7f0b00a0;
        public static final int item_audio_file_import = 0x7f0b00a1;
        public static final int item_audio_format_adapter = 0x7f0b00a3;
        public static final int item_audio_merge = 0x7f0b00a4;
        public static final int item_cut_dialog = 0x7f0b00a7;
        public static final int item_file_select = 0x7f0b00a8;
        public static final int item_languages = 0x7f0b00ac;
        public static final int item_languages_zm = 0x7f0b00ad;
        public static final int item_material_detail = 0x7f0b00ae;
        public static final int item_progress_dialog = 0x7f0b00b1;
        public static final int item_re_tx = 0x7f0b00b2;
        public static final int item_simple_dialog = 0x7f0b00b4;
        public static final int item_simple_dialog_with_check = 0x7f0b00b5;
        public static final int item_voice_tran_left = 0x7f0b00b8;

        public static final int item_voice_tran_right = 0x7f0b00b9;

        public static final int dialog_update_prompt = 0x7f0b008f;
        public static final int activity_recorder_to_text = 0x7f0b005f;
        public static final int act_audio_cut = 0x7f0b0033;
        public static final int act_audio_crop_now = 0x7f0b0032;
        public static final int shape_rect_rd_17_right = 0x7f0b019e;
        public static final int item_tab_find_file = 0x7f0b00b6;
        public static final int act_player_tx_speech_audio = 0x7f0b004d;
        public static final int act_cut_player = 0x7f0b0040;
        public static final int activity_phonetic_translation = 0x7f0b005e;

    }

    public static final class string {
        private string() {
        }
        public static final int audio_file_baidu_wangpan = 0x7f100029;
        public static final int audio_file_dingding = 0x7f10002a;
        public static final int audio_file_local = 0x7f10002b;
        public static final int audio_file_other = 0x7f10002c;
        public static final int audio_file_qiye_wx = 0x7f10002d;
        public static final int audio_file_qq = 0x7f10002e;
        public static final int audio_file_sys_ly = 0x7f10002f;
        public static final int audio_file_tencent_clound = 0x7f100030;
        public static final int audio_file_wx = 0x7f100031;
        public static final int audio_file_ximalaya = 0x7f100032;

        public static final int tx_speech_hint = 0x7f10011c;
    }

    public static final class styleable {
        private styleable() {
        }
        public static final int[] WaveFormView = { 0x7f0304a6, 0x7f0304a7 };
        public static final int WaveFormView_wfColor = 0;
        public static final int WaveFormView_wfWidth = 1;
    }

    public static final class style {
        private style() {
        }
        public static final int seek_bar = 0x7f11031c;
    }
}
