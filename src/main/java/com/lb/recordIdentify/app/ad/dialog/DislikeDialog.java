/*
 * Builds a bottom-anchored list dialog entirely in code. Each FilterWord's name becomes one row of
 * a simple ArrayAdapter, and a row click maps its position back to the word at the same index in
 * words. The click listener is read when a row is clicked, so it may be set after construction.
 */
package com.lb.recordIdentify.app.ad.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.FilterWord;

import java.util.ArrayList;
import java.util.List;

/**
 * "Not interested" sheet of a banner ad: lists the ad's reasons; picking one reports it and
 * closes the sheet.
 */
public class DislikeDialog extends Dialog {
    private final List<FilterWord> words;
    private OnDislikeItemClick onDislikeItemClick;

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }

    public DislikeDialog(Activity activity, List<FilterWord> words) {
        super(activity);
        // Null reasons become an empty list so that the loop and get(position) never see null; a
        // non-null list is kept as given.
        this.words = words == null ? new ArrayList<>() : words;
        List<String> names = new ArrayList<>();
        for (FilterWord w : this.words) {
            // Names are added in list order, so a row position indexes both names and words.
            names.add(w.getName());
        }
        ListView listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (onDislikeItemClick != null) {
                onDislikeItemClick.onItemClick(this.words.get(position));
            }
            // The dialog closes even when no listener is set.
            dismiss();
        });
        setContentView(listView);
        if (getWindow() != null) {
            // The window is null-checked before use. The sheet spans the full width and is only as
            // tall as its rows.
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        this.onDislikeItemClick = onDislikeItemClick;
    }
}
