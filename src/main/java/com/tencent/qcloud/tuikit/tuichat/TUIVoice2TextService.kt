/*
 * Adds voice-to-text actions to the chat's long-press message menu and shows or hides the
 * converted text. init stores the context and registers this object under two extension IDs.
 * onGetExtension answers the menu ID with one item for a sound message, and that item's click
 * either converts or hides the text, depending on the message's status. onRaiseExtension answers
 * the other ID by asking the shared proxy to show the text view inside the given parent.
 */
package com.tencent.qcloud.tuikit.tuichat

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.interfaces.ITUIExtension
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo
import com.tencent.qcloud.tuicore.interfaces.TUIInitializer
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.Voice2TextMessageLayoutProxy
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog

object TUIVoice2TextService : TUIInitializer,ITUIExtension {
    val TAG = "TUIVoice2TextService"
    /**
     * Set only in init; until then the menu item labels resolve to null.
     */
    private var appContext: Context? = null

    override fun init(context: Context) {
        appContext = context
        TUIChatLog.d(TAG, "TUIVoice2TextService init")
        // Both IDs are routed here: the Renlator ID builds the long-press menu item, the Classic ID
        // shows the text view.
        TUICore.registerExtension("ChatMessagePopMenuExtensionRenlatorID", this)
        TUICore.registerExtension("ChatMessagePopMenuExtensionClassicID", this)
    }

    override fun onGetExtension(extensionID: String?, param: Map<String, Any>?): List<TUIExtensionInfo>? {
        TUIChatLog.d(TAG, "onGetExtension $extensionID")
        if (TextUtils.equals(
                extensionID,
                "ChatMessagePopMenuExtensionRenlatorID"
            ) && !param.isNullOrEmpty()) {
            // This is null when the key is absent, so the when falls to its else branch and the
            // method returns null.
            val messageInfo = param["ChatMessageBean"] as TUIMessageBean?
            when (messageInfo) {
                is SoundMessageBean -> {
                    val messageHandleInfo = TUIExtensionInfo()
                    val status = messageInfo.voice2TextStatus
                    // 3：转写文本已显示，此时菜单项改为隐藏
                    if (status != 3) {
                        // Weight and icon are the same in both branches; only the label and the
                        // click action differ.
                        messageHandleInfo.weight = 1000
                        messageHandleInfo.text = appContext?.getString(R.string.im_room_chat_long_click_action_message_tranlate)
                        messageHandleInfo.icon = R.drawable.im_pop_action_voice_2_text
                        messageHandleInfo.extensionListener = object : TUIExtensionEventListener() {
                            override fun onClicked(param: Map<String, Any>) {
                                // The listener captures this message, so the conversion runs on
                                // the bean that opened the menu.
                                translationMessageLayoutProxy.translateMessage(messageInfo)
                            }
                        }
                    }else{
                        messageHandleInfo.weight = 1000
                        messageHandleInfo.text = appContext?.getString(R.string.im_room_chat_long_click_action_message_tranlate_hide)
                        messageHandleInfo.icon = R.drawable.im_pop_action_voice_2_text
                        messageHandleInfo.extensionListener = object : TUIExtensionEventListener() {
                            override fun onClicked(param: Map<String, Any>) {
                                translationMessageLayoutProxy.hideTranslationView(messageInfo)
                            }
                        }
                    }
                    // One item for a sound message; other message types and other IDs fall through
                    // to null, which adds nothing to the menu.
                    return mutableListOf(messageHandleInfo)
                }
                else -> { }
            }
        }
        return null
    }

    /**
     * Created on first use and shared by both menu actions and onRaiseExtension, so all of them
     * work through one proxy instance.
     */
    private val translationMessageLayoutProxy: Voice2TextMessageLayoutProxy by lazy {
        Voice2TextMessageLayoutProxy()
    }

    override fun onRaiseExtension(extensionID: String?, parentView: View?, param: Map<String, Any>?): Boolean {
        TUIChatLog.d(TAG,"onRaiseExtension $extensionID")
        if (TextUtils.equals(extensionID, "ChatMessagePopMenuExtensionClassicID")) {
            // Returning false tells the caller nothing was raised: either no params came in, or
            // the parent is not a ViewGroup.
            if(param == null) return false
            val rootView = parentView as? ViewGroup
            if (rootView == null) return false
            val messageInfo = param["messageBean"] as TUIMessageBean?
            val chatView = param["chatRecyclerView"] as RecyclerView?
            var fragment : Fragment? = null
            val tempFragment = param["fragment"]
            if(tempFragment != null && tempFragment is Fragment) {
                fragment = tempFragment
            }
            // messageInfo is passed on as is, and may be null if the key is missing.
            translationMessageLayoutProxy.showTranslationView(rootView, messageInfo)
            return true
        }
        // Extension IDs other than the Classic ID are not handled here.
        return false
    }
}
