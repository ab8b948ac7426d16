/*
 * Gives callers typed access to the five id-bearing views of act_audio_imp: a search EditText,
 * clearAll, tvSearchN, a TabLayout and a ViewPager. Inflate overloads create the layout and bind
 * overloads wrap a root already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding with
 * the fixed layout id. Only a subclass can construct it.
 */
package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of act_audio_imp that have ids, one final field each, set once in the constructor.
 */
public abstract class ActAudioImpBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearchContentN;
    @NonNull
    public final ImageView clearAll;
    @NonNull
    public final TextView tvSearchN;
    @NonNull
    public final TabLayout idTabLayout;
    @NonNull
    public final ViewPager idVp;

    /**
     * ActAudioImpBindingImpl passes bindings[1] to bindings[5] positionally, so this order must
     * match its slot table.
     */
    protected ActAudioImpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearchContentN
        , ImageView clearAll
        , TextView tvSearchN
        , TabLayout idTabLayout
        , ViewPager idVp
    ) {
        // The subclass passes 0 for _localFieldCount, since nothing observable is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchContentN = etSearchContentN;
        this.clearAll = clearAll;
        this.tvSearchN = tvSearchN;
        this.idTabLayout = idTabLayout;
        this.idVp = idVp;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds getRoot()
     * itself.
     */
    @NonNull
    public static ActAudioImpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActAudioImpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActAudioImpBinding>inflateInternal(inflater, com.lb.tool.R.layout.act_audio_imp, root, attachToRoot, component);
    }

    /**
     * No parent and no attach, as when getRoot() becomes an activity's content view.
     */
    @NonNull
    public static ActAudioImpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActAudioImpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActAudioImpBinding>inflateInternal(inflater, com.lb.tool.R.layout.act_audio_imp, null, false, component);
    }

    /**
     * Wraps the root of a tree already inflated from act_audio_imp.
     */
    public static ActAudioImpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActAudioImpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the binding that the layout id selected.
        return (ActAudioImpBinding)bind(component, view, com.lb.tool.R.layout.act_audio_imp);
    }
}
