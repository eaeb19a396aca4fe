/*
 * Holds the title, subtitle and content strings of one letter; none are nullable.
 */
package com.renlator.ada.data.model

data class LetterDetailModel(
   val title: String,
   val content: String,
   val subTitle: String,
)
