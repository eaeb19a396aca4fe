// Stand-in for TUIChat's ChatInfo (not served by any registry), with the fork's isSourceHome flag.
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    public static final int TYPE_C2C = 1;
    public static final int TYPE_GROUP = 2;

    private String id;
    private String chatName;
    private int type;
    private boolean sourceHome;
    private V2TIMMessage locateMessage;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getChatName() { return chatName; }

    public void setChatName(String chatName) { this.chatName = chatName; }

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }

    public boolean isSourceHome() { return sourceHome; }

    public void setSourceHome(boolean sourceHome) { this.sourceHome = sourceHome; }

    public V2TIMMessage getLocateMessage() { return locateMessage; }

    public void setLocateMessage(V2TIMMessage locateMessage) { this.locateMessage = locateMessage; }

    @Override
    public String toString() {
        return "ChatInfo{id=" + id + ", type=" + type + ", chatName=" + chatName + ", sourceHome=" + sourceHome + "}";
    }
}
