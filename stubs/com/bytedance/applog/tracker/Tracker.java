// Stand-in for ByteDance AppLog's Tracker: instrumentation hooks are no-ops; loadUrl just loads the page.
package com.bytedance.applog.tracker;

import android.view.View;
import android.widget.CompoundButton;
import androidx.fragment.app.Fragment;

public class Tracker {
    /**
     * Empty bodies here; the real Tracker reports these as auto-tracked events.
     */
    public static void onClick(View view) {}
    public static void onFocusChange(View view, boolean hasFocus) {}
    public static void onCheckedChanged(CompoundButton button, boolean isChecked) {}
    public static void onHiddenChanged(Fragment fragment, boolean hidden) {}
    public static void onPause(Fragment fragment) {}
    public static void onResume(Fragment fragment) {}
    public static void setUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {}

    public static void loadUrl(android.webkit.WebView webView, String url) { webView.loadUrl(url); }
    public static void loadUrl(com.tencent.smtt.sdk.WebView webView, String url) { webView.loadUrl(url); }
}
