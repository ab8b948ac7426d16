package com.lb.files;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int normal_press = 2131034353;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_txt_blue = 2131165406;
        public static final int ic_audio_file_logo = 2131165510;
        public static final int ic_item_file_more = 2131165569;
        public static final int ic_more_to_crop = 2131165607;
        public static final int ic_more_to_del = 2131165608;
        public static final int ic_more_to_rename = 2131165609;
        public static final int ic_more_to_share = 2131165610;
        public static final int ic_more_to_txt = 2131165611;
        public static final int label_level_list_bg = 2131165920;
        public static final int select_normal_white_bg = 2131166010;
        public static final int selector_cover_file = 2131166014;
        public static final int shape_contact_customer_service_dialog_bg = 2131166029;
        public static final int shape_cut_btn_bg = 2131166030;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bt_to_record = 2131230846;
        public static final int id_cl_view = 2131231052;
        public static final int id_iv_ic = 2131231104;
        public static final int id_ll_item_file_name = 2131231118;
        public static final int id_ll_to_crop = 2131231131;
        public static final int id_ll_to_del = 2131231132;
        public static final int id_ll_to_name = 2131231133;
        public static final int id_ll_to_share = 2131231134;
        public static final int id_ll_to_txt = 2131231135;
        public static final int id_rv_audio_file = 2131231188;
        public static final int id_srf = 2131231203;
        public static final int id_toolbar = 2131231209;
        public static final int id_tv_cancel = 2131231255;
        public static final int id_tv_title = 2131231287;
        public static final int rl_file_empt = 2131232180;
        public static final int rl_item_more = 2131232181;
        public static final int tv_audio_label = 2131232486;
        public static final int tv_item_file_date = 2131232508;
        public static final int tv_item_file_name = 2131232509;
        public static final int tv_item_file_size = 2131232510;
        public static final int tv_item_file_time = 2131232511;

        private id() {
        }
    }

    public static final class layout {
        public static final int act_file = 2131427394;
        public static final int dialog_file_more = 2131427455;
        public static final int frag_file = 2131427476;
        public static final int item_audio_file_info = 2131427490;

        private layout() {
        }
    }
}
