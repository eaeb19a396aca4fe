/*
 * Runs the Explore tab: taps on the header cards and recommendation cards become intents to the
 * fragment-scoped ExploreViewModel, or route changes through its iRouterService. renderState
 * redraws the notice, the card list, the invite text and the toolbox red dot from each
 * ExploreState. handleBusinessEffect drives one reused share dialog. A ShareImage effect fills and
 * shows it, a platform chosen in it sends a ShareImage intent, and a ShareInfoResult effect starts
 * the platform share and closes it. The list, notice and red dot are requested again on every
 * onResume, and the red dot also each time the fragment is unhidden.
 */
package com.renlator.ada.ui.home.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.PagerSnapHelper
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.config.AdaConst
import com.renlator.ada.core.manager.RenlatorShareManager
import com.renlator.ada.core.util.AppUtils
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.core.webview.RenlatorWebManager
import com.renlator.ada.data.model.ShareInfoModel
import com.renlator.ada.databinding.FragmentExploreBinding
import com.renlator.ada.domain.body.SharePlatform
import com.renlator.ada.domain.model.TaskEventEnum
import com.renlator.ada.im.AdaIMUserInfoUtils
import com.renlator.ada.ui.home.HomeViewModel
import com.renlator.ada.ui.home.MainActivity
import com.renlator.ada.widget.dialog.CommonShareDialog
import com.renlator.ada.widget.dialog.ToolBoxDialog
import com.renlator.ada.widget.dialog.TopicsNeed2BuyDialog
import com.renlator.ada.widget.dialog.TopicsSendConfirmDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExploreFragment : Hilt_ExploreFragment<FragmentExploreBinding, ExploreViewModel>() {
    override val mviViewModel: ExploreViewModel by viewModels()
    /**
     * Scoped to the host activity, so intents sent here reach the same HomeViewModel the activity
     * and its other screens observe.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Null until initRecommendList runs from setupViews; renderState uses safe calls, so a state
     * rendered before then leaves the list untouched.
     */
    private var recommendAdapter: ExploreRecommendListAdapter? = null
    /**
     * Built on first use, which needs an attached fragment for requireContext. One instance is
     * kept, so the id and image set by refreshImageUrl are the ones its callbacks later send back.
     */
    private val shareDialog: CommonShareDialog by lazy {
        val shareDialog = CommonShareDialog(requireContext())
        shareDialog.setClickListener(object : CommonShareDialog.ShareClickListener {
            // Each callback forwards the id the dialog reports, paired with a fixed platform, so
            // the view model can answer with a ShareInfoResult for that platform.
            override fun onRedBook(id: String) {
                mviViewModel.processIntent(
                    ExploreViewModel.ExploreIntent.ShareImage(
                        id,
                        SharePlatform.RED_NOTE
                    )
                )
            }

            override fun onWechat(id: String) {
                mviViewModel.processIntent(
                    ExploreViewModel.ExploreIntent.ShareImage(
                        id,
                        SharePlatform.WECHAT
                    )
                )
            }

            override fun onMoments(id: String) {
                mviViewModel.processIntent(
                    ExploreViewModel.ExploreIntent.ShareImage(
                        id,
                        SharePlatform.MOMENTS
                    )
                )
            }
        })

        shareDialog
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentExploreBinding {
        return FragmentExploreBinding.inflate(layoutInflater)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.apply {
            iftvStore.clickWithTrigger {
                mviViewModel.iRouterService.navigateTo("subscribe_plan")
            }

            iftvToolbox.clickWithTrigger {
                showDialog(ToolBoxDialog())
            }

            recommendNotice.setOnActionClickListener {
                mviViewModel.processIntent(ExploreViewModel.ExploreIntent.NoticeActionClick)
            }
            recommendNotice.setOnCloseClickListener {
                mviViewModel.processIntent(ExploreViewModel.ExploreIntent.CloseNoticeView)
            }

            cardInvite.clickWithTrigger {
                mviViewModel.iRouterService.navigationTo(AdaConst.getInviteUrl())
            }

            llHistory.clickWithTrigger {
                mviViewModel.iRouterService.navigateTo("past_review")
            }

            cardContact.clickWithTrigger {
                // Checked first so that no AddWeChat task event is sent when the app is missing;
                // the user only gets a toast.
                val targetPackage = "com.tencent.mm" // WeChat package name

                val isInstalled = AppUtils.isAppInstalled(requireContext(), targetPackage)
                if (!isInstalled) {
                    globalToastManager.showToast(getString(R.string.wechat_is_not_install))
                    return@clickWithTrigger
                }

                val eventEnum = TaskEventEnum.AddWeChat

                // The task event is sent before the web page is opened, whatever happens on that
                // page.
                mviViewModel.processIntent(ExploreViewModel.ExploreIntent.PutTaskEvent(eventEnum))

                RenlatorWebManager.Builder(requireActivity())
                    .apply {
                        setLoadUrl("https://work.weixin.qq.com/ca/YOUR_CONTACT_ID")
                    }
                    .build()
            }

            llChat.clickWithTrigger {
                // Goes to the activity-scoped HomeViewModel rather than this screen's view model,
                // so the host handles it.
                homeViewModel.processIntent(HomeViewModel.HomeIntent.PopStartAda(false))
            }
        }

        initRecommendList()
    }

    private fun showDialog(dialogFragment: DialogFragment) {
        // Every dialog is shown with an empty tag, so none can be looked up by tag later.
        dialogFragment.show(childFragmentManager, "")
    }

    private fun initRecommendList() {
        // Maps each card action to an intent, a route or a dialog. Chat is the only action that
        // first waits on an asynchronous credit lookup.
        recommendAdapter = ExploreRecommendListAdapter(
            onLikeClick = { isLike, item ->
                mviViewModel.processIntent(ExploreViewModel.ExploreIntent.ClickLikeRecommend(isLike, item))
            },
            onChatClick = {
                AdaIMUserInfoUtils.getChatCredit { credit ->
                    // No chat credit left: offer the subscription plans instead
                    if (credit == 0) {
                        // Only a credit of exactly zero offers the plans. For example, a credit of
                        // 3 opens the send confirmation instead, and so does any negative value.
                        TopicsNeed2BuyDialog {
                            mviViewModel.iRouterService.navigateTo("subscribe_plan")
                        }.show(childFragmentManager, "")
                    } else {
                        TopicsSendConfirmDialog {
                            mviViewModel.processIntent(
                                ExploreViewModel.ExploreIntent.SendRecommendToAda(
                                    it
                                )
                            )
                        }.show(childFragmentManager, "")
                    }
                }
            },
            onShareClick = {
                mviViewModel.processIntent(ExploreViewModel.ExploreIntent.ShareRecommendCard(it))
            },
            onCardClick = {
                mviViewModel.iRouterService.navigationTo(it.jumpPath)
            }
        )
        // The adapter is attached before the snap helper, and it stays empty until the first
        // renderState submits data.
        binding.rvRecommend.adapter = recommendAdapter

        // Makes the list settle on one whole card after each fling, like a pager.
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(binding.rvRecommend)
    }

    override fun renderState(state: UiState) {
        if (state is ExploreViewModel.ExploreState) {
            binding.apply {
                //Set recommend notice
                if (state.recommendNoticeData == null) {
                    recommendNotice.visibility = View.GONE
                } else {
                    recommendNotice.visibility = View.VISIBLE
                    recommendNotice.setData(state.recommendNoticeData)
                }

                // An empty list shows the placeholder and submits a new empty list, so cards from
                // an earlier state are cleared.
                if (state.recommendListData.isEmpty()) {
                    rvRecommendEmpty.visibility = View.VISIBLE
                    recommendAdapter?.submitList(ArrayList())
                } else {
                    rvRecommendEmpty.visibility = View.GONE
                    recommendAdapter?.submitList(state.recommendListData)
                }

                // The count is substituted as text. For example, an inviteCount of 3 puts "3" into
                // the string resource's placeholder.
                tvInviteDesc.text =
                    String.format(
                        getString(R.string.tab_explore_card_invite_desc),
                        state.inviteCount.toString()
                    )

                // The same flag is also sent to the host's red dot at index 1. The cast requires
                // the host activity to be a MainActivity.
                viewToolbox.visibility = if (state.toolboxRedDot) View.VISIBLE else View.GONE

                (activity as MainActivity).showReddot(1, state.toolboxRedDot)
            }
        }
    }

    /**
     * Only these three effect types are handled here; any other business effect is ignored.
     */
    override fun handleBusinessEffect(effect: UiEffect) {
        if (effect is ExploreViewModel.ExploreEffect.BotShareStatus) {
            // Passes the negation of hasShare, so a bot that has not been shared yet gives true.
            shareDialog.refreshTips(!effect.hasShare)
        } else if (effect is ExploreViewModel.ExploreEffect.ShareInfoResult) {
            // The share is started before the dialog is dismissed. Dismissing does not wait for
            // the share's callbacks.
            startShare(effect.platform, effect.model)

            shareDialog.dismiss()
        } else if (effect is ExploreViewModel.ExploreEffect.ShareImage) {
            // The content is updated before show, so the dialog never opens with the previous
            // card's image.
            shareDialog.refreshImageUrl(effect.id, effect.imageUrl)
            shareDialog.show()
        }
    }

    private fun startShare(platform: SharePlatform, model: ShareInfoModel) {
        // WECHAT and MOMENTS differ only in isMoments. Both show the loading indicator and hide it
        // on success or failure. RED_NOTE never shows it but still hides it. Only RED_NOTE success
        // records the ShareImage task event. Null image, title or content becomes an empty string,
        // and other platforms do nothing.
        when (platform) {
            SharePlatform.WECHAT -> {
                globalLoadingManager.show(requireContext())

                val context = requireContext()
                RenlatorShareManager.wechatShareImg(
                    context,
                    isMoments = false,
                    isLocal = false,
                    image = model.image ?: "",
                    onSuccess = {
                        globalLoadingManager.hide()
                    }, onFail = {
                        globalLoadingManager.hide()

                        globalToastManager.showToast(it)
                    }
                )
            }
            SharePlatform.RED_NOTE -> {
                RenlatorShareManager.littleRedBookShareImg(
                    requireActivity(),
                    title = model.title ?: "",
                    desc = model.content ?: "",
                    imgList = arrayOf(model.image ?: ""),
                    onSuccess = {
                        globalLoadingManager.hide()
                        mviViewModel.processIntent(ExploreViewModel.ExploreIntent.PutTaskEvent(TaskEventEnum.ShareImage))
                    },
                    onFail = { msg ->
                        globalLoadingManager.hide()

                        globalToastManager.showToast(msg)
                    }
                )
            }
            SharePlatform.MOMENTS -> {
                globalLoadingManager.show(requireContext())

                val context = requireContext()
                RenlatorShareManager.wechatShareImg(
                    context,
                    isMoments = true,
                    isLocal = false,
                    image = model.image ?: "",
                    onSuccess = {
                        globalLoadingManager.hide()
                    }, onFail = {
                        globalLoadingManager.hide()
                        globalToastManager.showToast(it)
                    }
                )
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, not only on first creation, so returning from another screen
        // shows fresh list, notice and red-dot data.
        mviViewModel.processIntent(ExploreViewModel.ExploreIntent.LoadRecommendList)
        mviViewModel.processIntent(ExploreViewModel.ExploreIntent.LoadRecommendNotice)
        mviViewModel.processIntent(ExploreViewModel.ExploreIntent.GetToolboxRedDot)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Showing or hiding through fragment transactions does not call onResume, so only the
            // red dot is refreshed here when the tab becomes visible again.
            mviViewModel.processIntent(ExploreViewModel.ExploreIntent.GetToolboxRedDot)
        }
    }
}
