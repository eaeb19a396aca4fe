/*
 * Pairs each account deletion state with an integer code and a Chinese label.
 */
package com.renlator.ada.data.model

enum class AccountDeletionStatus(val code: Int, val desc: String) {
    APPLYING(0, "申请中"),
    REVOKED(1, "已撤回"),
    COMPLETED(2, "已完成");
}
