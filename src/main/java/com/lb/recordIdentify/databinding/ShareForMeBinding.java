/*
 * Binds layout_share. The four share targets and the close view forward clicks to the
 * ShareForMeListenerIface that is set at click time. The never-show-again checkbox is kept in step
 * with the binding's own ShareForMeViewModel. A user toggle is not written to the model here;
 * instead it goes to the handler along with the model and the new value. Once the model's flag
 * changes, its callback calls render, which moves the checkbox to match. Nothing is rendered in
 * the constructor, so the checkbox keeps its layout state until the flag changes or the inherited
 * executeBindings or invalidateAll run render.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.dialog.share.ShareForMeBindingHandler;
import com.lb.recordIdentify.dialog.share.ShareForMeListenerIface;
import com.lb.recordIdentify.dialog.share.ShareForMeViewModel;

/**
 * Binding of layout layout_share: share targets and close go to the listener, the
 * "don't show again" box follows the view model and reports changes to the handler.
 */
public class ShareForMeBinding extends SimpleViewBinding {
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final View llWechat;
    @NonNull
    public final View llWeibo;
    @NonNull
    public final View llQq;
    @NonNull
    public final View llMore;
    @NonNull
    public final View ivClose;
    @NonNull
    public final CheckBox cbNeverShow;

    @Nullable
    private ShareForMeListenerIface mListener;
    @Nullable
    private ShareForMeBindingHandler mHandler;
    /**
     * Created with the binding and never replaced. This keeps the callback registered in the
     * constructor on the one flag that getViewModel returns.
     */
    @NonNull
    private final ShareForMeViewModel mViewModel = new ShareForMeViewModel();

    protected ShareForMeBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        agreementText = root.findViewById(R.id.agreement_text);
        llWechat = root.findViewById(R.id.ll_wechat);
        llWeibo = root.findViewById(R.id.ll_weibo);
        llQq = root.findViewById(R.id.ll_qq);
        llMore = root.findViewById(R.id.ll_more);
        ivClose = root.findViewById(R.id.iv_close);
        cbNeverShow = root.findViewById(R.id.cb_never_show);
        llWechat.setOnClickListener(v -> { if (mListener != null) mListener.onWeChatClick(v); });
        llWeibo.setOnClickListener(v -> { if (mListener != null) mListener.onWeiboClick(v); });
        llQq.setOnClickListener(v -> { if (mListener != null) mListener.onQqClick(v); });
        llMore.setOnClickListener(v -> { if (mListener != null) mListener.onMoreClick(v); });
        ivClose.setOnClickListener(v -> { if (mListener != null) mListener.onCloseClick(v); });
        cbNeverShow.setOnCheckedChangeListener((b, checked) -> {
            // Comparing with the model stops the loop back from render. When render calls
            // setChecked(true) because the flag became true, this listener runs with checked equal
            // to the flag, so the handler is not called again. Nothing happens while no handler is
            // set.
            if (mHandler != null && mViewModel.getNeverShowAgain().get() != checked) {
                mHandler.onNeverShowAgainChanged(mViewModel, checked);
            }
        });
        mViewModel.getNeverShowAgain().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                render();
            }
        });
    }

    @Override
    protected void render() {
        boolean never = mViewModel.getNeverShowAgain().get();
        if (cbNeverShow.isChecked() != never) {
            cbNeverShow.setChecked(never);
        }
    }

    public void setListener(@Nullable ShareForMeListenerIface listener) {
        mListener = listener;
    }

    public void setHandler(@Nullable ShareForMeBindingHandler handler) {
        mHandler = handler;
    }

    @NonNull
    public ShareForMeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ShareForMeBinding bind(@NonNull View view) {
        return new ShareForMeBinding(null, view);
    }

    @NonNull
    public static ShareForMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.layout_share, root, attachToRoot));
    }
}
