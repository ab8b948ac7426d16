/*
 * Keeps the FAQ screens' layout resource ids in one place as constants; the FAQ adapters and
 * LoadMoreWrapper inflate their rows through these.
 */
package com.service.moor.chat;

import com.lb.recordIdentify.R;

/**
 * Layouts of the FAQ screens.
 */
public class Layouts {
    public static final int activity_commonproblems = R.layout.activity_commonproblems;
    public static final int activity_detailproblems = R.layout.activity_detailproblems;
    public static final int kf_item_common_question = R.layout.kf_item_common_question;
    public static final int kf_item_detail_question = R.layout.kf_item_detail_question;
    public static final int kf_item_load_more = R.layout.kf_item_load_more;
}
