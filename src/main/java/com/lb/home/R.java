package com.lb.home;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int bg_home_audio_list_item = 0x7f0700ca;
        public static final int bg_home_grid_bg = 0x7f0700cb;
        public static final int bg_home_item = 0x7f0700cc;
        public static final int bg_tag = 0x7f0700da;
        public static final int bg_txt_blue = 0x7f0700de;
        public static final int dialog_srd_ic4 = 0x7f070119;
        public static final int home_banner = 0x7f070134;
        public static final int home_banner1 = 0x7f070135;
        public static final int home_banner2 = 0x7f070136;
        public static final int home_banner3 = 0x7f070137;
        public static final int home_open_vip_bg = 0x7f070138;
        public static final int home_top_bg = 0x7f070139;
        public static final int home_top_bg_n = 0x7f07013a;
        public static final int ic_audio_file_logo = 0x7f070146;
        public static final int ic_club_1 = 0x7f07016e;
        public static final int ic_home_bottom_vip = 0x7f070173;
        public static final int ic_home_bottom_vip_hide = 0x7f070174;
        public static final int ic_home_format = 0x7f070176;
        public static final int ic_home_item_cut = 0x7f070177;
        public static final int ic_home_merge = 0x7f070178;
        public static final int ic_home_noise = 0x7f070179;
        public static final int ic_home_recorder = 0x7f07017a;
        public static final int ic_home_segmentation = 0x7f07017b;
        public static final int ic_home_tape = 0x7f07017c;
        public static final int ic_home_translate = 0x7f07017d;
        public static final int ic_home_video = 0x7f07017f;
        public static final int ic_home_voice = 0x7f070180;
        public static final int ic_tag = 0x7f0701c4;
        public static final int img_home_left_record = 0x7f070205;
        public static final int img_home_right_file_imp = 0x7f070206;
        public static final int img_home_top_banner = 0x7f070207;
        public static final int img_home_top_to_vip = 0x7f070208;
        public static final int jubao = 0x7f07020f;
        public static final int label_level_list_bg = 0x7f0702e0;
        public static final int now_see = 0x7f07032d;

        private drawable() {}
    }

    public static final class id {
        public static final int iv1 = 0x7f080269;
        public static final int iv_item = 0x7f080279;
        public static final int lin_permission = 0x7f0804fc;
        public static final int permission_tv1 = 0x7f08058a;
        public static final int permission_tv2 = 0x7f08058b;
        public static final int iv_home_top_bg = 0x7f080276;
        public static final int idHomeTopBanner = 0x7f080126;
        public static final int id_iv_r_t_t = 0x7f080182;
        public static final int id_iv_recorder = 0x7f080183;
        public static final int id_iv_imp_audio_file = 0x7f080181;
        public static final int idTest = 0x7f08012f;
        public static final int id_tv_recorder = 0x7f080228;
        public static final int id_tv_recorder_2 = 0x7f080229;
        public static final int id_tv_phometic_translation = 0x7f080224;
        public static final int id_tv_audio_segmentation = 0x7f080215;
        public static final int id_tv_home_cut = 0x7f08021a;
        public static final int id_tv_home_merge = 0x7f08021b;
        public static final int id_tv_home_segmentation = 0x7f08021d;
        public static final int id_tv_home_noise = 0x7f08021c;
        public static final int idRvClub = 0x7f08012e;
        public static final int id_rv_audio_file_list = 0x7f0801d5;
        public static final int id_ll_home_bottom_vip = 0x7f08018c;
        public static final int id_iv_home_bottom_vip = 0x7f08017e;
        public static final int tv_last_time = 0x7f080704;
        public static final int id_iv_home_bottom_vip_hide = 0x7f08017f;
        public static final int tv_item_file_name = 0x7f0806fd;
        public static final int tv_item_file_size = 0x7f0806fe;
        public static final int tv_item_file_date = 0x7f0806fc;
        public static final int tv_item_file_time = 0x7f0806ff;
        public static final int id_tv_app_name = 0x7f080214;
        public static final int tv_audio_label = 0x7f0806e6;

        private id() {}
    }

    public static final class layout {
        public static final int act_home = 0x7f0b0044;
        public static final int frag_home = 0x7f0b0095;
        public static final int item_home_audio_file = 0x7f0b00a9;
        public static final int item_home_club = 0x7f0b00aa;
        public static final int item_home_club2 = 0x7f0b00ab;

        private layout() {}
    }

    public static final class style {
        public static final int home_grid_item_tv = 0x7f110313;

        private style() {}
    }
}
