// Stand-in for JiGuang JVerification (cn.jiguang.verifysdk): look of the one-click login page.
// The page is never shown here (one-click login is not available), so the settings are only kept.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JVerifyUIConfig {
    private final Map<String, Object> settings;
    private final List<View> customViews;

    private JVerifyUIConfig(Builder b) {
        settings = new HashMap<>(b.settings);
        customViews = new ArrayList<>(b.customViews);
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();
        private final List<View> customViews = new ArrayList<>();

        private Builder set(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder setAuthBGImgPath(String v) { return set("authBGImgPath", v); }

        public Builder setNavColor(int v) { return set("navColor", v); }

        public Builder setNavText(String v) { return set("navText", v); }

        public Builder setNavTextColor(int v) { return set("navTextColor", v); }

        public Builder setNavReturnImgPath(String v) { return set("navReturnImgPath", v); }

        public Builder setNavTransparent(boolean v) { return set("navTransparent", v); }

        public Builder setLogoWidth(int v) { return set("logoWidth", v); }

        public Builder setLogoHeight(int v) { return set("logoHeight", v); }

        public Builder setLogoHidden(boolean v) { return set("logoHidden", v); }

        public Builder setLogoImgPath(String v) { return set("logoImgPath", v); }

        public Builder setLogoOffsetY(int v) { return set("logoOffsetY", v); }

        public Builder setNumberColor(int v) { return set("numberColor", v); }

        public Builder setNumberSize(int v) { return set("numberSize", v); }

        public Builder setNumFieldOffsetY(int v) { return set("numFieldOffsetY", v); }

        public Builder setLogBtnText(String v) { return set("logBtnText", v); }

        public Builder setLogBtnTextColor(int v) { return set("logBtnTextColor", v); }

        public Builder setLogBtnImgPath(String v) { return set("logBtnImgPath", v); }

        public Builder setLogBtnOffsetY(int v) { return set("logBtnOffsetY", v); }

        public Builder setSloganTextColor(int v) { return set("sloganTextColor", v); }

        public Builder setSloganOffsetY(int v) { return set("sloganOffsetY", v); }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> v) { return set("privacyBeans", v); }

        public Builder setPrivacyState(boolean v) { return set("privacyState", v); }

        public Builder setPrivacyOffsetX(int v) { return set("privacyOffsetX", v); }

        public Builder setPrivacyOffsetY(int v) { return set("privacyOffsetY", v); }

        public Builder setPrivacyTextCenterGravity(boolean v) { return set("privacyTextCenterGravity", v); }

        public Builder setPrivacyTextSize(int v) { return set("privacyTextSize", v); }

        public Builder setStatusBarColorWithNav(boolean v) { return set("statusBarColorWithNav", v); }

        public Builder enableHintToast(boolean enable, Toast toast) {
            set("hintToast", enable ? toast : null);
            return this;
        }

        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            customViews.add(view);
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
