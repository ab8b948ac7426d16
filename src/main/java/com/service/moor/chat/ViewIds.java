/*
 * Gathers view ids of the FAQ and chat screens as constants; ChatActivity uses the back ids, the
 * question adapters the question row ids and LoadMoreWrapper the footer text id.
 */
package com.service.moor.chat;

import com.lb.recordIdentify.R;

/**
 * View ids of the FAQ screens and of the sound-touch screen.
 */
public class ViewIds {
    /**
     * Both back views of the chat screen share one handler in ChatActivity.onClick, which closes
     * the screen.
     */
    public static final int iv_back = R.id.iv_back;
    public static final int tv_back = R.id.tv_back;
    public static final int rl_refresh = R.id.rl_refresh;
    public static final int srl_refresh = R.id.srl_refresh;
    public static final int rl_detailRefresh = R.id.rl_detailRefresh;
    public static final int tv_noData = R.id.tv_noData;
    public static final int tv_question_name = R.id.tv_question_name;
    public static final int tv_question_title = R.id.tv_question_title;
    public static final int tv_question_content = R.id.tv_question_content;
    public static final int tv_load_more = R.id.tv_load_more;
    public static final int tv_text = R.id.tv_text;
    public static final int btn_go = R.id.btn_go;
    public static final int et_src = R.id.et_src;
    public static final int et_out = R.id.et_out;
    public static final int et_tempo = R.id.et_tempo;
    public static final int et_pitch = R.id.et_pitch;
    public static final int et_rate = R.id.et_rate;
}
