/*
 * Base for bottom sheets that show a vertical RecyclerView under a title. Subclasses supply the
 * adapter and the confirm action, and tapping the title runs confirm and then closes the dialog.
 * The constructor sets the content view before any findViewById, because each lookup needs the
 * layout to be in place already.
 */
package com.lb.recordIdentify.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.R;

import com.lb.recordIdentify.ui.ListItemDecoration;

public abstract class BaseRecyclerDialog extends Dialog implements View.OnClickListener {
    public final TextView titleText;

    public BaseRecyclerDialog(Context context) {
        super(context, R.style.dialog);
        this.setContentView(R.layout.layout_indeterminate);
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().setLayout(-1, -2);

        RecyclerView recyclerView = this.findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        ListItemDecoration decor = new ListItemDecoration();
        recyclerView.addItemDecoration(decor);
        // createAdapter runs inside this superclass constructor, so the subclass's own field
        // initializers and constructor body have not run yet when it is called.
        RecyclerView.Adapter adapter = createAdapter();
        recyclerView.setAdapter(adapter);

        titleText = this.findViewById(R.id.title);
        titleText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // The title view doubles as the confirm button: confirm runs while the dialog is still
        // showing, and only then does dismiss close it.
        if (id == R.id.title) {
            confirm(); //确认
            dismiss(); //取消
        }
    }

    public abstract RecyclerView.Adapter createAdapter();

    public abstract void confirm();

    /**
     * Changes only the text and its color; the click handling set in the constructor stays.
     */
    public void setTitleAndColor(String title, int color) {
        titleText.setText(title);
        titleText.setTextColor(color);
    }
}
