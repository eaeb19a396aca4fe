// Stand-in for Aliyun one-key login's custom-view delegate; onViewCreated would run when the auth page inflates it.
package com.mobile.auth.gatewayauth.ui;

import android.content.Context;
import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    /**
     * Always null here, because nothing in this stub sets rootView.
     */
    public View getRootView() { return rootView; }
    public Context getContext() { return rootView == null ? null : rootView.getContext(); }
}
