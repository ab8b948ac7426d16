/*
 * Observable toolbar state for data binding: the left image, the title and right-hand text,
 * visibility flags for title, left view and right view, an enabled flag, and colours. Each getter
 * returns the same observable instance every time, so a caller that sets a value through it
 * updates every view bound to that field. Subclasses add screen-specific fields on top of these
 * toolbar defaults.
 */
package com.lb.recordIdentify.app.base.toolbar;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lb.recordIdentify.R;

public class ToolbarViewBean {

    /**
     * Holds a drawable resource id, not an image, and starts as the left-arrow drawable.
     */
    private ObservableInt toolbarImgId = new ObservableInt(R.drawable.up_arrow_left);
    private ObservableField<String> toolbarTitle = new ObservableField();
    private ObservableField<String> toolbarRightTx = new ObservableField();
    /**
     * Defaults give a visible title and left view, and a hidden right view that is also disabled
     * until set otherwise.
     */
    private ObservableBoolean isShowToolbarTitle = new ObservableBoolean(true);
    private ObservableBoolean isShowToolbarLeftView = new ObservableBoolean(true);
    private ObservableBoolean isShowToolbarRightView = new ObservableBoolean(false);
    private ObservableBoolean toolbarRightEnable = new ObservableBoolean(false);
    /**
     * Stores a colour resource id, not an ARGB value, so the binding must resolve it before
     * applying it.
     */
    private ObservableInt toolBarBgColor = new ObservableInt(R.color.white);
    /**
     * Holds a selector resource id, so the right text colour can follow the view's state, such as
     * enabled or disabled.
     */
    private ObservableInt toolBarRightTxColor= new ObservableInt(R.color.selector_record_save);

    public ObservableInt getToolbarImgId() {
        return toolbarImgId;
    }

    public ObservableField<String> getToolbarTitle() {
        return toolbarTitle;
    }

    public ObservableField<String> getToolbarRightTx() {
        return toolbarRightTx;
    }

    public ObservableBoolean getIsShowToolbarRightView() {
        return isShowToolbarRightView;
    }

    public ObservableBoolean getToolbarRightEnable() {
        return toolbarRightEnable;
    }

    public ObservableInt getToolBarBgColor() {
        return toolBarBgColor;
    }

    public ObservableInt getToolBarRightTxColor() {
        return toolBarRightTxColor;
    }

    public ObservableBoolean getIsShowToolbarLeftView() {
        return isShowToolbarLeftView;
    }

    public ObservableBoolean getIsShowToolbarTitle() {
        return isShowToolbarTitle;
    }
}
