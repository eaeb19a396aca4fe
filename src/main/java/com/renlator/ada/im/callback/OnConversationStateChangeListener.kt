/*
 * Listener for conversation list events. Every method has an empty body, so subclasses override
 * only the events they need.
 */
package com.renlator.ada.im.callback

import com.renlator.ada.im.bean.RenlatorConversation

open class OnConversationStateChangeListener {
    open fun onNewConversation(conversationList: List<RenlatorConversation>?) {}
    open fun onConversationChanged(conversationList: List<RenlatorConversation>?) {}
    open fun onConversationDeleted(conversationIDList: List<String>?) {}
    open fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {}
    open fun onSyncServerFinish() {}
}
