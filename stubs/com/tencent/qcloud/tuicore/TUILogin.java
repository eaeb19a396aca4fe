// Stand-in for TUICore's TUILogin (not served by any registry): logs in through the IM SDK stand-in and turns SDK
// events into the TUICore "eventLoginStateChanged" events.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class TUILogin {
    private static final String EVENT_LOGIN_STATE_CHANGED = "eventLoginStateChanged";
    private static Context appContext;
    private static boolean listening;

    private static final V2TIMSDKListener sdkListener = new V2TIMSDKListener() {
        @Override
        public void onKickedOffline() {
            TUICore.notifyEvent(EVENT_LOGIN_STATE_CHANGED, "eventSubKeyUserKickedOffline", new HashMap<>());
        }

        @Override
        public void onUserSigExpired() {
            TUICore.notifyEvent(EVENT_LOGIN_STATE_CHANGED, "eventSubKeyUserSigExpired", new HashMap<>());
        }

        @Override
        public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
            Map<String, Object> param = new HashMap<>();
            if (info.getCustomInfo() != null) {
                for (Map.Entry<String, byte[]> e : info.getCustomInfo().entrySet()) {
                    if (e.getValue() != null) param.put(e.getKey(), new String(e.getValue(), StandardCharsets.UTF_8));
                }
            }
            TUICore.notifyEvent(EVENT_LOGIN_STATE_CHANGED, "eventSubKeyUserInfoUpdated", param);
        }
    };

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        setAppContext(context);
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (TUILogin.class) {
            if (!listening) {
                manager.addIMSDKListener(sdkListener);
                listening = true;
            }
        }
        manager.initSDK(appContext, sdkAppId);
        manager.login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
                TUICore.notifyEvent(EVENT_LOGIN_STATE_CHANGED, "eventSubKeyUserLoginSuccess", new HashMap<>());
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public static void logout(TUICallback callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
                TUICore.notifyEvent(EVENT_LOGIN_STATE_CHANGED, "eventSubKeyUserLogoutSuccess", new HashMap<>());
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    /** The application context given at login or to a ServiceInitializer, else the running application. */
    public static Context getAppContext() {
        if (appContext == null) {
            try {
                setAppContext((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null));
            } catch (ReflectiveOperationException | LinkageError ignored) {
            }
        }
        return appContext;
    }

    static void setAppContext(Context context) {
        if (context != null) appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
