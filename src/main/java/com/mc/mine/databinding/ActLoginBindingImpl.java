/*
 * Binds act_login together with its two included layouts, phone_login and wx_login. mapBindings
 * fills five slots: the root, the two nested bindings and two plain views. The nested bindings are
 * observed as local fields 0 and 1, and their change notices set bits 0x1 and 0x2. invalidateAll
 * sets bits 0 through 2 and invalidates both children. executeBindings clears this binding's flags
 * and then runs each child's pending bindings in the same pass. The children also receive
 * hasPendingBindings checks and the lifecycle owner.
 */
package com.mc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mc.mine.R;

public class ActLoginBindingImpl extends ActLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized 5 to match the bindings array. setIncludes on index 0 says the root
        // holds phone_login at slot 1 and wx_login at slot 2, so mapBindings builds child bindings
        // there instead of storing plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"phone_login", "wx_login"},
            new int[] {1, 2},
            new int[] {R.layout.phone_login, R.layout.wx_login});
        // The two plain ids take slots 3 and 4, after the include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_login_check, 3);
        sViewsWithIds.put(R.id.id_login_check_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are used: root 0, includes 1 and 2, and ids 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed local fields match the cases in onFieldChange: id 0 is phoneLoginPage and
        // id 1 is wxLoginPage. The casts must follow the slot layout of sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.mc.mine.databinding.PhoneLoginBinding) bindings[1]
            , (com.mc.mine.databinding.WxLoginBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.phoneLoginPage);
        setContainedBinding(this.wxLoginPage);
        // Registers this binding on the root after the contained bindings are linked.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 sets bits 0, 1 and 2. Bits 0 and 1 are the change bits for phoneLoginPage
                // and wxLoginPage, and bit 2 is the invalidate-all bit. The children are then
                // invalidated too, so the whole tree rebinds.
                mDirtyFlags = 0x7L;
        }
        phoneLoginPage.invalidateAll();
        wxLoginPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are queried after the lock is released, so this binding's lock is never
        // held while a child's lock is taken.
        if (phoneLoginPage.hasPendingBindings()) {
            return true;
        }
        if (wxLoginPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both children, so observers in the included layouts follow the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        phoneLoginPage.setLifecycleOwner(lifecycleOwner);
        wxLoginPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A notice for local field 0 or 1 is routed to its handler. Any other id returns false,
        // and the notice is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneLoginPage((com.mc.mine.databinding.PhoneLoginBinding) object, fieldId);
            case 1 :
                return onChangeWxLoginPage((com.mc.mine.databinding.WxLoginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneLoginPage(com.mc.mine.databinding.PhoneLoginBinding phoneLoginPageArg, int fieldId) {
        // Only a whole-object change, BR._all, marks the page dirty. For example, a phoneLoginPage
        // notice with fieldId 0 ORs in 0x1 and returns true, while any other fieldId returns false
        // with no flag change.
        if (fieldId == 0 /* BR._all */) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWxLoginPage(com.mc.mine.databinding.WxLoginBinding wxLoginPageArg, int fieldId) {
        // Same rule for wxLoginPage, except that its bit is 0x2.
        if (fieldId == 0 /* BR._all */) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before the children run, so a notice raised during their pass
            // queues a fresh rebind.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings synchronously within this pass,
        // phone_login first and then wx_login.
        executeBindingsOn(phoneLoginPage);
        executeBindingsOn(wxLoginPage);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
