// Stand-in for TUIChat's StreamTextMessageBean (not served by any registry): the text of a message, shown streaming.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class StreamTextMessageBean extends TUIMessageBean {
    private String content = "";
    private boolean outFinish;
    private boolean loading;
    private int displayedContentLength;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage != null && v2TIMMessage.getTextElem() != null) {
            String text = v2TIMMessage.getTextElem().getText();
            content = text == null ? "" : text;
            outFinish = true;
            loading = false;
        }
    }

    @Override
    public String onGetDisplayString() { return content; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content == null ? "" : content; }

    public boolean isOutFinish() { return outFinish; }

    public void setOutFinish(boolean outFinish) { this.outFinish = outFinish; }

    public boolean isLoading() { return loading; }

    public void setLoading(boolean loading) { this.loading = loading; }

    public int getDisplayedContentLength() { return displayedContentLength; }

    public void setDisplayedContentLength(int displayedContentLength) { this.displayedContentLength = displayedContentLength; }
}
