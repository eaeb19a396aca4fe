// Stand-in for TIMCommon's TUIUtil (not served by any registry).
package com.tencent.qcloud.tuikit.timcommon.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class TUIUtil {
    public static boolean isActivityDestroyed(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }
}
