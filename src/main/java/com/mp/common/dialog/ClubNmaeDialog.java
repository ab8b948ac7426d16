/*
 * Asks for a name and a choice between two radio buttons in a popup as wide as the screen.
 * Confirming with a non-empty name stores it in KVUtils under "ClubWebName", passes the selected
 * value to OnDialogClickListener2.onConfirm and dismisses. The two buttons are kept mutually
 * exclusive by hand, with each click handler also updating sex.
 */
package com.mp.common.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.mp.common.R;
import com.mp.common.utils.KVUtils;
import com.mp.common.utils.ToastUtil;

public class ClubNmaeDialog extends CenterPopupView {
    private OnDialogClickListener2 listener;

    public ClubNmaeDialog(@NonNull Context context, OnDialogClickListener2 listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_club_name;
    }

    @Override
    protected int getPopupWidth() {
        // Popup width equals the full screen width reported by ScreenUtils.
        return ScreenUtils.getScreenWidth();
    }

    private EditText idEt1;
    private TextView idTvBtn;
    private RadioButton idRb1;
    private RadioButton idRb2;

    /**
     * 1 for the first button and 2 for the second; starts at 1 to match the initial checks set in
     * onCreate.
     */
    int sex = 1;

    @Override
    protected void onCreate() {
        super.onCreate();

        idEt1 = findViewById(R.id.id_et1);
        idTvBtn = findViewById(R.id.id_tv_btn);
        idRb1 = findViewById(R.id.id_rb1);
        idRb2 = findViewById(R.id.id_rb2);

        idTvBtn.setOnClickListener(v -> {

            String clname = idEt1.getText().toString();
            // An empty name only shows a toast and keeps the popup open; whitespace-only text is
            // not empty and is accepted.
            if (clname.isEmpty()) {
                ToastUtil.showToast("名称不能为空");
            } else {
                // The name is saved before the listener runs, so the listener can read it back
                // from KVUtils.
                KVUtils.get().putString("ClubWebName", clname);
                listener.onConfirm(sex);
                dismiss();
            }

        });

        idRb1.setChecked(true);
        idRb2.setChecked(false);

        // Each handler sets both buttons and sex together, so the checked state and sex always
        // agree.
        idRb1.setOnClickListener(v -> {
            idRb1.setChecked(true);
            idRb2.setChecked(false);
            sex = 1;
        });

        idRb2.setOnClickListener(v -> {
            idRb1.setChecked(false);
            idRb2.setChecked(true);
            sex = 2;
        });

    }
}
