// Stand-in for Aliyun one-key login's AuthUIConfig: keeps the page settings it is given; no page is ever shown.
package com.mobile.auth.gatewayauth;

import android.widget.ImageView;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AuthUIConfig {
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) { this.values = Collections.unmodifiableMap(values); }

    public Map<String, Object> getValues() { return values; }

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        /**
         * Settings are only recorded under the setter's name, with two-argument setters stored as
         * a two-element list; the library applies them when it draws its authorization page, which
         * this stub never shows.
         */
        private Builder put(String key, Object... v) {
            values.put(key, v.length == 1 ? v[0] : Arrays.asList(v));
            return this;
        }

        public Builder setNavHidden(boolean a) { return put("NavHidden", a); }
        public Builder setLightColor(boolean a) { return put("LightColor", a); }
        public Builder setLogoHidden(boolean a) { return put("LogoHidden", a); }
        public Builder setLogoOffsetY(int a) { return put("LogoOffsetY", a); }
        public Builder setLogoWidth(int a) { return put("LogoWidth", a); }
        public Builder setLogoHeight(int a) { return put("LogoHeight", a); }
        public Builder setLogoScaleType(ImageView.ScaleType a) { return put("LogoScaleType", a); }
        public Builder setLogoImgPath(String a) { return put("LogoImgPath", a); }
        public Builder setSloganHidden(boolean a) { return put("SloganHidden", a); }
        public Builder setNumberSizeDp(int a) { return put("NumberSizeDp", a); }
        public Builder setNumFieldOffsetY(int a) { return put("NumFieldOffsetY", a); }
        public Builder setNumberColor(int a) { return put("NumberColor", a); }
        public Builder setLogBtnText(String a) { return put("LogBtnText", a); }
        public Builder setLogBtnTextColor(int a) { return put("LogBtnTextColor", a); }
        public Builder setLogBtnBackgroundPath(String a) { return put("LogBtnBackgroundPath", a); }
        public Builder setLogBtnWidth(int a) { return put("LogBtnWidth", a); }
        public Builder setLogBtnHeight(int a) { return put("LogBtnHeight", a); }
        public Builder setLogBtnOffsetY(int a) { return put("LogBtnOffsetY", a); }
        public Builder setAppPrivacyOne(String a, String b) { return put("AppPrivacyOne", a, b); }
        public Builder setAppPrivacyColor(int a, int b) { return put("AppPrivacyColor", a, b); }
        public Builder setUncheckedImgPath(String a) { return put("UncheckedImgPath", a); }
        public Builder setCheckedImgPath(String a) { return put("CheckedImgPath", a); }
        public Builder setPrivacyState(boolean a) { return put("PrivacyState", a); }
        public Builder setCheckboxHidden(boolean a) { return put("CheckboxHidden", a); }
        public Builder setPrivacyOffsetY(int a) { return put("PrivacyOffsetY", a); }
        public Builder setPrivacyBefore(String a) { return put("PrivacyBefore", a); }
        public Builder setScreenOrientation(int a) { return put("ScreenOrientation", a); }
        public Builder setSwitchAccHidden(boolean a) { return put("SwitchAccHidden", a); }
        public Builder setSwitchAccText(String a) { return put("SwitchAccText", a); }
        public Builder setSwitchAccTextSizeDp(int a) { return put("SwitchAccTextSizeDp", a); }
        public Builder setSwitchOffsetY(int a) { return put("SwitchOffsetY", a); }
        public Builder setSwitchAccTextColor(int a) { return put("SwitchAccTextColor", a); }
        public Builder setLogBtnToastHidden(boolean a) { return put("LogBtnToastHidden", a); }
        public Builder setAuthPageActIn(String a, String b) { return put("AuthPageActIn", a, b); }
        public Builder setAuthPageActOut(String a, String b) { return put("AuthPageActOut", a, b); }
        public Builder setWebNavColor(int a) { return put("WebNavColor", a); }
        public Builder setWebViewStatusBarColor(int a) { return put("WebViewStatusBarColor", a); }
        public Builder setWebNavTextColor(int a) { return put("WebNavTextColor", a); }
        public Builder setWebNavTextSizeDp(int a) { return put("WebNavTextSizeDp", a); }
        public Builder setPrivacyAlertIsNeedShow(boolean a) { return put("PrivacyAlertIsNeedShow", a); }
        public Builder setPrivacyAlertIsNeedAutoLogin(boolean a) { return put("PrivacyAlertIsNeedAutoLogin", a); }
        public Builder setPrivacyAlertBackgroundColor(int a) { return put("PrivacyAlertBackgroundColor", a); }
        public Builder setPrivacyAlertMaskAlpha(float a) { return put("PrivacyAlertMaskAlpha", a); }
        public Builder setPrivacyAlertAlignment(int a) { return put("PrivacyAlertAlignment", a); }
        public Builder setPrivacyAlertWidth(int a) { return put("PrivacyAlertWidth", a); }
        public Builder setPrivacyAlertHeight(int a) { return put("PrivacyAlertHeight", a); }
        public Builder setPrivacyAlertCornerRadiusArray(int[] a) { return put("PrivacyAlertCornerRadiusArray", a); }
        public Builder setPrivacyAlertTitleTextSize(int a) { return put("PrivacyAlertTitleTextSize", a); }
        public Builder setPrivacyAlertContentHorizontalMargin(int a) { return put("PrivacyAlertContentHorizontalMargin", a); }
        public Builder setPrivacyAlertContentAlignment(int a) { return put("PrivacyAlertContentAlignment", a); }
        public Builder setPrivacyAlertTitleColor(int a) { return put("PrivacyAlertTitleColor", a); }
        public Builder setPrivacyAlertContentTextSize(int a) { return put("PrivacyAlertContentTextSize", a); }
        public Builder setPrivacyAlertContentColor(int a) { return put("PrivacyAlertContentColor", a); }
        public Builder setPrivacyAlertContentBaseColor(int a) { return put("PrivacyAlertContentBaseColor", a); }
        public Builder setPrivacyAlertBtnTextColor(int a) { return put("PrivacyAlertBtnTextColor", a); }
        public Builder setPrivacyAlertBtnHeigth(int a) { return put("PrivacyAlertBtnHeigth", a); }
        public Builder setPrivacyAlertBtnWidth(int a) { return put("PrivacyAlertBtnWidth", a); }
        public Builder setPrivacyAlertCloseBtnShow(boolean a) { return put("PrivacyAlertCloseBtnShow", a); }
        public Builder setPrivacyAlertBtnTextSize(int a) { return put("PrivacyAlertBtnTextSize", a); }
        public Builder setPrivacyAlertContentVerticalMargin(int a) { return put("PrivacyAlertContentVerticalMargin", a); }
        public Builder setPrivacyAlertBtnBackgroundImgPath(String a) { return put("PrivacyAlertBtnBackgroundImgPath", a); }
        public Builder setPrivacyAlertEntryAnimation(String a) { return put("PrivacyAlertEntryAnimation", a); }
        public Builder setPrivacyAlertExitAnimation(String a) { return put("PrivacyAlertExitAnimation", a); }

        public AuthUIConfig create() { return new AuthUIConfig(new LinkedHashMap<>(values)); }
    }
}
