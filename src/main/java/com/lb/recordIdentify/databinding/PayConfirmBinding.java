/*
 * Keeps a pay confirmation layout in step with a PayConfirmViewModel by hand. setViewModel hooks
 * one shared callback onto the model's eight observables, and a change to any of them redraws
 * every view through render. The check box writes the user's choice back into the model. The two
 * text buttons forward clicks to the listener object, and which method is called depends on that
 * object's runtime type. When the base class asks for a binding pass, render runs at once.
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
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.dialog.PayConfirmListener;
import com.lb.recordIdentify.dialog.PayConfirmViewModel;

/**
 * Binding of layout pay_confirm: shows the view model's texts and flags and sends the two button
 * clicks to the listener, which is either a confirm/cancel handler
 * ({@link com.lb.recordIdentify.dialog.PayConfirmListener}) or an action/dismiss handler
 * ({@link com.lb.recordIdentify.dialog.base.PayConfirmListener}).
 */
public class PayConfirmBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final CheckBox cbChecked;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;

    @Nullable
    private Object mListener;
    @Nullable
    private PayConfirmViewModel mViewModel;
    /**
     * One instance is shared by all watched observables, so the remove calls in watch can find it
     * again; any single property change redraws the whole dialog.
     */
    private final Observable.OnPropertyChangedCallback refresh = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            render();
        }
    };

    protected PayConfirmBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root must contain all five ids; if the confirm, cancel or check box view is missing,
        // the listener setup below throws a NullPointerException.
        tvTitle = root.findViewById(R.id.tv_title);
        tvHint = root.findViewById(R.id.tv_hint);
        cbChecked = root.findViewById(R.id.cb_checked);
        tvCancel = root.findViewById(R.id.tv_cancel);
        tvConfirm = root.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v -> {
            // The listener is read at click time, so setListener may be called at any point after
            // construction. The dialog interface is tested first, so an object implementing both
            // interfaces only gets onConfirmClick; null or any other type makes the click do
            // nothing.
            if (mListener instanceof PayConfirmListener) {
                ((PayConfirmListener) mListener).onConfirmClick(v);
            } else if (mListener instanceof com.lb.recordIdentify.dialog.base.PayConfirmListener) {
                ((com.lb.recordIdentify.dialog.base.PayConfirmListener) mListener).onActionClick(v);
            }
        });
        tvCancel.setOnClickListener(v -> {
            // Same dispatch as confirm: onCancelClick for the dialog interface, otherwise
            // onDismissClick, otherwise nothing.
            if (mListener instanceof PayConfirmListener) {
                ((PayConfirmListener) mListener).onCancelClick(v);
            } else if (mListener instanceof com.lb.recordIdentify.dialog.base.PayConfirmListener) {
                ((com.lb.recordIdentify.dialog.base.PayConfirmListener) mListener).onDismissClick(v);
            }
        });
        cbChecked.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The equality check stops a loop with render. Example: the user ticks the box (false
            // to true) and the model is set to true. Its callback calls render, which finds
            // isChecked() already true and skips setChecked, so no second change event fires.
            if (mViewModel != null && mViewModel.getChecked().get() != isChecked) {
                mViewModel.getChecked().set(isChecked);
            }
        });
    }

    public void setListener(@Nullable Object listener) {
        mListener = listener;
    }

    @Nullable
    public Object getListener() {
        return mListener;
    }

    /**
     * The old model is unwatched before the swap so its later changes stop redrawing these views.
     * Setting null leaves the views showing the last rendered values, because render returns
     * early.
     */
    public void setViewModel(@Nullable PayConfirmViewModel viewModel) {
        if (mViewModel != null) {
            watch(mViewModel, false);
        }
        mViewModel = viewModel;
        if (viewModel != null) {
            watch(viewModel, true);
        }
        render();
    }

    @Nullable
    public PayConfirmViewModel getViewModel() {
        return mViewModel;
    }

    private void watch(PayConfirmViewModel vm, boolean add) {
        // Listing all eight here keeps add and remove symmetric; a field read by render but left
        // out of this list would not trigger a redraw.
        Observable[] fields = {vm.getTitle(), vm.getHint(), vm.getCancelText(), vm.getConfirmText(),
                vm.getShowTitle(), vm.getShowCancel(), vm.getChecked(), vm.getEnabled()};
        for (Observable o : fields) {
            if (add) {
                o.addOnPropertyChangedCallback(refresh);
            } else {
                o.removeOnPropertyChangedCallback(refresh);
            }
        }
    }

    private void render() {
        PayConfirmViewModel vm = mViewModel;
        if (vm == null) {
            return;
        }
        tvTitle.setText(vm.getTitle().get());
        tvTitle.setVisibility(vm.getShowTitle().get() ? View.VISIBLE : View.GONE);
        tvHint.setText(vm.getHint().get());
        tvCancel.setText(vm.getCancelText().get());
        tvConfirm.setText(vm.getConfirmText().get());
        tvCancel.setVisibility(vm.getShowCancel().get() ? View.VISIBLE : View.GONE);
        if (cbChecked.isChecked() != vm.getChecked().get()) {
            cbChecked.setChecked(vm.getChecked().get());
        }
        // Only the confirm button follows the enabled flag; cancel stays clickable whatever its
        // value.
        tvConfirm.setEnabled(vm.getEnabled().get());
    }

    @NonNull
    public static PayConfirmBinding bind(@NonNull View view) {
        return new PayConfirmBinding(null, view);
    }

    @NonNull
    public static PayConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.pay_confirm, root, attachToRoot));
    }

    @NonNull
    public static PayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A requested pass draws straight away, which is why hasPendingBindings reports false.
        render();
    }

    @Override
    public void invalidateAll() {
        render();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
