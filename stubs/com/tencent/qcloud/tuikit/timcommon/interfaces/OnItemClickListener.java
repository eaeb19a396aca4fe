// Stand-in for TIMCommon's message OnItemClickListener (not served by any registry).
package com.tencent.qcloud.tuikit.timcommon.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public interface OnItemClickListener {
    default void onMessageLongClick(View view, TUIMessageBean messageBean) {}
}
