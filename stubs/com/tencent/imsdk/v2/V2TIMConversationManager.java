// Stand-in for the Tencent IM SDK's V2TIMConversationManager (not served by any registry): conversations kept in memory.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Builds conversations in memory only, from messages passed to onMessage, with no server sync;
 * orderKey comes from a local counter rather than from server data.
 */
public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    private final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();
    private long orderSeq;

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    synchronized void clear() {
        conversations.clear();
    }

    void onMessage(V2TIMMessage msg, boolean incoming) {
        boolean group = msg.groupID != null && !msg.groupID.isEmpty();
        String peer = incoming ? msg.sender : msg.userID;
        String id = group ? "group_" + msg.groupID : "c2c_" + peer;
        V2TIMConversation c;
        boolean created = false;
        long total = 0;
        synchronized (this) {
            c = conversations.get(id);
            if (c == null) {
                c = new V2TIMConversation(id, group ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C,
                        group ? null : peer, group ? msg.groupID : null);
                conversations.put(id, c);
                created = true;
            }
            c.lastMessage = msg;
            c.orderKey = ++orderSeq;
            if (incoming) c.unreadCount++;
            for (V2TIMConversation each : conversations.values()) total += each.unreadCount;
        }
        fire(c, created);
        if (incoming) {
            for (V2TIMConversationListener l : listeners) l.onTotalUnreadMessageCountChanged(total);
        }
    }

    private void fire(V2TIMConversation c, boolean created) {
        List<V2TIMConversation> list = new ArrayList<>(Collections.singletonList(c));
        for (V2TIMConversationListener l : listeners) {
            if (created) l.onNewConversation(list);
            else l.onConversationChanged(list);
        }
    }
}
