/*
 * Shows the profile screen: its rows send route strings through the shared view model's router,
 * open external pages or apps, or show a logout dialog. Each onResume sends two intents to the
 * view model to refresh the nickname and the invite-code flag. renderState then applies the
 * resulting HomeState to the greeting text and to the visibility of the invite-code row.
 */
package com.renlator.ada.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.activityViewModels
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.config.AdaConst
import com.renlator.ada.core.util.AppUtils
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.core.webview.RenlatorWebManager
import com.renlator.ada.databinding.FragmentProfileBinding
import com.renlator.ada.domain.model.TaskEventEnum
import com.renlator.ada.widget.dialog.LogoutConfirmDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Profile Fragment
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<FragmentProfileBinding, HomeViewModel>() {
    /**
     * activityViewModels gives this fragment the single HomeViewModel owned by the hosting
     * activity, so other fragments in that activity share its state.
     */
    override val mviViewModel: HomeViewModel by activityViewModels()

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProfileBinding {
        // Inflates with the fragment's own layoutInflater and no parent, so the inflater and
        // container arguments go unused.
        return FragmentProfileBinding.inflate(layoutInflater)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.itemProfile.clickWithTrigger {
            mviViewModel.iRouterService.navigateTo("native://my_profile")
        }
        binding.itemInvite.clickWithTrigger {
            mviViewModel.iRouterService.navigationTo(AdaConst.getInviteUrl())
        }
        binding.itemInputInvite.clickWithTrigger {
            mviViewModel.iRouterService.navigateTo("native://input_invite_code")
        }
        binding.itemAboutUs.clickWithTrigger {
            mviViewModel.iRouterService.navigateTo("native://about")
        }
        binding.tvSupportUs.clickWithTrigger {
            AppUtils.goMarketByPackage(requireActivity().packageName)
        }

        binding.tvFeedback.clickWithTrigger {
            // Returns early with a toast when that package is missing, so neither the task event
            // nor the web page runs.
            if (!AppUtils.isAppInstalled(requireContext(), "com.tencent.mm")){
                globalToastManager.showToast(getString(R.string.wechat_is_not_install))
                return@clickWithTrigger
            }
            // The task event is sent before the web page is built.
            mviViewModel.processIntent(HomeViewModel.HomeIntent.PutTaskEvent(TaskEventEnum.AddWeChat))
            // The cast throws a ClassCastException if the host activity is not a
            // ComponentActivity.
            RenlatorWebManager.Builder(requireActivity() as ComponentActivity)
                .setLoadUrl("https://work.weixin.qq.com/ca/placeholder")
                .build()
        }
        binding.tvRedbook.clickWithTrigger {
            val uri = Uri.parse("xhsdiscover://user/placeholder")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                // If the fragment is detached, context is null and nothing starts; any exception
                // thrown here, such as no app handling the scheme, shows the not-installed toast.
                context?.startActivity(intent)
            } catch (e: Exception) {
                globalToastManager.showToast(getString(R.string.redbook_is_not_install))
            }

        }
        binding.itemAccountSecurity.clickWithTrigger {
            mviViewModel.iRouterService.navigateTo("native://account_security")
        }
        binding.itemAppLock.clickWithTrigger {
            mviViewModel.iRouterService.navigateTo("native://app_lock")
        }
        binding.itemLogout.clickWithTrigger {
            // Uses childFragmentManager so the dialog belongs to this fragment, with an empty tag.
            LogoutConfirmDialog().show(childFragmentManager, "")
        }
        binding.cardLayout.clickWithTrigger {
            mviViewModel.iRouterService.navigateTo("member_center")
        }
    }

    override fun renderState(state: UiState) {
        // States other than HomeState are ignored.
        when (state) {
            is HomeViewModel.HomeState -> {
                binding.tvName.text = "Hi，" + state.nickname
                // The input-invite row is hidden once a code is bound and shown again otherwise.
                if (state.hasBindInviteCode) {
                    binding.itemInputInvite.visibility = View.GONE
                } else {
                    binding.itemInputInvite.visibility = View.VISIBLE
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so values changed on screens opened from here appear on return.
        mviViewModel.processIntent(HomeViewModel.HomeIntent.RefreshUserName)
        mviViewModel.processIntent(HomeViewModel.HomeIntent.HasBindInviteCode)
    }

    /**
     * No business effects are handled.
     */
    override fun handleBusinessEffect(effect: UiEffect) {

    }
}
