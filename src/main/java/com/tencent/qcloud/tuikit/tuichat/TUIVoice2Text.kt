/*
 * Shared voice-to-text names: an extension ID, plus the key and sub-key of its change event.
 */
package com.tencent.qcloud.tuikit.tuichat

object TUIVoice2Text {

    const val CLASSIC_EXTENSION_ID = "TUIVoice2TextViewClassicID"

    //Event
    const val EVENT_KEY_VOICE2TEXT_EVENT = "eventKeyVoice2TextEvent"
    const val EVENT_SUB_KEY_VOICE2TEXT_CHANGED = "eventSubKeyVoice2TextChanged"
}
