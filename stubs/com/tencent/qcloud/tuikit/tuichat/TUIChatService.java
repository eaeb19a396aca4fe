// Stand-in for TUIChat's TUIChatService (not served by any registry): turns one-to-one IM messages into message beans
// and hands them to the C2C chat listeners; voice-to-text changes reach them as onMessageChanged.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.StreamTextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.interfaces.C2CChatEventListener;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIChatService implements ITUINotification {
    private static final String TAG = "TUIChatService";
    private static final String RENLATOR = "com.tencent.qcloud.tuikit.tuichat.bean.message.renlator.";
    private static final Map<String, String> customBeans = new HashMap<>();
    private static TUIChatService instance;

    static {
        customBeans.put("Text", RENLATOR + "AdaMessageBean");
        customBeans.put("Renlator:SystemMsg", RENLATOR + "RenlatorSystemMessageBean");
        customBeans.put("Renlator:DiscardMsg", RENLATOR + "RenlatorDiscardMessageBean");
        customBeans.put("Renlator:DividerLine", RENLATOR + "RenlatorDividerLineMessageBean");
        customBeans.put("Renlator:WeakMsg", RENLATOR + "RenlatorWeakMessageBean");
    }

    private final List<C2CChatEventListener> c2cListeners = new CopyOnWriteArrayList<>();

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            TUIMessageBean bean = parseMessage(msg);
            // Group messages stop here, so no listener ever receives them; TUIChat's service also
            // passes group messages on to its group chat listeners.
            if (bean == null || bean.isGroup()) return;
            bean.setMessageSource(1);
            for (C2CChatEventListener l : c2cListeners) l.onRecvNewMessage(bean);
        }

        @Override
        public void onRecvMessageModified(V2TIMMessage msg) {
            TUIMessageBean bean = parseMessage(msg);
            if (bean == null || bean.isGroup()) return;
            for (C2CChatEventListener l : c2cListeners) l.onRecvMessageModified(bean);
        }
    };

    public static synchronized TUIChatService getInstance() {
        if (instance == null) {
            instance = new TUIChatService();
            V2TIMManager.getMessageManager().addAdvancedMsgListener(instance.msgListener);
            TUICore.registerEvent("eventKeyVoice2TextEvent", "eventSubKeyVoice2TextChanged", instance);
        }
        return instance;
    }

    public static Context getAppContext() {
        return TUILogin.getAppContext();
    }

    public void addC2CChatEventListener(C2CChatEventListener listener) {
        if (listener != null && !c2cListeners.contains(listener)) c2cListeners.add(listener);
    }

    public void removeC2CChatEventListener(C2CChatEventListener listener) {
        c2cListeners.remove(listener);
    }

    @Override
    public void onNotifyEvent(String key, String subKey, Map<String, Object> param) {
        if (param == null || !(param.get("messageBean") instanceof TUIMessageBean)) return;
        Object type = param.get("dataChangeType");
        TUIMessageBean bean = (TUIMessageBean) param.get("messageBean");
        for (C2CChatEventListener l : c2cListeners) l.onMessageChanged(bean, type instanceof Integer ? (Integer) type : 0);
    }

    /** Builds the bean for a message: text, sound, or a custom message by its "businessID"; null when unknown. */
    public static TUIMessageBean parseMessage(V2TIMMessage msg) {
        if (msg == null) return null;
        TUIMessageBean bean = null;
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            bean = new StreamTextMessageBean();
        } else if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
            bean = new SoundMessageBean();
        } else if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && msg.getCustomElem() != null
                && msg.getCustomElem().getData() != null) {
            try {
                String json = new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8);
                String className = customBeans.get(new JSONObject(json).optString("businessID"));
                if (className != null) bean = (TUIMessageBean) Class.forName(className).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                TUIChatLog.e(TAG, "parse custom message failed: " + e);
            }
        }
        if (bean != null) bean.setV2TIMMessage(msg);
        return bean;
    }
}
