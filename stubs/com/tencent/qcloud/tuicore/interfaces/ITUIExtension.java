// Stand-in for TUICore's ITUIExtension (not served by any registry).
package com.tencent.qcloud.tuicore.interfaces;

import android.view.View;

import java.util.List;
import java.util.Map;

public interface ITUIExtension {
    default List<TUIExtensionInfo> onGetExtension(String extensionID, Map<String, Object> param) {
        return null;
    }

    default boolean onRaiseExtension(String extensionID, View parentView, Map<String, Object> param) {
        return false;
    }
}
