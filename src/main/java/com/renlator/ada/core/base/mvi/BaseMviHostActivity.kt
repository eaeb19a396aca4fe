package com.renlator.ada.core.base.mvi

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.renlator.ada.core.navigation.NavigationManager
import com.renlator.ada.core.util.GlobalLoadingManager
import com.renlator.ada.core.util.GlobalToastManager
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Base for host activities that collect the state and effects of an MVI ViewModel while started.
 * App-wide effects (loading, toasts) are handled here; the rest go to the subclass.
 */
abstract class BaseMviHostActivity<VB : ViewBinding, VM>(
    bindingInflater: ((LayoutInflater) -> VB)? = null
) : BaseMviActivity<VB>(bindingInflater) where VM : ViewModel, VM : MviViewModel<*, *, *> {

    @Inject lateinit var globalLoadingManager: GlobalLoadingManager
    @Inject lateinit var globalToastManager: GlobalToastManager
    @Inject lateinit var navigationManager: NavigationManager

    protected abstract val mviViewModel: VM

    /** Subclass renders its state. */
    protected abstract fun renderState(state: UiState)

    /** Subclass handles the UiEffects that are not app-wide. */
    protected abstract fun handleEffect(effect: UiEffect)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts here, after super.onCreate, so it begins once per activity instance.
        collectMviFlows()
    }
    private fun collectMviFlows() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED; on stop both child jobs
            // are cancelled and relaunched on the next start, so nothing is rendered or handled
            // while the activity is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // STATE: rendered by the subclass
                launch {
                    // collectLatest cancels a render still running when a newer state arrives, so
                    // only the latest state is guaranteed to finish rendering.
                    mviViewModel.state.collectLatest { state ->
                        renderState(state)
                    }
                }
                // EFFECT: app-wide effects here, everything else to the subclass
                launch {
                    // Uses collect rather than collectLatest so that every effect is handled and
                    // none is dropped when effects arrive back to back.
                    mviViewModel.effect.collect { ui ->
                        when (ui) {
                            is AppUiEffect -> handleAppUiEffect(ui)
                            else -> handleEffect(ui)
                        }
                    }
                }
            }
        }
    }

    private fun handleAppUiEffect(effect: AppUiEffect) {
        when (effect) {
            is AppUiEffect.SetLoading ->
                if (effect.show) globalLoadingManager.show(this)
                else globalLoadingManager.hide()
            is AppUiEffect.ShowToast ->
                globalToastManager.showToast(effect.message)
        }
    }
}
