/*
 * Callbacks arrive in this order: start clears the buffer, temporary pieces are shown on top of
 * it, and each success appends to it. Finish stamps the bound VoiceTranBean with the joined text,
 * the time, a user id and an utterance id, inserts it, appends it to the history adapter and
 * scrolls to it. Each instance serves one history entry.
 */
package com.lb.recordIdentify.app.voiceTranslator;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.baiduTransAsr.inter.TransAsrListener;
import com.lb.recordIdentify.db.dao.VoiceTranDao;
import com.lb.recordIdentify.db.entity.VoiceTranBean;
import com.lb.recordIdentify.db.entity.UserInfor;
import com.lb.recordIdentify.util.ToastUtils;

/**
 * Result of one translation: the pieces are joined, the pair is stored in the history (database
 * and list), shown, and the translation is read aloud.
 */
public class TranslateCallback implements TransAsrListener {
    private final VoiceTranslatorActivity activity;
    private final VoiceTranBean bean;
    private final StringBuilder result = new StringBuilder();

    public TranslateCallback(VoiceTranslatorActivity activity, VoiceTranBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void tranAsrStart() {
        // Clearing at start means every translation through this instance begins with an empty
        // buffer.
        result.setLength(0);
    }

    @Override
    public void tranAsrTemp(String content) {
        // Shows the pieces collected so far followed by the piece in progress, without keeping the
        // latter.
        activity.binding.resultText.setText(result + content);
    }

    @Override
    public void tranAsrSuccess(String text) {
        if (text != null) {
            result.append(text);
        }
    }

    @Override
    public void tranAsrFinish() {
        bean.setTranTx(result.toString());
        bean.setTime(System.currentTimeMillis());
        UserInfor user = IApplication.getInstance().getUserInfor();
        // A missing user, or a user without an id, is stored as 0.
        bean.setUserId(user == null || user.getId() == null ? 0 : user.getId());
        // The utterance id is the time as text; for example, time 12345 gives "12345".
        bean.setUtteranceId(String.valueOf(bean.getTime()));
        VoiceTranDao.insert(bean);
        activity.historyAdapter.add(bean);
        // The entry just added is the last item, so the list scrolls to it.
        activity.binding.recyclerView.scrollToPosition(activity.historyAdapter.getItemCount() - 1);
        activity.updateState(5);
    }

    @Override
    public void tranAsrTTs(String content) {
        if (activity.recognizer != null && content != null && !content.isEmpty()) {
            // The entry's time serves as the speech id. If finish has not stamped it yet (time 0),
            // the current time is used instead.
            activity.recognizer.speak(content, String.valueOf(bean.getTime() == 0 ? System.currentTimeMillis() : bean.getTime()));
        }
    }

    @Override
    public void tranAsrError() {
        ToastUtils.show("翻译失败，请重试");
        // After an error the hint returns to the result state when history has entries, otherwise
        // to the normal state.
        activity.setHintState(activity.historyAdapter.getItemCount() > 0 ? activity.resultState : activity.NORMAL);
    }
}
