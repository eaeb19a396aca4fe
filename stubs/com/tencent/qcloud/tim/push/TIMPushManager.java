// Stand-in for TIMPush's TIMPushManager (not served by any registry): no push service; registering and
// unregistering succeed at once.
package com.tencent.qcloud.tim.push;

import android.content.Context;

public class TIMPushManager {
    private static final TIMPushManager INSTANCE = new TIMPushManager();

    public static TIMPushManager getInstance() { return INSTANCE; }

    public <T> void registerPush(Context context, int sdkAppId, String appKey, TIMPushCallback<T> callback) {
        // Context, app id and key go unused and the callback gets null data; TIMPush itself
        // registers the device with its push channel.
        if (callback != null) callback.onSuccess(null);
    }

    public <T> void unRegisterPush(TIMPushCallback<T> callback) {
        if (callback != null) callback.onSuccess(null);
    }
}
