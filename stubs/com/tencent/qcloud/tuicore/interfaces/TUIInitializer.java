// Stand-in for TUICore's TUIInitializer (not served by any registry).
package com.tencent.qcloud.tuicore.interfaces;

import android.content.Context;

public interface TUIInitializer {
    void init(Context context);
}
