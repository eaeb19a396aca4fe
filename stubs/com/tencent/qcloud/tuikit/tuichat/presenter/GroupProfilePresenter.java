// Stand-in for TUIChat's GroupProfilePresenter (not served by any registry): group notices kept in memory.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GroupProfilePresenter {
    private static final Map<String, String> notices = new ConcurrentHashMap<>();

    public void modifyGroupNotification(String groupID, String notification, TUICallback callback) {
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            if (callback != null) callback.onError(6014, "not logged in");
            return;
        }
        if (groupID == null || groupID.isEmpty()) {
            if (callback != null) callback.onError(6017, "invalid groupID");
            return;
        }
        // The notice is only kept in this in-memory map; TUIChat's presenter saves it to the
        // server through the IM group manager.
        notices.put(groupID, notification == null ? "" : notification);
        if (callback != null) callback.onSuccess();
    }
}
