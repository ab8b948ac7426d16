/*
 * Bottom-anchored, full-width list dialog that offers four audio formats. When the user taps one,
 * the chosen label goes to the listener together with the share and source type codes set
 * beforehand, and then the dialog closes.
 */
package com.lb.recordIdentify.dialog.audioType;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.dialog.simple.SimpleListViewDialog;

import com.lb.recordIdentify.dialog.audioType.AudioTypeListener;

import java.util.ArrayList;
import java.util.List;

public class AudioTypeDialog extends SimpleListViewDialog{

    public AudioTypeListener listener;
    public List<String> list;
    public int fromType;
    public int shareType;

    public AudioTypeDialog(Context context) {
        super(context, R.style.dialog);
        this.getWindow().setGravity(Gravity.BOTTOM);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the screen width and is
        // as tall as its rows.
        this.getWindow().setLayout(-1, -2);
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }


    public void setListener(AudioTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public List<String> getItems() {
        // A new list is built on every call and also kept in the field; the order fixes the
        // indexes, so index 2 is "WAV".
        list = new ArrayList<>();
        list.add("MP3");
        list.add("M4A");
        list.add("WAV");
        list.add("WMA");
        return list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The label is read back from the list's adapter; shareType and fromType stay 0 unless
        // they were set before the tap.
        String item = (String) parent.getItemAtPosition(position);
        if (listener != null) {
            listener.audioType(shareType,fromType,item);
        }
        dismiss();
    }
}
