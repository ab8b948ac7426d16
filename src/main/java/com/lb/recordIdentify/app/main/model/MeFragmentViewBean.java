/*
 * Holds three observable values that bound views can watch: two login flags that start false and a
 * user icon that starts as a drawable resource id. The getters return the same observable
 * instances, so callers change state by calling set on them.
 */
package com.lb.recordIdentify.app.main.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.lb.recordIdentify.R;

public class MeFragmentViewBean {
    private ObservableBoolean isLogin = new ObservableBoolean();
    private ObservableInt userIcon = new ObservableInt(R.drawable.ico_hyyouke);
    private ObservableBoolean isDeviceLogin = new ObservableBoolean();

    public ObservableBoolean getIsLogin() {
        return isLogin;
    }

    public ObservableInt getUserIcon() {
        return userIcon;
    }

    public ObservableBoolean getIsDeviceLogin() {
        return isDeviceLogin;
    }
}
