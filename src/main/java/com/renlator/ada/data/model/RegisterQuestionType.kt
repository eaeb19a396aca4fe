/*
 * Enumerates three lowercase question kinds; @Keep stops code shrinking from renaming them.
 */
package com.renlator.ada.data.model

import androidx.annotation.Keep

@Keep
enum class RegisterQuestionType {
    textarea,
    single,
    multiple
}
