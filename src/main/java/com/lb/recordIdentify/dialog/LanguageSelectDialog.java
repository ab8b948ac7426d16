/*
 * Shows a bottom-anchored, full-width list of BaiduSelectLanguage entries. setLanguages replaces
 * both the entries and the listener. A row tap reports its entry to the LanguageSelectListener, if
 * one is set, and then dismisses the dialog.
 */
package com.lb.recordIdentify.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;
import com.lb.recordIdentify.appV2.asr.BaiduSelectLanguage;

import com.lb.recordIdentify.dialog.LanguageSelectAdapter;
import com.lb.recordIdentify.dialog.LanguageSelectCancelClickListener;

import java.util.ArrayList;
import java.util.List;

public class LanguageSelectDialog extends AppDialog implements AdapterView.OnItemClickListener {
    public final ListView listView;
    /**
     * Handed to the adapter at construction; setLanguages clears and refills this same instance
     * rather than assigning a new list.
     */
    public List<BaiduSelectLanguage> list;
    public final LanguageSelectAdapter adapter;
    public LanguageSelectListener listener;

    public LanguageSelectDialog(Context context) {
        super(context, R.style.Custom_Progress_dialog);
        setContentView(R.layout.dialog_call_list_menu);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        list = new ArrayList<>();
        adapter = new LanguageSelectAdapter(list);
        listView = findViewById(R.id.dialog_common_indexNavigation);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        findViewById(R.id.dialog_common_online_call_tv_cancel).setOnClickListener(new LanguageSelectCancelClickListener(this));
    }

    public void setLanguages(List<BaiduSelectLanguage> data, LanguageSelectListener listener) {
        // The old entries are dropped even when data is empty; addAll throws if data is null.
        list.clear();
        this.listener = listener;
        list.addAll(data);
        // Notifying the adapter makes the ListView redraw with the new contents.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps at positions past the end of the current list neither report nor dismiss.
        if (position < list.size()) {
            if (listener != null) {
                listener.onLanguageSelected(list.get(position));
            }
            dismiss();
        }
    }

    /**
     * Receives the same object that is held in the list.
     */
    public interface LanguageSelectListener {
        void onLanguageSelected(BaiduSelectLanguage language);
    }
}
