/*
 * Wraps a list of UserPsychModel entries as its single answers field.
 */
package com.renlator.ada.domain.body

import com.renlator.ada.data.model.UserPsychModel

data class UserPsychBody(
    val answers: List<UserPsychModel>
)
