/*
 * Runs the chat screen: it loads stored messages into one list shared with the ChatAdapter, and
 * each new text, voice, card or order message goes through send, which adds it to that list as
 * "sending" and hands it to IMChatManager. The SDK callback then marks the message "true" or
 * "false", saves it through MessageDao and redraws the list. A switch button swaps the text input
 * for the voice record button, and taps on order messages open links or a dialog.
 */
package com.service.moor.chat;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.R;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.db.dao.MessageDao;
import com.moor.imkf.listener.ChatListener;
import com.moor.imkf.model.entity.FromToMessage;
import com.service.moor.chat.adapter.ChatAdapter;
import com.service.moor.chat.listener.ChatListClickListener;
import com.service.moor.chat.model.OrderInfoParams;
import com.service.moor.recordbutton.AudioRecorderButton;
import com.service.moor.utils.MediaPlayTools;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer-service chat: text and voice messages to the agent, each sent through the
 * customer-service SDK (a stand-in here, which sends nothing: messages stay marked as not sent and
 * can be sent again).
 */
public class ChatActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The same list object is given to ChatAdapter, so adding or removing here changes what the
     * adapter shows once it is notified.
     */
    private final List<FromToMessage> messages = new ArrayList<>();
    private ChatAdapter chatAdapter;
    private RecyclerView list;
    private EditText input;
    private Button send;
    private Button switchMode;
    private AudioRecorderButton voiceButton;
    private boolean voiceMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kf_activity_chat);
        findViewById(ViewIds.iv_back).setOnClickListener(this);
        findViewById(ViewIds.tv_back).setOnClickListener(this);
        list = findViewById(R.id.kf_chat_list);
        input = findViewById(R.id.kf_chat_input);
        send = findViewById(R.id.kf_chat_send);
        switchMode = findViewById(R.id.kf_chat_switch);
        voiceButton = findViewById(R.id.kf_chat_voice);
        send.setOnClickListener(this);
        switchMode.setOnClickListener(this);

        // Messages saved earlier come first, so the chat reopens with its history before any new
        // message.
        messages.addAll(MessageDao.getInstance().getMessages());
        chatAdapter = new ChatAdapter(messages, new ChatListClickListener(this, null));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(chatAdapter);
        scrollToEnd();

        voiceButton.setRecordFinishListener(new AudioRecorderButton.RecordFinishListener() {
            @Override
            public void onRecordFinish(float times, String filePath, String messageContentText) {
                // ChatAdapter draws msgType "1" as a voice row showing its length in seconds.
                FromToMessage msg = newMessage("1");
                msg.filePath = filePath;
                // The recorded length is rounded to whole seconds: 3.6 becomes "4", 3.4 becomes
                // "3".
                msg.voiceSecond = String.valueOf(Math.round(times));
                msg.message = messageContentText;
                send(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops voice playback and removes the record-finish listener set in onCreate when the
        // screen goes away.
        MediaPlayTools.getInstance().stop();
        voiceButton.clearRecorderListener();
    }

    public ChatAdapter getChatAdapter() {
        return chatAdapter;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.iv_back || id == ViewIds.tv_back) {
            finish();
        } else if (id == R.id.kf_chat_send) {
            // Surrounding spaces are cut off, so a message of only spaces is not sent.
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            FromToMessage msg = newMessage("0");
            msg.message = text;
            // The input is cleared before sending, so the text is not left for a second tap to
            // send again.
            input.setText("");
            send(msg);
        } else if (id == R.id.kf_chat_switch) {
            voiceMode = !voiceMode;
            voiceButton.setVisibility(voiceMode ? View.VISIBLE : View.GONE);
            input.setVisibility(voiceMode ? View.GONE : View.VISIBLE);
            send.setVisibility(voiceMode ? View.GONE : View.VISIBLE);
            switchMode.setText(voiceMode ? R.string.kf_chat_keyboard : R.string.kf_chat_voice_mode);
        }
    }

    /** Sends a message again that was not sent. */
    public void resendMsg(FromToMessage msg, int position) {
        if (msg == null) {
            return;
        }
        // Removing the message first keeps send from listing it twice; with a new time it goes to
        // the end of the list as "sending".
        messages.remove(msg);
        msg.when = System.currentTimeMillis();
        send(msg);
    }

    /** Sends the card of a message (type "cardInfo" or "newCardInfo") to the agent. */
    public void sendCardMsg(FromToMessage card, String type) {
        if (card == null) {
            return;
        }
        // The new message is of type "2", which ChatAdapter shows as a card row, and carries only
        // the text of the card given.
        FromToMessage msg = newMessage("2");
        msg.message = card.message;
        send(msg);
    }

    /** A shop link of an order message: opened in the browser. */
    public void handleOnClickOfLogisticsShop(String target) {
        openLink(target);
    }

    /** An order of an order message: its number and state are shown. */
    public void handleOnClickOfLogisticsItem(String id, String current, OrderInfoParams order) {
        // The number shown comes from the order when there is one, otherwise from the id; null
        // parts show as empty text in the dialog.
        String number = order == null ? id : order.getOrderNo();
        new AlertDialog.Builder(this)
                .setTitle(R.string.kf_chat_order)
                .setMessage(getString(R.string.kf_chat_order_detail, number == null ? "" : number,
                        current == null ? "" : current))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** "More" of an order message: its link is opened. */
    public void handleOnClickOfLogisticsMore(String target, String id) {
        openLink(target);
    }

    /** The order number of a shared order: sent to the agent. */
    public void handleOnClickOfLogisticsProgressMore(FromToMessage detail) {
        if (detail == null || TextUtils.isEmpty(detail.message)) {
            return;
        }
        FromToMessage msg = newMessage("0");
        msg.message = detail.message;
        send(msg);
    }

    /**
     * An empty target does nothing; when no app can open the link a toast says so instead of the
     * screen crashing.
     */
    private void openLink(String target) {
        if (TextUtils.isEmpty(target)) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.kf_chat_no_browser, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Every message made here has user type "0", which ChatAdapter draws on the user's side, and
     * is timed now.
     */
    private FromToMessage newMessage(String msgType) {
        FromToMessage msg = new FromToMessage();
        msg.msgType = msgType;
        msg.userType = "0";
        msg.when = System.currentTimeMillis();
        return msg;
    }

    private void send(final FromToMessage msg) {
        // The message is listed and shown as "sending" before the SDK answers, so the user sees it
        // at once.
        msg.sendState = "sending";
        messages.add(msg);
        chatAdapter.notifyDataSetChanged();
        scrollToEnd();
        IMChatManager.getInstance().sendMessage(msg, new ChatListener() {
            @Override
            public void onSuccess() {
                // The result is saved through MessageDao, so the state survives reopening; the
                // adapter is notified to redraw the row.
                msg.sendState = "true";
                MessageDao.getInstance().updateMsgToDao(msg);
                chatAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed() {
                // "false" makes ChatAdapter show the failed mark on this row; the toast is skipped
                // once the screen is finishing.
                msg.sendState = "false";
                MessageDao.getInstance().updateMsgToDao(msg);
                chatAdapter.notifyDataSetChanged();
                if (!isFinishing()) {
                    Toast.makeText(ChatActivity.this, R.string.kf_chat_send_failed, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }

    private void scrollToEnd() {
        // An empty list is skipped, as there is no row -1 to scroll to.
        if (!messages.isEmpty()) {
            list.scrollToPosition(messages.size() - 1);
        }
    }
}
