/*
 * Holds observable settings-screen state: an app version text, a new-version flag and an export
 * path.
 */
package com.lb.recordIdentify.app.setting;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class SettingViewBean {

    private ObservableField<String> appVersion = new ObservableField<>();
    /**
     * The no-argument ObservableBoolean starts false, while the two text fields start null.
     */
    private ObservableBoolean isNewVersion = new ObservableBoolean();
    private ObservableField<String>  exportPath= new ObservableField<>();

    public ObservableField<String> getAppVersion() {
        return appVersion;
    }

    public ObservableBoolean getIsNewVersion() {
        return isNewVersion;
    }

    public ObservableField<String> getExportPath() {
        return exportPath;
    }
}
