/*
 * Shows a bottom-anchored, full-width dialog that lists export formats in a RecyclerView and
 * reports the user's pick. The constructor builds the list from getFormats and hands it to the
 * adapter, which tracks the selection. The export button passes adapter.getSelectedFormat() to the
 * listener and closes, while cancel only closes.
 */
package com.lb.recordIdentify.app.txToSpeech.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.R;

import com.lb.recordIdentify.ui.ListItemDecoration;
import com.lb.recordIdentify.app.txToSpeech.dialog.ExportFormatAdapter;
import com.lb.recordIdentify.app.txToSpeech.dialog.ExportListener;

import java.util.ArrayList;
import java.util.List;

public class ExportCompoundTypeDialog extends Dialog implements View.OnClickListener {

    public final ExportFormatAdapter adapter;
    /**
     * Null until setListener is called; onClick checks for that before use.
     */
    public ExportListener listener;

    public void setListener(ExportListener listener) {
        this.listener = listener;
    }

    public ExportCompoundTypeDialog(Context context) {
        super(context, 2131755690);
        setContentView(R.layout.export_compound_type);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        RecyclerView recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new ListItemDecoration());
        adapter = new ExportFormatAdapter(getFormats());
        recyclerView.setAdapter(adapter);

        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.export).setOnClickListener(this);
    }

    /**
     * Returns a new list on each call, in display order: MP3 first, then WAV. Each entry added
     * here becomes one row.
     */
    public final List getFormats() {
        List list = new ArrayList<>();
        list.add("MP3");
        list.add("WAV");
        return list;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.export:
                // With no listener set, export still dismisses, so the choice is dropped without
                // notice.
                if (listener != null) {
                    listener.onExport(adapter.getSelectedFormat());
                }
                dismiss();
                break;
        }
    }
}
