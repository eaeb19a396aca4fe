/*
 * Lists eight task event kinds, mostly topic, image and message actions.
 */
package com.renlator.ada.domain.model

enum class TaskEventEnum{
    ViewTopic,
    CommentTopic,
    SendTopic,

    GenerateImage,
    ShareImage,

    BookmarkMessage,
    ShareMessage,
    AddWeChat
}
