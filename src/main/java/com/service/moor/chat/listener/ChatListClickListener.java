/*
 * Handles taps on chat list items, where each view carries a ViewHolderTag whose type picks the
 * action. Voice items toggle playback through the shared MediaPlayTools instance and the adapter's
 * mVoicePosition. That field marks the row being played and is reset to -1 when playback is
 * stopped or finishes. Other types pass the tag's message or order data to ChatActivity to resend,
 * send cards or open logistics views. Long clicks are consumed with no further action.
 */
package com.service.moor.chat.listener;

import android.view.View;

import com.moor.imkf.db.dao.MessageDao;
import com.moor.imkf.model.entity.FromToMessage;
import com.service.moor.chat.ChatActivity;
import com.service.moor.chat.adapter.ChatAdapter;
import com.service.moor.chat.holder.ViewHolderTag;
import com.service.moor.utils.MediaPlayTools;

public class ChatListClickListener implements View.OnClickListener, View.OnLongClickListener {

    private ChatActivity mContext;

    public ChatListClickListener(ChatActivity context, String filePath) {
        this.mContext = context;

    }

    @Override
    public void onClick(View v) {
        // Every view registered with this listener must carry a ViewHolderTag set by the adapter,
        // since its fields drive every branch below.
        ViewHolderTag tag = (ViewHolderTag)v.getTag();
        final FromToMessage detail = tag.detail;
        int position;
        int type = tag.type;
        switch (type) {
            case 2:// 语音
                if (detail == null) {
                    return;
                }
                final MediaPlayTools mediaPlayTools = MediaPlayTools.getInstance();
                final ChatAdapter adapterForce = mContext.getChatAdapter();
                // Any voice already playing is stopped first, so a new tap never overlaps playback
                // started here.
                if (mediaPlayTools.isPlaying()) {
                    mediaPlayTools.stop();
                }
                // Tapping the row that is already playing works as stop: the marker is cleared and
                // no new playback starts.
                if (adapterForce.mVoicePosition == tag.position) {
                    adapterForce.mVoicePosition = -1;
                    adapterForce.notifyDataSetChanged();
                    return;
                }
                // Only a voice marked unread ("1") is flipped to read and its dot hidden. The
                // message is saved either way before the list refreshes.
                if (detail.unread2 != null) {
                    if (detail.unread2.equals("1")) {
                        detail.unread2 = "0";
                        tag.holder.voiceUnread.setVisibility(View.GONE);
                    }
                }
                MessageDao.getInstance().updateMsgToDao(detail);
                adapterForce.notifyDataSetChanged();
                // The listener is registered before playback starts, so when the clip ends the row
                // loses its playing state.
                mediaPlayTools.setOnVoicePlayCompletionListener(new MediaPlayTools.OnVoicePlayCompletionListener() {
                    @Override
                    public void OnVoicePlayCompletion() {
                        adapterForce.mVoicePosition = -1;
                        adapterForce.notifyDataSetChanged();
                    }
                });
                mediaPlayTools.playVoice(tag.detail.filePath, false);
                // For example, tapping row 3 while row 5 plays stops row 5, plays row 3's file and
                // moves the marker to 3.
                adapterForce.setVoicePosition(tag.position);
                adapterForce.notifyDataSetChanged();
                break;
            case 4:// 重新发送消息
                position = tag.position;
                mContext.resendMsg(detail, position);
                break;
            case 7:// 卡片
                mContext.sendCardMsg(detail, "cardInfo");
                break;
            case 8:// 卡片二
                mContext.sendCardMsg(detail, "newCardInfo");
                break;
            // These three tap types share one handler that receives only the tag's target.
            case 9://订单中心收货点
            case 12://订单中心发货点
            case 14://物流分享店铺
                mContext.handleOnClickOfLogisticsShop(tag.target);
                break;
            case 10://点物流
                mContext.handleOnClickOfLogisticsItem(tag._id, tag.current, tag.orderInfoBean);
                break;
            case 11://点查看更多
                mContext.handleOnClickOfLogisticsMore(tag.target, tag._id);
                break;
            case 13://点物流分享订单号
                mContext.handleOnClickOfLogisticsProgressMore(tag.detail);
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        ViewHolderTag tag = (ViewHolderTag)v.getTag();
        FromToMessage detail = tag.detail;
        return true;
    }

}
