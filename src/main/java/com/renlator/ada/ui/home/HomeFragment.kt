package com.renlator.ada.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.FragmentHomeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    override val mviViewModel: HomeViewModel by activityViewModels()


    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentHomeBinding.inflate(layoutInflater)

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.tvInput.clickWithTrigger {
            mviViewModel.processIntent(HomeViewModel.HomeIntent.PopStartAda(true))
        }

        binding.ivInput.clickWithTrigger {
            mviViewModel.processIntent(HomeViewModel.HomeIntent.PopStartAda(false))
        }


        // 启动光标闪烁动画
        startCursorBlinking()
        mviViewModel.processIntent(HomeViewModel.HomeIntent.GetAdaInfo)
        mviViewModel.processIntent(HomeViewModel.HomeIntent.LoadInitialData)
    }

    override fun renderState(state: UiState) {
        // 安全地将接收到的通用 UiState 转换为我们期望的具体类型
        if (state is HomeViewModel.HomeState) {

            binding.textGreeting.text = state.greetingText
            binding.textNickname.text = state.nickname
            binding.textDynamicContent.text = state.dynamicText
            if (state.unreadCount == 0) {
                binding.tvUnreadCount.visibility = View.GONE
            } else binding.tvUnreadCount.visibility = View.VISIBLE
        }
    }

    private fun startCursorBlinking() {

        val blinkAnimation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.blink_animation)
        binding.textCursor.startAnimation(blinkAnimation)

    }

    override fun handleBusinessEffect(effect: UiEffect) {

    }
}
