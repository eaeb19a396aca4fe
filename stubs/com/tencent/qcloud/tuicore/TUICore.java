// Stand-in for TUICore's TUICore (not served by any registry): services, events and extensions kept in memory;
// notifyEvent calls the registered listeners on the calling thread.
package com.tencent.qcloud.tuicore;

import android.view.View;

import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUICore {
    private static final Map<String, ITUIService> services = new ConcurrentHashMap<>();
    private static final Map<String, List<ITUINotification>> events = new ConcurrentHashMap<>();
    private static final Map<String, List<ITUIExtension>> extensions = new ConcurrentHashMap<>();

    public static void registerService(String serviceName, ITUIService service) {
        if (serviceName != null && service != null) services.put(serviceName, service);
    }

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        if (notification == null) return;
        List<ITUINotification> list = events.computeIfAbsent(key + "\u0000" + subKey, k -> new CopyOnWriteArrayList<>());
        if (!list.contains(notification)) list.add(notification);
    }

    public static void unRegisterEvent(String key, String subKey, ITUINotification notification) {
        List<ITUINotification> list = events.get(key + "\u0000" + subKey);
        if (list != null) list.remove(notification);
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> list = events.get(key + "\u0000" + subKey);
        if (list == null) return;
        for (ITUINotification n : list) n.onNotifyEvent(key, subKey, param);
    }

    public static void registerExtension(String extensionID, ITUIExtension extension) {
        if (extension == null) return;
        List<ITUIExtension> list = extensions.computeIfAbsent(extensionID, k -> new CopyOnWriteArrayList<>());
        if (!list.contains(extension)) list.add(extension);
    }

    public static List<TUIExtensionInfo> getExtensionList(String extensionID, Map<String, Object> param) {
        List<TUIExtensionInfo> result = new ArrayList<>();
        List<ITUIExtension> list = extensions.get(extensionID);
        if (list == null) return result;
        for (ITUIExtension e : list) {
            List<TUIExtensionInfo> infos = e.onGetExtension(extensionID, param);
            if (infos != null) result.addAll(infos);
        }
        result.sort((a, b) -> Integer.compare(b.getWeight(), a.getWeight()));
        return result;
    }

    public static boolean raiseExtension(String extensionID, View parentView, Map<String, Object> param) {
        List<ITUIExtension> list = extensions.get(extensionID);
        if (list == null) return false;
        boolean raised = false;
        for (ITUIExtension e : list) raised |= e.onRaiseExtension(extensionID, parentView, param);
        return raised;
    }
}
