// Stand-in for TUIChat's SoundMessageBean (not served by any registry).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class SoundMessageBean extends TUIMessageBean {
    private String dataPath;
    private int duration;
    private boolean loading;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage != null && v2TIMMessage.getSoundElem() != null) {
            dataPath = v2TIMMessage.getSoundElem().getPath();
            duration = v2TIMMessage.getSoundElem().getDuration();
        }
    }

    /**
     * Here the label is a fixed English string; TUIChat's bean takes it from a localized string
     * resource.
     */
    @Override
    public String onGetDisplayString() { return "[Voice]"; }

    public String getDataPath() { return dataPath; }

    public int getDuration() { return duration; }

    public boolean isLoading() { return loading; }

    public void setLoading(boolean loading) { this.loading = loading; }
}
