// Stand-in for TUIChat's C2CChatEventListener (not served by any registry).
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class C2CChatEventListener {
    public void onRecvNewMessage(TUIMessageBean message) {}

    public void onRecvMessageModified(TUIMessageBean messageBean) {}

    public void addMessage(TUIMessageBean messageBean, String chatId) {}

    public void onMessageChanged(TUIMessageBean messageBean, int dataChangeType) {}
}
