// Stand-in for TUIChat's TUIChatLog (not served by any registry): writes to android.util.Log.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

/**
 * Forwards each level to android.util.Log with a TUIChat- tag prefix.
 */
public class TUIChatLog {
    public static void v(String tag, String msg) { Log.v("TUIChat-" + tag, String.valueOf(msg)); }

    public static void d(String tag, String msg) { Log.d("TUIChat-" + tag, String.valueOf(msg)); }

    public static void i(String tag, String msg) { Log.i("TUIChat-" + tag, String.valueOf(msg)); }

    public static void w(String tag, String msg) { Log.w("TUIChat-" + tag, String.valueOf(msg)); }

    public static void e(String tag, String msg) { Log.e("TUIChat-" + tag, String.valueOf(msg)); }
}
