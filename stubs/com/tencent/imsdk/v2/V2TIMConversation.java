// Stand-in for the Tencent IM SDK's V2TIMConversation (not served by any registry).
package com.tencent.imsdk.v2;

/**
 * The stub manager never sets draftText, so getDraftText stays null here, unlike drafts saved
 * through the real SDK.
 */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    final String conversationID;
    final int type;
    final String userID;
    final String groupID;
    int unreadCount;
    long orderKey;
    V2TIMMessage lastMessage;
    String draftText;

    V2TIMConversation(String conversationID, int type, String userID, String groupID) {
        this.conversationID = conversationID;
        this.type = type;
        this.userID = userID;
        this.groupID = groupID;
    }

    public String getConversationID() { return conversationID; }

    public int getType() { return type; }

    public String getUserID() { return userID; }

    public String getGroupID() { return groupID; }

    public int getUnreadCount() { return unreadCount; }

    public long getOrderKey() { return orderKey; }

    public V2TIMMessage getLastMessage() { return lastMessage; }

    public String getDraftText() { return draftText; }
}
