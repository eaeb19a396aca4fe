package com.renlator.ada.im.bean

/**
 * Data class; equality is overridden below to match on groupId (on targetId when there is none),
 * but hashCode stays generated from every property.
 */
data class RenlatorConversation(
    val targetId: String,
    val groupId: String? = "",
    val userId: String? = "",
    var unreadMessageCount: Int = 0,
    val lastMessageSummary: CharSequence? = "",
    val lastMessageId: String? = "",
    val lastMessageTime: Long? = 0,
    val orderKey: Long? = 0,
    val displayTime: String? = null,
) : Comparable<RenlatorConversation> {

    // Conversations are matched by group id only; there is no real ordering.
    override fun compareTo(other: RenlatorConversation): Int {
        return if (groupId.equals(other.groupId)) 0 else 1
    }

    /**
     * Two conversations with the same non-empty groupId are equal; without a groupId they
     * match on targetId; otherwise falls back to identity.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other is RenlatorConversation &&
            (if (groupId.isNullOrEmpty()) other.groupId.isNullOrEmpty() && targetId == other.targetId
            else groupId.equals(other.groupId))
        ) {
            return true
        }
        return super.equals(other)
    }
}
