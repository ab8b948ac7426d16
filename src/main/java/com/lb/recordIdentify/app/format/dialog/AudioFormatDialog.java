/*
 * Shows three audio formats in a list dialog and reports a newly picked one. createAdapter builds
 * the adapter from getFormats and keeps it in a field. setFileTypeAndListener stores the current
 * type and the callback. confirm compares the adapter's selection with that type and calls the
 * listener only when they differ.
 */
package com.lb.recordIdentify.app.format.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.dialog.base.BaseRecyclerDialog;

import com.lb.recordIdentify.app.format.dialog.adapter.AudioFormatAdapter;
import com.lb.recordIdentify.app.format.dialog.inter.AudioFormatListener;

import java.util.ArrayList;
import java.util.List;

public class AudioFormatDialog extends BaseRecyclerDialog {
    public AudioFormatAdapter adapter;
    public String                   fileType;
    public AudioFormatListener      listener;

    public AudioFormatDialog(Context context) {
        super(context);
    }

    public void setFileTypeAndListener(String fileType, AudioFormatListener listener) {
        this.fileType = fileType;
        // adapter stays null until createAdapter runs, so a call made before that only records
        // fileType and does not mark a row.
        if (adapter != null) adapter.setSelectIndex(fileType);
        this.listener = listener;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        adapter = new AudioFormatAdapter(getFormats());
        return adapter;
    }

    public final List<String> getFormats(){
        List<String> formats = new ArrayList<>();
        formats.add("MP3");
        formats.add("WAV");
        formats.add("M4A");

        return formats;
    }

    @Override
    public void confirm() {
        // only report a format that differs from the current one
        if (TextUtils.isEmpty(adapter.getSelectedFormat()) || TextUtils.equals(adapter.getSelectedFormat()
                                                                                    .toLowerCase(), fileType.toLowerCase())) return;
        // For example, fileType "mp3" with "MP3" selected returns early because the comparison
        // ignores case, while "WAV" selected reaches the listener as "WAV".
        if (listener != null) listener.selectedFormat(adapter.getSelectedFormat());
    }
}
