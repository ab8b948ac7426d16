/*
 * Wraps the six text rows of the layout_more sheet and forwards a tap on each row to its own
 * method on one FileMoreListener. The click handlers are attached once in the constructor and look
 * up the listener at tap time. So setListener may come before or after inflation, and a later call
 * retargets all six rows together. inflate inflates the layout and hands it to bind, which builds
 * the binding with no component.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.dialog.fileMore.FileMoreListener;

/** Binding of layout layout_more: each row calls its handler method on the listener. */
public class FileMoreBinding extends SimpleViewBinding {
    @NonNull
    public final TextView tvRename;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvMove;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvCancel;
    /**
     * Null until setListener runs; nothing else in this class assigns it, and getListener returns
     * it as is.
     */
    @Nullable
    private FileMoreListener mListener;

    protected FileMoreBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        tvRename = root.findViewById(R.id.tv_rename);
        tvCopy = root.findViewById(R.id.tv_copy);
        tvMove = root.findViewById(R.id.tv_move);
        tvShare = root.findViewById(R.id.tv_share);
        tvDelete = root.findViewById(R.id.tv_delete);
        tvCancel = root.findViewById(R.id.tv_cancel);
        // The null check runs on each tap, so taps before a listener is set, or after it is set
        // back to null, are dropped.
        tvRename.setOnClickListener(v -> { if (mListener != null) mListener.onRenameClick(v); });
        tvCopy.setOnClickListener(v -> { if (mListener != null) mListener.onCopyClick(v); });
        tvMove.setOnClickListener(v -> { if (mListener != null) mListener.onMoveClick(v); });
        tvShare.setOnClickListener(v -> { if (mListener != null) mListener.onShareClick(v); });
        tvDelete.setOnClickListener(v -> { if (mListener != null) mListener.onDeleteClick(v); });
        tvCancel.setOnClickListener(v -> { if (mListener != null) mListener.canel(v); });
    }

    public void setListener(@Nullable FileMoreListener listener) {
        mListener = listener;
    }

    @Nullable
    public FileMoreListener getListener() {
        return mListener;
    }

    @NonNull
    public static FileMoreBinding bind(@NonNull View view) {
        return new FileMoreBinding(null, view);
    }

    @NonNull
    public static FileMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.layout_more, root, attachToRoot));
    }
}
