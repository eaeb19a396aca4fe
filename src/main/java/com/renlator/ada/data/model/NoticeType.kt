/*
 * Enumerates the two notice kinds, Task and Interaction; no other values exist.
 */
package com.renlator.ada.data.model

enum class NoticeType {
    Task,
    Interaction
}
