package com.renlator.ada.data.model

/**
 * One choice of a register question; the text is both shown and sent as the answer.
 */
data class RegisterQuestionOptions(val text: String)
