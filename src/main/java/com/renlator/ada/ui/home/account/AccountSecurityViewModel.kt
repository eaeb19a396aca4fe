/*
 * Holds the account security screen's state in an MVI view model built on BaseMviViewModel. When
 * an instance is created it reads the stored user's phone number once and copies it into State.
 * Nothing in this class changes that value afterwards.
 */
package com.renlator.ada.ui.home.account

import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.core.storage.StorageManager
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class AccountSecurityViewModel @Inject constructor(
    val iRouterService: IRouterService,
    private val storageManager: StorageManager
) : BaseMviViewModel<AccountSecurityViewModel.Intent, AccountSecurityViewModel.State, AccountSecurityViewModel.Effect>(
    State()
) {

    override val state: StateFlow<State>
        get() = super.state

    init {
        initData()
    }

    private fun initData() = reduceState {
        // A missing user info object or phone falls back to an empty string, matching State's
        // default, so phoneNum is never null.
        val phone = storageManager.userBizInfo?.phone ?: ""
        copy(phoneNum = phone)
    }


    override fun handleIntent(intent: Intent) {
    }

    /**
     * 一次性事件（避免页面重建重复执行）
     */
    sealed interface Effect : UiEffect {

    }

    /**
     * View -> ViewModel 的意图（用户操作）
     */
    sealed interface Intent : UiIntent {

    }

    /**
     * 页面状态（唯一事实来源）
     */
    data class State(
        val phoneNum: String = "",
    ) : UiState


}
