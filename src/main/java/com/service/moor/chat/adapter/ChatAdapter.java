/*
 * Binds the chat messages from a list ChatActivity owns and appends to; one row layout serves
 * every kind and is changed per message. The row's side comes from userType and its text from
 * msgType, and the voice, card and failed-mark views get a ViewHolderTag for the shared
 * ChatListClickListener. mVoicePosition marks the playing voice row and changes what a voice row
 * says only on its next bind.
 */
package com.service.moor.chat.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.R;
import com.moor.imkf.model.entity.FromToMessage;
import com.service.moor.chat.holder.ViewHolderTag;
import com.service.moor.chat.listener.ChatListClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The chat messages: text, voice and card rows, the user's on the right, the agent's on the left.
 * A voice row plays on tap, a message not sent can be sent again from its mark.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatHolder> {

    /** row of the voice message playing, -1 for none */
    public int mVoicePosition = -1;

    private final List<FromToMessage> messages;
    private final ChatListClickListener clickListener;

    public ChatAdapter(List<FromToMessage> messages, ChatListClickListener clickListener) {
        this.messages = messages;
        this.clickListener = clickListener;
    }

    /**
     * Stores the row only; the playing text appears after the adapter is notified and the row
     * rebound.
     */
    public void setVoicePosition(int position) {
        mVoicePosition = position;
    }

    @NonNull
    @Override
    public ChatHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kf_item_chat, parent, false);
        return new ChatHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatHolder holder, int position) {
        FromToMessage msg = messages.get(position);
        // Any userType other than "1" counts as the user's own, including null; ChatActivity makes
        // its messages with "0".
        boolean mine = !"1".equals(msg.userType);
        holder.row.setGravity(mine ? Gravity.END : Gravity.START);
        // A null time shows as empty; otherwise month-day and 24-hour time are shown in the
        // device's locale.
        holder.time.setText(msg.when == null ? ""
                : new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(msg.when)));
        // Clearing tag and listener first matters because holders are recycled: a text row reusing
        // a former voice row's holder would otherwise still react to taps.
        holder.content.setOnClickListener(null);
        holder.content.setTag(null);
        if ("1".equals(msg.msgType)) {
            boolean playing = mVoicePosition == position;
            // A voiceSecond of "4" shows as 4" with a seconds mark; null shows nothing there.
            String seconds = msg.voiceSecond == null ? "" : msg.voiceSecond + "\"";
            holder.content.setText(holder.itemView.getContext().getString(
                    playing ? R.string.kf_chat_voice_playing : R.string.kf_chat_voice, seconds));
            // The numbers passed to ViewHolderTag.create differ per tapped view: 2 for the voice
            // text, 7 for a card, 4 for the failed mark.
            holder.content.setTag(ViewHolderTag.create(2, position, msg, holder));
            holder.content.setOnClickListener(clickListener);
            holder.voiceUnread.setVisibility("1".equals(msg.unread2) ? View.VISIBLE : View.GONE);
        } else {
            holder.content.setText(msg.message);
            holder.voiceUnread.setVisibility(View.GONE);
            if ("2".equals(msg.msgType)) {
                holder.content.setTag(ViewHolderTag.create(7, position, msg, holder));
                holder.content.setOnClickListener(clickListener);
            }
        }
        // Only the user's own messages whose send failed show the mark; "sending", "true" and the
        // agent's messages hide it and lose its listener.
        if (mine && "false".equals(msg.sendState)) {
            holder.failed.setVisibility(View.VISIBLE);
            holder.failed.setTag(ViewHolderTag.create(4, position, msg, holder));
            holder.failed.setOnClickListener(clickListener);
        } else {
            holder.failed.setVisibility(View.GONE);
            holder.failed.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static class ChatHolder extends RecyclerView.ViewHolder {
        public final LinearLayout row;
        public final TextView time;
        public final TextView content;
        public final View voiceUnread;
        public final ImageView failed;

        public ChatHolder(View itemView) {
            super(itemView);
            row = itemView.findViewById(R.id.kf_chat_row);
            time = itemView.findViewById(R.id.kf_chat_time);
            content = itemView.findViewById(R.id.kf_chat_content);
            voiceUnread = itemView.findViewById(R.id.kf_chat_voice_unread);
            failed = itemView.findViewById(R.id.kf_chat_failed);
        }
    }
}
