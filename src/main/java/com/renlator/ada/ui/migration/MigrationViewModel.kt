/*
 * Drives an account migration screen in an MVI view model, turning four intents into navigation or
 * background work. Starting migration calls the migration use case, then initialises Ada and
 * fetches Ada info, and reports success through a one-shot effect. Skipping calls the skip use
 * case, then does the same initialisation and fetch, and always ends on the home route. Loading
 * and toasts are sent as app-level effects rather than through State.
 */
package com.renlator.ada.ui.migration

import androidx.lifecycle.viewModelScope
import com.renlator.ada.core.base.mvi.AppUiEffect
import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.core.util.Logger
import com.renlator.ada.domain.usecase.GetAdaInfoUseCase
import com.renlator.ada.domain.usecase.SkipMigrationUseCase
import com.renlator.ada.domain.usecase.StartAdaUseCase
import com.renlator.ada.domain.usecase.StartMigrationUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class MigrationViewModel @Inject constructor(
    private val iRouterService: IRouterService,
    private val startMigrationUseCase: StartMigrationUseCase,
    private val skipMigrationUseCase: SkipMigrationUseCase,
    private val getAdaInfoUseCase: GetAdaInfoUseCase,
    private val startAdaUseCase: StartAdaUseCase,
    val storageManager:StorageManager
) : BaseMviViewModel<MigrationViewModel.Intent, MigrationViewModel.State, MigrationViewModel.Effect>(
    State()
) {

    sealed interface Effect : UiEffect {
        data object MigrateSuccess : Effect
    }

    sealed interface Intent : UiIntent {
        /**
         * ClickStartMigration only opens the migrating route, while StartMigration runs the
         * network calls.
         */
        data object ClickStartMigration : Intent
        data object StartMigration : Intent
        data object ClickSkipMigration : Intent

        data object EnterHomepage : Intent
    }

    /**
     * This code never copies State, so isLoading stays at its default; loading is driven through
     * AppUiEffect.SetLoading.
     */
    data class State(
        val isLoading: Boolean = false
    ) : UiState

    override fun handleIntent(intent: Intent) {
        when (intent) {
            Intent.ClickStartMigration->{
                iRouterService.navigateTo("native://account_migrating")
            }

            Intent.ClickSkipMigration -> {
                skipMigration()
            }

            Intent.StartMigration->{
                startMigration()
            }

            Intent.EnterHomepage->{
                enterHomepage()
            }
        }
    }



    /**
     * Only a failed migration call aborts this flow; initialisation and info failures are logged
     * and still lead to MigrateSuccess.
     */
    private fun startMigration() {
        viewModelScope.launch {
            try {
                sendAppUiEffect(AppUiEffect.SetLoading(true))

                val result = startMigrationUseCase()

                // A success result without data still counts as migrated
                val success = result is AdaApiResult.Success && result.data?.success != false
                // For example, a Success whose data.success is false, or any Failure, makes
                // success false; a Success with null data passes.
                if (!success) {
                    // The throw jumps to the catch below, which clears loading and toasts the
                    // Failure's message; any other result type gives an empty toast.
                    throw RuntimeException((result as? AdaApiResult.Failure)?.error?.message ?: "")
                }

                val initResult = startAdaUseCase()

                // Unlike in skipMigration, an init failure here is only logged and the flow goes
                // on to fetch Ada info.
                if (initResult !is AdaApiResult.Success) {
                    val message = when (initResult) {
                        is AdaApiResult.Failure->initResult.error.message
                        else->""
                    }
                    Logger.e("startMigration","初始化资产失败")
                }

                val ada = getAdaInfoUseCase()
                if (ada !is AdaApiResult.Success) {
                    val message = when (ada) {
                        is AdaApiResult.Failure->ada.error.message
                        else->""
                    }
                    Logger.e("startMigration","获取 Ada 信息失败")

                }

                // Loading is cleared before the success effect is sent, so the screen gets
                // MigrateSuccess with the spinner already hidden.
                sendAppUiEffect(AppUiEffect.SetLoading(false))
                sendEffect { Effect.MigrateSuccess }

            } catch (e: Exception) {
                sendAppUiEffect(AppUiEffect.SetLoading(false))
                sendAppUiEffect(AppUiEffect.ShowToast(e.message ?: ""))
            }
        }
    }

    /**
     * Here the skip call's outcome is only logged, but initialisation and info failures throw;
     * either way the user lands on home.
     */
    private fun skipMigration() {
        viewModelScope.launch {
            try {
                sendAppUiEffect(AppUiEffect.SetLoading(true))

                val result = skipMigrationUseCase()
                // A Success with null data counts as fine here, because only an explicit
                // data.success of false is logged.
                if (result !is AdaApiResult.Success) {
                    Logger.e("skipMigration","error")
                } else {
                    if (result.data?.success == false) {
                        Logger.e("skipMigration","error")
                    }
                }
                val initResult = startAdaUseCase()
                if (initResult !is AdaApiResult.Success) {
                    val message = when (initResult) {
                        is AdaApiResult.Failure->initResult.error.message
                        else->""
                    }
                    // The thrown message becomes the toast text in the catch block, which then
                    // still navigates home.
                    throw RuntimeException(message)
                }

                val ada = getAdaInfoUseCase()
                if (ada !is AdaApiResult.Success) {
                    val message = when (ada) {
                        is AdaApiResult.Failure->ada.error.message
                        else->""
                    }
                    throw RuntimeException(message)
                }

                sendAppUiEffect(AppUiEffect.SetLoading(false))

                enterHomepage()

            } catch (e: Exception) {
                sendAppUiEffect(AppUiEffect.SetLoading(false))
                sendAppUiEffect(AppUiEffect.ShowToast(e.message ?: ""))

                // Home is entered even after an error, so a failed skip never leaves the user on
                // this screen.
                enterHomepage()
            }
        }

    }

    private fun enterHomepage() {
        // Called both for the EnterHomepage intent and at the end of skipMigration, and passes
        // Android's FLAG_ACTIVITY_CLEAR_TASK to the router with the home route.
        iRouterService.navigateTo("home", flags = android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
