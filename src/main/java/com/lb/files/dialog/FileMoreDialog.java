/*
 * Shows a bottom popup of five file actions plus a cancel row. Each action row sends its own
 * integer code (crop 1, share 2, name 3, delete 4, to-text 5, by view id) to the listener and then
 * dismisses the popup. Cancel only dismisses. The caller owns the meaning of the codes, and
 * FileFragment switches on these same values.
 */
package com.lb.files.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lb.files.R;
import com.lxj.xpopup.core.BottomPopupView;

public class FileMoreDialog extends BottomPopupView {


    private LinearLayout idLlToTxt;
    private LinearLayout idLlToCrop;
    private LinearLayout idLlToShare;
    private LinearLayout idLlToName;
    private LinearLayout idLlToDel;
    private TextView idTvCancel;
    /**
     * May be null, in which case the action rows only close the popup.
     */
    private FileMoreListener listener;

    public FileMoreDialog(Context context, FileMoreListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_file_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        idLlToTxt = findViewById(R.id.id_ll_to_txt);
        idLlToCrop = findViewById(R.id.id_ll_to_crop);
        idLlToShare = findViewById(R.id.id_ll_to_share);
        idLlToName = findViewById(R.id.id_ll_to_name);
        idLlToDel = findViewById(R.id.id_ll_to_del);
        idTvCancel = findViewById(R.id.id_tv_cancel);

        // The code is delivered before dismiss(), so the listener runs while the popup is still
        // attached.
        idLlToCrop.setOnClickListener(v -> {
            actionType(1);
            dismiss();
        });
        idLlToShare.setOnClickListener(v -> {
            actionType(2);
            dismiss();
        });
        idLlToName.setOnClickListener(v -> {
            actionType(3);
            dismiss();
        });
        idLlToDel.setOnClickListener(v -> {
            actionType(4);
            dismiss();
        });
        idLlToTxt.setOnClickListener(v -> {
            actionType(5);
            dismiss();
        });
        idTvCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Public, so the code can also be forwarded without a click. It is a no-op when no listener
     * was given.
     */
    public void actionType(int actionType) {
        if (listener != null) {
            listener.actionType(actionType);
        }
    }

    public interface FileMoreListener {
        void actionType(int actionType);
    }
}
