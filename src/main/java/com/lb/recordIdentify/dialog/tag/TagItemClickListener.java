/*
 * Handles the two row actions of the mark editor and shares the dialog's list, selectedIds and
 * adapter. Select toggles the mark's id in selectedIds and redraws the row; ConfirmClickListener
 * deletes those ids later. Rename reuses one ReTagnameDialog kept on the edit dialog, and its
 * callback writes the new name to the item and to storage at once.
 */
package com.lb.recordIdentify.dialog.tag;

import android.content.Context;
import android.view.View;

import com.lb.recordIdentify.app.asrFile.AsrFilePresenter;
import com.lb.recordIdentify.dialog.ReTagnameDialog;
import com.lb.recordIdentify.util.TagStorageUtil;

/**
 * Row controls of the mark editor: the box adds/removes the mark to/from the ones to delete
 * (applied on confirm); rename asks for a new name and stores it at once.
 */
public class TagItemClickListener {
    private final TagEditListDialog dialog;
    private final AsrFilePresenter presenter;
    private final Context context;

    public TagItemClickListener(TagEditListDialog dialog, AsrFilePresenter presenter, Context context) {
        this.dialog = dialog;
        this.presenter = presenter;
        this.context = context;
    }

    public boolean isSelected(TagItem item) {
        return dialog.selectedIds.contains(item.getId());
    }

    public void onTagAction(View view, int position, int action) {
        final TagItem item = dialog.list.get(position);
        if (action == TagEditAdapter.ACTION_SELECT) {
            // Kept as an Integer so that remove looks for the value rather than treating it as an
            // index.
            Integer id = item.getId();
            // remove returns false when the id was not yet marked, so one tap marks the mark and
            // the next tap unmarks it.
            if (!dialog.selectedIds.remove(id)) {
                dialog.selectedIds.add(id);
            }
            dialog.tagAdapter.notifyItemChanged(position);
            return;
        }
        // Created on the first rename and kept on the edit dialog, so later renames reuse it.
        if (dialog.dialog == null) {
            dialog.dialog = new ReTagnameDialog(context);
        }
        dialog.dialog.setName(item.getName());
        // The callback is replaced on every rename, so it holds the current item and row.
        dialog.dialog.confirmCallback = name -> {
            item.setName(name);
            // The key uses the mark's id, which matches its storage index because confirm
            // renumbers the ids from 0 after it deletes marks.
            TagStorageUtil.put(context, dialog.name, "tagname" + item.getId(), name);
            dialog.tagAdapter.notifyItemChanged(position);
        };
        dialog.dialog.show();
    }

    public AsrFilePresenter getPresenter() {
        return presenter;
    }
}
