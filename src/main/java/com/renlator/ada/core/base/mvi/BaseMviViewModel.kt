package com.renlator.ada.core.base.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.network.DomainError
import com.renlator.ada.core.util.GlobalToastManager
import com.renlator.ada.core.util.Logger
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 提供MVI模式的基础ViewModel实现，管理状态流、副作用分发以及指令意图的处理
 */
abstract class BaseMviViewModel<I : UiIntent, S : UiState, E : UiEffect>(initialState: S) :
    ViewModel(),
    MviViewModel<I, S, E> {

    @Inject
    protected lateinit var globalToastManager: GlobalToastManager

    private val _state = MutableStateFlow(initialState)
    override val state = _state.asStateFlow()

    /**
     * No replay and one extra slot with SUSPEND: an effect sent with no collector is lost, and
     * during a burst emit suspends until the collector frees the slot, so no effect is dropped.
     */
    private val _effect = MutableSharedFlow<E>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    override val effect = _effect.asSharedFlow()

    fun reduceState(reducer: S.() -> S) {
        // Read then write is not atomic, so concurrent reducers can overwrite each other's result.
        _state.value = _state.value.reducer()
    }

    fun sendEffect(builder: () -> E) {
        // builder runs inside the launched coroutine, not at the call site.
        viewModelScope.launch { _effect.emit(builder()) }
    }

    /**
     * 专供导航组件使用的简便前置
     */
    protected fun sendNavEffect(effect: NavigateCommandEffect) {
        // Unchecked cast; it holds only if E is a supertype of NavigateCommandEffect, otherwise
        // the collector fails when it receives the value.
        sendEffect { effect as E }
    }

    /**
     * 专供发送应用级 UI 副作用使用的简便方法
     */
    fun sendAppUiEffect(effect: com.renlator.ada.core.base.mvi.AppUiEffect) {
        sendEffect { effect as E }
    }

    /**
     * 接收意图并交由 handleIntent 处理
     */
    override fun processIntent(intent: I) {
        handleIntent(intent)
    }

    /**
     * 以通用形式分离网络请求带来也繁琐的try/catch/finally操作。
     */
    fun <T> launchSimple(
        apiCall: suspend () -> AdaApiResult<T>,
        onSuccess: (T) -> Unit,
        onDomainFailure: ((DomainError) -> Unit)? = null,
        autoManageLoading: Boolean = true,
        autoShowFailureToast: Boolean = true
    ): Job {
        return viewModelScope.launch {
            if (autoManageLoading) sendAppUiEffect(com.renlator.ada.core.base.mvi.AppUiEffect.SetLoading(true))
            
            // A throwing apiCall (other than by cancellation, which is rethrown) is turned into a
            // Failure with code -999 and the exception message
            // (empty if null), so callbacks still run instead of the coroutine failing.
            val result = try {
                apiCall()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AdaApiResult.Failure(
                    DomainError(
                        -999,
                        e.message.orEmpty()
                    )
                ).also {
                    Logger.e("", e.stackTraceToString())
                }
            } finally {
                // Runs in finally, so SetLoading(false) is sent on success, failure and
                // cancellation alike, matching the SetLoading(true) sent above.
                if (autoManageLoading) {
                    sendAppUiEffect(com.renlator.ada.core.base.mvi.AppUiEffect.SetLoading(false))
                }
            }

            when (result) {
                is AdaApiResult.Success -> onSuccess(result.data)
                is AdaApiResult.Failure -> {
                    val error = result.error
                    // The custom handler runs before the automatic toast; both fire when both are
                    // enabled.
                    onDomainFailure?.invoke(error)
                    if (autoShowFailureToast) {
                        globalToastManager.showToast(error.message)
                    }
                }
            }
        }
    }

    /** 子类必须重写该方法，分发用户动作 */
    protected abstract fun handleIntent(intent: I)

}
