/*
 * Base Fragment that connects a ViewBinding to an MVI view model's state and effect flows.
 * onCreateView gets the binding from the subclass. onViewCreated applies system insets when the
 * host is a BaseMviActivity, calls setupViews, then starts collecting. States go to renderState,
 * and each effect goes to the navigation manager, the global loading or toast manager, or
 * handleBusinessEffect. Pause, resume and visibility changes are also reported to Tracker.
 */
package com.renlator.ada.core.base.mvi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.bytedance.applog.tracker.Tracker
import com.renlator.ada.core.navigation.NavigationManager
import com.renlator.ada.core.util.GlobalLoadingManager
import com.renlator.ada.core.util.GlobalToastManager
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 通用 MVI 基础 Fragment
 * 
 * 统一处理 MVI 数据流：
 * 1. 监听 ViewState 渲染 UI。
 * 2. 监听 Effect 处理导航、Toast 等副作用。
 * 
 * @param VB ViewBinding 子类
 * @param VM MviViewModel 子类
 */
abstract class BaseMviFragment<VB : ViewBinding, VM> : Fragment() 
    where VM : ViewModel, VM : MviViewModel<*, *, *> {

    /**
     * The subclass supplies this; its state and effect flows are the only inputs collectMviFlows
     * reads.
     */
    protected abstract val mviViewModel: VM

    private var _binding: VB? = null
    /**
     * Valid only from onCreateView until onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    protected val binding: VB get() = _binding!!

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var globalLoadingManager: GlobalLoadingManager

    @Inject
    lateinit var globalToastManager: GlobalToastManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = setupViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 统一应用系统窗口插入（状态栏、导航栏高度）
        (activity as? BaseMviActivity<*>)?.setupSystemInsets(binding.root)
        
        // This runs before the collectors start, and they only run once the view lifecycle reaches
        // STARTED, so listeners and adapters are set up before the first renderState.
        setupViews(savedInstanceState)
        collectMviFlows()
    }

    /**
     * 收集 ViewState 和 Effect 流
     */
    private fun collectMviFlows() {
        // The coroutine uses the view's lifecycle, not the Fragment's, so it is cancelled when the
        // view is destroyed and never touches a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 1. 收集状态并渲染 UI
                // 使用 collectLatest 确保在状态快速变化时渲染最新的 UI，取消旧的处理
                launch {
                    mviViewModel.state.collectLatest { state ->
                        renderState(state)
                    }
                }
                
                // 2. 收集效果并处理对应逻辑
                launch {
                    // Plain collect handles effects one at a time in emission order, and later
                    // effects wait for earlier ones to finish.
                    mviViewModel.effect.collect { effect ->
                        when (effect) {
                            // 优先处理内置导航指令
                            is NavigateCommandEffect.Navigate -> {
                                // findNavController throws if this Fragment is not hosted by a
                                // NavHostFragment.
                                navigationManager.navigate(findNavController(), effect.command)
                            }
                            // 处理全局 UI 副作用 (Loading, Toast)
                            is AppUiEffect -> handleAppUiEffect(effect)
                            // 处理业务特定副作用
                            else -> handleBusinessEffect(effect)
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理全局通用的 UI 副作用，逻辑在 Fragment 中实现，使用上下文
     */
    private fun handleAppUiEffect(effect: AppUiEffect) {
        when (effect) {
            is AppUiEffect.SetLoading -> {
                if (effect.show) {
                    // The loading manager receives a Context only when showing; hide takes no
                    // arguments.
                    globalLoadingManager.show(requireContext())
                } else {
                    globalLoadingManager.hide()
                }
            }
            is AppUiEffect.ShowToast -> {
                globalToastManager.showToast(effect.message)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the Fragment does not keep references to a destroyed view
        // hierarchy.
        _binding = null
    }

    // 以下回调通知 AppLog 埋点 SDK 页面可见性变化
    override fun onHiddenChanged(hidden: Boolean) {
        // Tracker is notified before super in each of these overrides.
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
    }

    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * 初始化 ViewBinding
     */
    protected abstract fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * 初始化视图：设置监听器、适配器等。
     */
    protected abstract fun setupViews(savedInstanceState: Bundle?)

    /**
     * 渲染 UI 状态
     * @param state 最新的页面状态
     */
    protected abstract fun renderState(state: UiState)

    /**
     * 处理业务特定的副作用
     * 
     * @param effect 副作用对象
     */
    protected abstract fun handleBusinessEffect(effect: UiEffect)
}
