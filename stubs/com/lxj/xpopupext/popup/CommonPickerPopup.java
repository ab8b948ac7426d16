// Stand-in for XPopupExt (com.lxj.xpopupext): bottom popup with a wheel of strings and
// cancel/confirm buttons; confirm reports the wheel's current entry.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopupext.listener.CommonPickerListener;

import java.util.ArrayList;
import java.util.List;

public class CommonPickerPopup extends BottomPopupView {
    private final List<String> data = new ArrayList<>();
    private int currentItem;
    private CommonPickerListener commonPickerListener;
    private NumberPicker picker;

    public CommonPickerPopup(@NonNull Context context) {
        super(context);
    }

    public CommonPickerPopup setPickerData(List<String> list) {
        data.clear();
        if (list != null) data.addAll(list);
        return this;
    }

    /** Index shown first; out-of-range values are clamped to the list. */
    public CommonPickerPopup setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        return this;
    }

    public CommonPickerPopup setCommonPickerListener(CommonPickerListener listener) {
        this.commonPickerListener = listener;
        return this;
    }

    @Override
    protected View createImplView() {
        Context c = getContext();
        int pad = XPopupUtils.dp2px(c, 16f);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFFFFFFF);
        float r = XPopupUtils.dp2px(c, 12f);
        bg.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        root.setBackground(bg);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout bar = new LinearLayout(c);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(c, "取消", 0xFF999999, pad);
        TextView confirm = button(c, "确定", 0xFF3A4AFB, pad);
        View spacer = new View(c);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(spacer, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // This stub shows the list in the platform NumberPicker, whereas XPopupExt's
        // CommonPickerPopup draws it with the library's own wheel view.
        picker = new NumberPicker(c);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (!data.isEmpty()) {
            picker.setMinValue(0);
            picker.setMaxValue(data.size() - 1);
            picker.setDisplayedValues(data.toArray(new String[0]));
            picker.setValue(Math.max(0, Math.min(currentItem, data.size() - 1)));
        }
        picker.setWrapSelectorWheel(false);
        root.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                XPopupUtils.dp2px(c, 200f)));

        cancel.setOnClickListener(v -> {
            dismiss();
            if (commonPickerListener != null) commonPickerListener.onCancel();
        });
        confirm.setOnClickListener(v -> {
            dismiss();
            if (commonPickerListener != null && !data.isEmpty()) {
                int index = picker.getValue();
                commonPickerListener.onItemSelected(index, data.get(index));
            }
        });
        return root;
    }

    private static TextView button(Context c, String text, int color, int pad) {
        TextView tv = new TextView(c);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }
}
