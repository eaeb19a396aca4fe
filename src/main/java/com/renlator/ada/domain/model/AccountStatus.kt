/*
 * Three account states, each given an integer argument at construction.
 */
package com.renlator.ada.domain.model

enum class AccountStatus(status: Int) {
    Pending(0),
    Withdrawn(1),
    Completed(2)
}
