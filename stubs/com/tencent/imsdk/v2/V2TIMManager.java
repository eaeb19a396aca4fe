// Stand-in for the Tencent IM SDK's V2TIMManager (not served by any registry): login state and user profiles kept in
// memory; callbacks run on the calling thread (a profile entry the server sets: on the main thread).
// deliverIncomingMessage/deliverModifiedMessage/putUserProfile/putUserCustomInfo let a test, start run or the backend
// stand-in play the server's part (another user's message, a profile changed on the server).
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays the SDK from memory with no network: initSDK reports connecting and then connected at
 * once, and login accepts any non-empty userSig without the server check the real SDK makes. The
 * status therefore goes straight from logout to logined, and V2TIM_STATUS_LOGINING is never set.
 * Profiles live only in this singleton's map, and logging in as a different user than before wipes
 * the in-memory data of the stub message and conversation managers.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private int loginStatus = V2TIM_STATUS_LOGOUT;
    private String loginUser;
    private String lastUser;
    private boolean inited;

    public static V2TIMManager getInstance() { return INSTANCE; }

    public static V2TIMMessageManager getMessageManager() { return V2TIMMessageManager.INSTANCE; }

    public static V2TIMConversationManager getConversationManager() { return V2TIMConversationManager.INSTANCE; }

    public boolean initSDK(Context context, int sdkAppID) {
        synchronized (this) {
            if (inited) return true;
            inited = true;
        }
        for (V2TIMSDKListener l : sdkListeners) l.onConnecting();
        for (V2TIMSDKListener l : sdkListeners) l.onConnectSuccess();
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!inited) {
            callback.onError(6013, "sdk not initialized");
            return;
        }
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError(6017, "invalid userID or userSig");
            return;
        }
        synchronized (this) {
            if (lastUser != null && !lastUser.equals(userID)) {
                V2TIMMessageManager.INSTANCE.clear();
                V2TIMConversationManager.INSTANCE.clear();
            }
            lastUser = userID;
            loginUser = userID;
            loginStatus = V2TIM_STATUS_LOGINED;
            if (!profiles.containsKey(userID)) profiles.put(userID, newProfile(userID));
        }
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
            loginStatus = V2TIM_STATUS_LOGOUT;
        }
        if (callback != null) callback.onSuccess();
    }

    public int getLoginStatus() { return loginStatus; }

    public String getLoginUser() { return loginUser; }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (loginStatus != V2TIM_STATUS_LOGINED) {
            callback.onError(6014, "not logged in");
            return;
        }
        if (userIDList == null || userIDList.isEmpty()) {
            callback.onError(6017, "invalid userIDList");
            return;
        }
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        synchronized (this) {
            for (String id : userIDList) {
                V2TIMUserFullInfo p = profiles.get(id);
                result.add(p != null ? p.copy() : newProfile(id));
            }
        }
        callback.onSuccess(result);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        V2TIMUserFullInfo updated;
        synchronized (this) {
            if (loginStatus != V2TIM_STATUS_LOGINED || info == null) {
                updated = null;
            } else {
                V2TIMUserFullInfo p = profiles.get(loginUser);
                if (info.getNickName() != null) p.setNickName(info.getNickName());
                if (info.getFaceUrl() != null) p.setFaceUrl(info.getFaceUrl());
                if (info.getCustomInfo() != null) {
                    for (Map.Entry<String, byte[]> e : info.getCustomInfo().entrySet()) {
                        p.getCustomInfo().put(e.getKey(), e.getValue() == null ? null : e.getValue().clone());
                    }
                }
                updated = p.copy();
            }
        }
        if (updated == null) {
            if (callback != null) callback.onError(info == null ? 6017 : 6014, info == null ? "invalid info" : "not logged in");
            return;
        }
        if (callback != null) callback.onSuccess();
        for (V2TIMSDKListener l : sdkListeners) l.onSelfInfoUpdated(updated);
    }

    /** Stores a user's profile as the server holds it; for the logged-in user this fires onSelfInfoUpdated. */
    public static void putUserProfile(V2TIMUserFullInfo info) {
        V2TIMManager m = INSTANCE;
        V2TIMUserFullInfo copy = info.copy();
        boolean self;
        synchronized (m) {
            m.profiles.put(copy.getUserID(), copy);
            self = copy.getUserID() != null && copy.getUserID().equals(m.loginUser);
        }
        if (self) {
            for (V2TIMSDKListener l : m.sdkListeners) l.onSelfInfoUpdated(copy.copy());
        }
    }

    /** The server sets one customInfo entry of a user's profile; the logged-in user hears it on the main thread, as from the SDK. */
    public static void putUserCustomInfo(String userID, String key, byte[] value) {
        V2TIMManager m = INSTANCE;
        V2TIMUserFullInfo self;
        synchronized (m) {
            V2TIMUserFullInfo p = m.profiles.computeIfAbsent(userID, V2TIMManager::newProfile);
            p.getCustomInfo().put(key, value);
            self = userID.equals(m.loginUser) ? p.copy() : null;
        }
        if (self != null) new Handler(Looper.getMainLooper()).post(() -> {
            for (V2TIMSDKListener l : m.sdkListeners) l.onSelfInfoUpdated(self);
        });
    }

    /** Delivers a message from another user (for example the bot) to the logged-in user, firing the listeners. */
    public static V2TIMMessage deliverIncomingMessage(String fromUserID, V2TIMMessage message) {
        if (INSTANCE.loginStatus != V2TIM_STATUS_LOGINED) throw new IllegalStateException("not logged in");
        return V2TIMMessageManager.INSTANCE.receive(fromUserID, message);
    }

    /** Reports that a message already delivered was changed on the server (for example streamed content). */
    public static void deliverModifiedMessage(V2TIMMessage message) {
        V2TIMMessageManager.INSTANCE.modify(message);
    }

    private static V2TIMUserFullInfo newProfile(String userID) {
        V2TIMUserFullInfo p = new V2TIMUserFullInfo();
        p.setUserID(userID);
        return p;
    }
}
