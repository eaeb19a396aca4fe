// Stand-in for TUIChat's C2CChatPresenter (not served by any registry): keeps the one-to-one chat's event listener
// registered with TUIChatService until removeC2CChatEventListener.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.interfaces.C2CChatEventListener;

public class C2CChatPresenter {
    private C2CChatEventListener listener;

    public void setC2CChatEventListener(C2CChatEventListener listener) {
        removeC2CChatEventListener();
        this.listener = listener;
        TUIChatService.getInstance().addC2CChatEventListener(listener);
    }

    public void removeC2CChatEventListener() {
        if (listener != null) TUIChatService.getInstance().removeC2CChatEventListener(listener);
        listener = null;
    }
}
