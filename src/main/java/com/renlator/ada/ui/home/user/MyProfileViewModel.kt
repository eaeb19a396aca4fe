/*
 * Keeps the profile screen's State. Psych answers load once, when the view model is created.
 * Nickname, sex and birthday are read from storageManager.userBizInfo each time a GetUserInfo
 * intent arrives. Both paths update the State through reduceState with copy, so each one changes
 * only its own fields.
 */
package com.renlator.ada.ui.home.user

import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.data.model.UserPsychModel
import com.renlator.ada.domain.usecase.GetUserPsychUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/**
 * 个人资料页
 */
class MyProfileViewModel @Inject constructor(
    val iRouterService: IRouterService,
    private val storageManager: StorageManager,
    private val getUserPsychUseCase: GetUserPsychUseCase
) : BaseMviViewModel<MyProfileViewModel.Intent, MyProfileViewModel.State, MyProfileViewModel.Effect>(State()) {
    /**
     * The defaults of "", 0 and 0L mean the value is unset, and the activity skips those rows.
     */
    data class State(
        val nickname: String = "",
        val sex: Int = 0,
        val birthday: Long = 0L,
        val answers: List<UserPsychModel> = ArrayList()
    ) : UiState

    interface Intent : UiIntent {
        object GetUserInfo : Intent
    }

    interface Effect : UiEffect

    override val state: StateFlow<State>
        get() = super.state

    init {
        getUserPsych()
    }

    override fun handleIntent(intent: Intent) {
        when (intent) {
            Intent.GetUserInfo -> getUserInfo()
        }
    }

    private fun getUserInfo() {
        // A null userBizInfo resets all three fields to their unset defaults.
        storageManager.userBizInfo.also {
            reduceState {
                copy(nickname = it?.nickname ?: "", sex = it?.sex ?: 0, birthday = it?.birthday ?: 0L)
            }
        }
    }

    // 获取用户心理测试结果
    private fun getUserPsych() {
        // A null result becomes an empty list, and the activity then clears all answer views.
        launchSimple(
            apiCall = { getUserPsychUseCase() },
            onSuccess = {
                reduceState { copy(answers = it ?: ArrayList()) }
            }
        )
    }
}
