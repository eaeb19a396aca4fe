// Stand-in for the Tencent IM SDK's V2TIMMessageManager (not served by any registry): messages kept in memory.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    private final Map<String, V2TIMMessage> messages = new LinkedHashMap<>();
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    private long seq;

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        m.textElem = new V2TIMTextElem();
        m.textElem.setText(text);
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        m.customElem = new V2TIMCustomElem();
        m.customElem.setData(data);
        return m;
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_SOUND;
        m.soundElem = new V2TIMSoundElem();
        m.soundElem.setPath(soundPath);
        m.soundElem.setDuration(duration);
        return m;
    }

    /**
     * Unlike the IM SDK, which sends over the network and reports back asynchronously, this stub
     * sends nothing. It stamps the message and keeps it in process memory. It calls the callback
     * before returning, giving onProgress once at 100 and then onSuccess.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (message == null || (isEmpty(receiver) && isEmpty(groupID))) {
            if (callback != null) callback.onError(6017, "invalid parameters");
            return null;
        }
        String self = manager.getLoginUser();
        String id = stamp(message, self);
        message.userID = isEmpty(groupID) ? receiver : null;
        message.groupID = isEmpty(groupID) ? null : groupID;
        message.self = true;
        if (manager.getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) callback.onError(6014, "not logged in");
            return id;
        }
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        if (!onlineUserOnly) {
            synchronized (this) { messages.put(id, message); }
            V2TIMConversationManager.INSTANCE.onMessage(message, false);
        }
        if (callback != null) {
            callback.onProgress(100);
            callback.onSuccess(message);
        }
        return id;
    }

    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            callback.onError(6014, "not logged in");
            return;
        }
        if (messageIDList == null || messageIDList.isEmpty()) {
            callback.onError(6017, "invalid messageIDList");
            return;
        }
        List<V2TIMMessage> found = new ArrayList<>();
        synchronized (this) {
            for (String id : messageIDList) {
                V2TIMMessage m = messages.get(id);
                if (m != null) found.add(m);
            }
        }
        callback.onSuccess(found);
    }

    /** One-to-one messages with userID older than lastMsg (all when null), newest first, at most count. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            callback.onError(6014, "not logged in");
            return;
        }
        List<V2TIMMessage> found = new ArrayList<>();
        synchronized (this) {
            List<V2TIMMessage> all = new ArrayList<>(messages.values());
            int end = lastMsg == null ? all.size() : all.indexOf(lastMsg);
            for (int i = end - 1; i >= 0 && found.size() < count; i--) {
                V2TIMMessage m = all.get(i);
                if (isEmpty(m.groupID) && userID != null && userID.equals(m.userID)) found.add(m);
            }
        }
        callback.onSuccess(found);
    }

    V2TIMMessage receive(String senderID, V2TIMMessage message) {
        stamp(message, senderID);
        if (isEmpty(message.groupID)) message.userID = senderID;
        message.self = false;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        synchronized (this) { messages.put(message.msgID, message); }
        V2TIMConversationManager.INSTANCE.onMessage(message, true);
        for (V2TIMAdvancedMsgListener l : listeners) l.onRecvNewMessage(message);
        return message;
    }

    void modify(V2TIMMessage message) {
        for (V2TIMAdvancedMsgListener l : listeners) l.onRecvMessageModified(message);
    }

    synchronized void clear() {
        messages.clear();
    }

    private synchronized String stamp(V2TIMMessage m, String sender) {
        m.sender = sender;
        m.timestamp = System.currentTimeMillis() / 1000;
        if (m.msgID == null) m.msgID = "msg-" + (++seq) + "-" + m.timestamp;
        return m.msgID;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
