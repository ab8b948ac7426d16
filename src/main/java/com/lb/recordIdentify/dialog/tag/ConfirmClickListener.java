package com.lb.recordIdentify.dialog.tag;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirm of the mark editor: the marks ticked for deletion are removed and the remaining ones
 * are stored again under consecutive indexes (tagname0/tagtime0, ...), then the dialog closes.
 */
public class ConfirmClickListener implements View.OnClickListener {
    private final TagEditListDialog dialog;

    public ConfirmClickListener(TagEditListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!dialog.selectedIds.isEmpty() && dialog.name != null) {
            List<TagItem> kept = new ArrayList<>();
            for (TagItem item : dialog.list) {
                if (!dialog.selectedIds.contains(item.getId())) {
                    kept.add(item);
                }
            }
            // Same preferences file TagStorageUtil uses for this audio ("tag_" + name).
            SharedPreferences prefs = dialog.hostContext.getApplicationContext()
                    .getSharedPreferences("tag_" + dialog.name, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit().clear();
            for (int i = 0; i < kept.size(); i++) {
                editor.putString("tagname" + i, kept.get(i).getName());
                editor.putString("tagtime" + i, String.valueOf(kept.get(i).getTime()));
            }
            editor.apply();
            dialog.list.clear();
            for (int i = 0; i < kept.size(); i++) {
                dialog.list.add(new TagItem(i, kept.get(i).getName(), kept.get(i).getTime()));
            }
            dialog.selectedIds.clear();
            dialog.tagAdapter.notifyDataSetChanged();
        }
        dialog.dismiss();
    }
}
