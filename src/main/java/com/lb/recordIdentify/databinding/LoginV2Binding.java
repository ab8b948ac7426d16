/*
 * Holds the views of activity_login_v2: six top-level controls looked up by id and two nested
 * holders for the included phone-login and other-login layouts. Each holder takes the view found
 * under its include's id and searches only beneath it, so the screen reaches the code field, for
 * example, as includePhoneLogin.etCode. bind builds the whole set of lookups with no binding
 * component, and OlderDataBinderMapper registers it for this layout. The data-binding hooks hold
 * no state: no variables, no observed fields, nothing pending.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;

/**
 * Binding of layout activity_login_v2: its views by id. Built by {@link #bind(View)}
 * (or inflate); the variables are plain holders the screen sets and reads.
 */
public class LoginV2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvOneClickLogin;
    @NonNull
    public final android.widget.TextView btnShowOtherLogin;
    @NonNull
    public final android.widget.TextView btnHideOtherLogin;
    @NonNull
    public final android.widget.CheckBox cbPhone;
    @NonNull
    public final android.widget.TextView tvAgreement;
    @NonNull
    public final IncludePhoneLogin includePhoneLogin;
    @NonNull
    public final IncludeOtherLogin includeOtherLogin;

    protected LoginV2Binding(@Nullable Object bindingComponent, @NonNull View root) {
        // Zero local fields, so onFieldChange is never asked about an observable.
        super(bindingComponent, root, 0);
        this.ivBack = root.findViewById(R.id.iv_back);
        this.tvOneClickLogin = root.findViewById(R.id.tv_one_click_login);
        this.btnShowOtherLogin = root.findViewById(R.id.btn_show_other_login);
        this.btnHideOtherLogin = root.findViewById(R.id.btn_hide_other_login);
        this.cbPhone = root.findViewById(R.id.cb_phone);
        this.tvAgreement = root.findViewById(R.id.tv_agreement);
        // The holder's constructor runs the nested lookups at once, so the included views are
        // resolved here, once, like the top-level ones.
        this.includePhoneLogin = new IncludePhoneLogin(root.findViewById(R.id.include_phone_login));
        this.includeOtherLogin = new IncludeOtherLogin(root.findViewById(R.id.include_other_login));
    }

    /** Views of the included layout layout_phone_login. */
    public static class IncludePhoneLogin {
        @NonNull
        public final View root;
        @NonNull
        public final android.widget.EditText etPhone;
        @NonNull
        public final android.widget.EditText etCode;
        @NonNull
        public final android.widget.TextView tvSendCode;
        @NonNull
        public final android.widget.TextView tvError;
        @NonNull
        public final android.widget.Button btnLogin;

        /**
         * Package-private, so only the outer binding builds it. Lookups start at the include's
         * root, so they cannot match a same-named id elsewhere on the screen.
         */
        IncludePhoneLogin(@NonNull View root) {
            this.root = root;
            this.etPhone = root.findViewById(R.id.et_phone);
            this.etCode = root.findViewById(R.id.et_code);
            this.tvSendCode = root.findViewById(R.id.tv_send_code);
            this.tvError = root.findViewById(R.id.tv_error);
            this.btnLogin = root.findViewById(R.id.btn_login);
        }
    }

    /** Views of the included layout layout_other_login. */
    public static class IncludeOtherLogin {
        @NonNull
        public final View root;
        @NonNull
        public final android.widget.LinearLayout llOtherLogin;
        @NonNull
        public final android.widget.ImageView ivWechatLogin;

        /**
         * Same pattern as IncludePhoneLogin: both lookups are confined to this include's subtree.
         */
        IncludeOtherLogin(@NonNull View root) {
            this.root = root;
            this.llOtherLogin = root.findViewById(R.id.ll_other_login);
            this.ivWechatLogin = root.findViewById(R.id.iv_wechat_login);
        }
    }

    @NonNull
    public static LoginV2Binding bind(@NonNull View view) {
        return new LoginV2Binding(null, view);
    }

    @NonNull
    public static LoginV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, LayoutInflater returns the parent, so bind
        // then searches the parent's tree.
        return bind(inflater.inflate(R.layout.activity_login_v2, root, attachToRoot));
    }

    @NonNull
    public static LoginV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declines every variable id, since the binding declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
