// Stand-in for TIMCommon's TUIMessageBean (not served by any registry), with the fork's extra fields
// (voice-to-text state, AI collection state, streamed extra text).
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public abstract class TUIMessageBean implements Serializable {
    private V2TIMMessage v2TIMMessage;
    private int voice2TextStatus;
    private String voice2TextResult;
    private int aiCollectionStatus;
    private int messageSource;
    private String extra;
    private String selectText;

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public abstract String onGetDisplayString();

    public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
        onProcessMessage(v2TIMMessage);
    }

    public V2TIMMessage getV2TIMMessage() { return v2TIMMessage; }

    public String getId() { return v2TIMMessage == null ? null : v2TIMMessage.getMsgID(); }

    public String getSender() { return v2TIMMessage == null ? null : v2TIMMessage.getSender(); }

    public long getMessageTime() { return v2TIMMessage == null ? 0 : v2TIMMessage.getTimestamp(); }

    public boolean isSelf() { return v2TIMMessage != null && v2TIMMessage.isSelf(); }

    public boolean isGroup() {
        return v2TIMMessage != null && v2TIMMessage.getGroupID() != null && !v2TIMMessage.getGroupID().isEmpty();
    }

    public int getVoice2TextStatus() { return voice2TextStatus; }

    public void setVoice2TextStatus(int voice2TextStatus) { this.voice2TextStatus = voice2TextStatus; }

    public String getVoice2TextResult() { return voice2TextResult; }

    public void setVoice2TextResult(String voice2TextResult) { this.voice2TextResult = voice2TextResult; }

    public int getAiCollectionStatus() { return aiCollectionStatus; }

    public void setAiCollectionStatus(int aiCollectionStatus) { this.aiCollectionStatus = aiCollectionStatus; }

    /** 1 for a message received while the chat is open (shown streaming), 0 otherwise. */
    public int getMessageSource() { return messageSource; }

    public void setMessageSource(int messageSource) { this.messageSource = messageSource; }

    public String getExtra() { return extra; }

    public void setExtra(String extra) { this.extra = extra; }

    public String getSelectText() { return selectText; }

    public void setSelectText(String selectText) { this.selectText = selectText; }
}
