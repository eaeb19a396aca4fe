// Stand-in for Aliyun one-key login's PhoneNumberAuthHelper: the service is unavailable on this device, so every
// token request fails at once through TokenResultListener.onTokenFailed (code 600024) and no auth page is shown.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    public static final String CODE_ENV_CHECK_FAIL = "600024";
    private static PhoneNumberAuthHelper instance;

    private TokenResultListener authListener;
    private final PnsReporter reporter = new PnsReporter();
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private String sdkInfo;

    private PhoneNumberAuthHelper() {}

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.authListener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) { authListener = listener; }
    public void setAuthSDKInfo(String info) { sdkInfo = info; }
    public PnsReporter getReporter() { return reporter; }
    public void setUIClickListener(AuthUIControlClickListener l) { uiClickListener = l; }
    public void setAuthUIConfig(AuthUIConfig config) { authUIConfig = config; }
    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) { xmlConfigs.add(config); }
    public AuthUIConfig getAuthUIConfig() { return authUIConfig; }

    /**
     * Empty bodies here; the library's versions act on the authorization page, which this stub
     * never opens.
     */
    public void userControlAuthPageCancel() {}
    public void setAuthPageUseDayLight(boolean use) {}
    public void keepAuthPageLandscapeFullSreen(boolean keep) {}
    public void expandAuthPageCheckedScope(boolean expand) {}
    public void hideLoginLoading() {}
    public void quitLoginPage() {}

    /**
     * The context and timeout are ignored; the library waits up to timeout milliseconds for the
     * carrier before it reports a failure.
     */
    public void getLoginToken(Context context, int timeout) {
        TokenResultListener l = authListener;
        if (l == null) return;
        try {
            JSONObject ret = new JSONObject()
                    .put("code", CODE_ENV_CHECK_FAIL)
                    .put("msg", "One-key login is not available on this device");
            l.onTokenFailed(ret.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
