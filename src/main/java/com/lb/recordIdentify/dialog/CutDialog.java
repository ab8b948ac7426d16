/*
 * Confirmation dialog that lists strings. The adapter is built over the list the caller passes in.
 * Cancel goes to CutCloseClickListener, and confirm goes to CutConfirmClickListener along with the
 * caller's callback.
 */
package com.lb.recordIdentify.dialog;

import android.content.Context;
import android.widget.ListView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

import com.lb.recordIdentify.dialog.CutCallback;
import com.lb.recordIdentify.dialog.CutCloseClickListener;
import com.lb.recordIdentify.dialog.CutConfirmClickListener;
import com.lb.recordIdentify.dialog.CutAdapter;

import java.util.ArrayList;
import java.util.List;

public class CutDialog extends AppDialog {
    public final CutAdapter adapter;
    public final ListView listView;
    public List<String> items=new ArrayList<>();
    public CutDialog(Context context,List<String>items,CutCallback callback) {
        super(context,R.style.common_tip_dialog);
        setContentView(R.layout.dialog_cut_pay);
        // Keeps the caller's list object rather than a copy, so the adapter shows changes the
        // caller makes to it once notified. The field's initial empty list is discarded.
        this.items=items;
        adapter = new CutAdapter(this.items);
        listView = findViewById(R.id.list_view);
        listView.setAdapter(adapter);
        findViewById(R.id.cancel_button).setOnClickListener(new CutCloseClickListener(this));
        findViewById(R.id.confirm_button).setOnClickListener(new CutConfirmClickListener(this,callback));
    }

}
