/*
 * Holds a user id, two tokens defaulting to empty strings and a mutable registered flag defaulting
 * to true.
 */
package com.renlator.ada.data.model

import androidx.annotation.Keep
import com.renlator.ada.domain.model.UserInfo

@Keep
data class UserInfoDto(
    val userId: String,
    val accessToken: String = "",
    val refreshToken: String = "",
    var registered: Boolean = true,
) {
    fun toDomainModel(): UserInfo {
        // Drops refreshToken; only userId, accessToken and registered reach UserInfo.
        return UserInfo(userId, accessToken, registered)
    }
}
