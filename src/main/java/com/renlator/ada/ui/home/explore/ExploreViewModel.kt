/*
 * Backs the explore screen by turning each ExploreIntent into use-case calls, folding the results
 * into an immutable ExploreState through reduceState, and sending one-shot ExploreEffects or
 * router navigation. The recommendation list and the notice come from flows collected in
 * viewModelScope. Single requests go through launchSimple with an onSuccess callback. The notice
 * click and close actions read the notice id from the current state, so the notice has to be
 * loaded first or they send a null id. After a like the whole list reloads, and after a notice
 * click or close the notice reloads.
 */
package com.renlator.ada.ui.home.explore

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.AppUiEffect
import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.util.Logger
import com.renlator.ada.data.model.ExploreRecommendItemModel
import com.renlator.ada.data.model.ExploreRecommendType
import com.renlator.ada.data.model.ShareInfoModel
import com.renlator.ada.domain.body.SharePlatform
import com.renlator.ada.domain.model.ExploreNoticeModel
import com.renlator.ada.domain.model.TaskEventEnum
import com.renlator.ada.domain.model.ToolboxRedDotModel
import com.renlator.ada.domain.repository.ResourceProvider
import com.renlator.ada.domain.usecase.CloseNoticeUseCase
import com.renlator.ada.domain.usecase.GetBotShareStatusUseCase
import com.renlator.ada.domain.usecase.GetCollectionDetailUseCase
import com.renlator.ada.domain.usecase.GetExploreNoticeUseCase
import com.renlator.ada.domain.usecase.GetExploreRecommendUseCase
import com.renlator.ada.domain.usecase.GetInviteConfigUseCase
import com.renlator.ada.domain.usecase.GetShareImageUseCase
import com.renlator.ada.domain.usecase.PutExploreRecommendUseCase
import com.renlator.ada.domain.usecase.PutTaskEventUseCase
import com.renlator.ada.domain.usecase.SendRecommendUseCase
import com.renlator.ada.domain.usecase.UpdateNoticeClickedUseCase
import com.renlator.ada.domain.usecase.UpdateNoticeViewedUseCase
import com.renlator.ada.im.AdaIMUserInfoUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * All dependencies are constructor-injected. Only iRouterService is public; the rest stay private
 * to this view model.
 */
class ExploreViewModel @Inject constructor(
    val iRouterService: IRouterService,
    private val resourceProvider: ResourceProvider,
    private val getExploreRecommendUseCase: GetExploreRecommendUseCase,
    private val getExploreNoticeUseCase: GetExploreNoticeUseCase,
    private val putExploreRecommendUseCase: PutExploreRecommendUseCase,
    private val putTaskEventUseCase: PutTaskEventUseCase,
    private val sendRecommendUseCase: SendRecommendUseCase,
    private val getBotShareStatusUseCase: GetBotShareStatusUseCase,
    private val getShareImageUseCase: GetShareImageUseCase,
    private val getInviteConfigUseCase: GetInviteConfigUseCase,
    private val closeNoticeUseCase: CloseNoticeUseCase,
    private val updateNoticeClickedUseCase: UpdateNoticeClickedUseCase,
    private val getCollectionDetailUseCase: GetCollectionDetailUseCase,
    private val noticeViewedUseCase: UpdateNoticeViewedUseCase
) :
    BaseMviViewModel<ExploreViewModel.ExploreIntent, ExploreViewModel.ExploreState, ExploreViewModel.ExploreEffect>(
        ExploreViewModel.ExploreState()
    ) {
    init {
        // Runs once per instance at construction. Until this call succeeds, inviteCount keeps its
        // default of 30.
        getInviteConfig()
    }

    // 覆盖父类 state，使其有一个更具体的类型提示（可选）
    override val state: StateFlow<ExploreState>
        get() = super.state

    /**
     * handleIntent maps each intent to one private handler. Data-class intents carry the item or
     * parameters that the handler needs.
     */
    interface ExploreIntent : UiIntent {
        data object LoadRecommendList : ExploreIntent

        data object LoadRecommendNotice : ExploreIntent

        data object NoticeActionClick : ExploreIntent

        data object CloseNoticeView : ExploreIntent

        data class ClickLikeRecommend(val like: Boolean, val itemModel: ExploreRecommendItemModel) :
            ExploreIntent

        data class SendRecommendToAda(val itemModel: ExploreRecommendItemModel) : ExploreIntent

        data class PutTaskEvent(val taskEventEnum: TaskEventEnum) : ExploreIntent

        data object IsFirstShareBot : ExploreIntent

        data class ShareImage(val imageId: String, val platform: SharePlatform) :
            ExploreIntent

        data class ShareRecommendCard(val itemModel: ExploreRecommendItemModel) :
            ExploreIntent

        data object GetToolboxRedDot : ExploreIntent
    }

    /**
     * 定义状态
     */
    data class ExploreState(
        val inviteCount: Int = 30,
        val toolboxRedDot: Boolean = false,
        val funRedDot: ToolboxRedDotModel = ToolboxRedDotModel(),
        val showExperienceDialog: Boolean = false,
        val recommendNoticeData: ExploreNoticeModel? = null,
        val recommendListData: List<ExploreRecommendItemModel> = listOf()
    ) : UiState

    /**
     * One-shot events sent through sendEffect, separate from the persistent state, so a collector
     * handles each event once rather than on every state read.
     */
    interface ExploreEffect : UiEffect {
        data class ShareInfoResult(val platform: SharePlatform, val model: ShareInfoModel) :
            ExploreEffect
        data class BotShareStatus(val hasShare: Boolean) : ExploreEffect

        data class ShareImage(val id: String, val imageUrl: String) : ExploreEffect
    }

    /**
     * Uses when as a statement over an interface, so exhaustiveness is not enforced. An
     * ExploreIntent type added without a branch here is silently ignored.
     */
    override fun handleIntent(intent: ExploreIntent) {
        when (intent) {
            is ExploreIntent.CloseNoticeView -> closeNoticeView()
            is ExploreIntent.NoticeActionClick -> clickNoticeView()
            is ExploreIntent.LoadRecommendList -> getRecommendList()
            is ExploreIntent.LoadRecommendNotice -> getRecommendNotice()
            is ExploreIntent.ClickLikeRecommend -> {
                putRecommend(intent.like, intent.itemModel)
            }

            is ExploreIntent.SendRecommendToAda -> {
                sendRecommend(intent.itemModel)
            }

            is ExploreIntent.PutTaskEvent -> {
                putTaskEvent(intent.taskEventEnum)
            }

            is ExploreIntent.IsFirstShareBot -> {
                checkFirstShareBot()
            }

            is ExploreIntent.ShareImage -> {
                shareImage(intent.imageId, intent.platform)
            }

            is ExploreIntent.GetToolboxRedDot -> {
                getToolboxRedDot()
            }

            is ExploreIntent.ShareRecommendCard -> {
                shareRecommendCard(intent.itemModel)
            }
        }
    }

    /**
     * Image items are shared straight away as an effect, with an empty string when imageUrl is
     * null. Collect items first fetch their collection detail. Items of any other type produce
     * nothing.
     */
    private fun shareRecommendCard(itemModel: ExploreRecommendItemModel) {
        if (itemModel.getType() == ExploreRecommendType.Image) {
            sendEffect {
                ExploreEffect.ShareImage(
                    id = itemModel.contentId,
                    imageUrl = itemModel.imageUrl ?: ""
                )
            }
        } else if (itemModel.getType() == ExploreRecommendType.Collect) {
            getCollectionMessage(itemModel.contentId)
        }
    }

    /**
     * On success the fetched detail goes into a Bundle under "nav_data" and the screen routes to
     * "share_collection". The detail has to be Parcelable for putParcelable to accept it.
     */
    private fun getCollectionMessage(id: String) {
        launchSimple(
            apiCall = {
                getCollectionDetailUseCase.invoke(id)
            },
            onSuccess = {
                //收藏详情分享
                val bundle = Bundle()
                bundle.putParcelable("nav_data", it)
                iRouterService.navigateTo("share_collection", bundle)
            }
        )
    }

    /**
     * Goes through a callback instead of a coroutine. The derived boolean from getRedDot and the
     * full model are both stored, so the UI can read either the summary or the detail.
     */
    private fun getToolboxRedDot() {
        AdaIMUserInfoUtils.getToolboxStatus { model ->
            Logger.e("getToolboxRedDot", model.toString())
            reduceState {
                copy(toolboxRedDot = model.getRedDot(), funRedDot = model)
            }
        }
    }

    private fun checkFirstShareBot() {
    }

    /**
     * A null share result sends no effect. The requested platform is passed into ShareInfoResult
     * so the collector knows where to share.
     */
    private fun shareImage(imageId: String, platform: SharePlatform) {
        launchSimple(apiCall = {
            getShareImageUseCase.invoke(imageId, platform)
        }, onSuccess = {
            it?.let { info ->
                sendEffect {
                    ExploreEffect.ShareInfoResult(platform, info)
                }
            }
        })
    }

    /**
     * Topic items also report a SendTopic task event. That event runs in its own coroutine and is
     * not awaited, so it is recorded whether or not the send succeeds.
     */
    private fun sendRecommend(itemModel: ExploreRecommendItemModel) {
        if (itemModel.getType() == ExploreRecommendType.Topic) {
            putTaskEvent(TaskEventEnum.SendTopic)
        }
        // Only on success does this show the confirmation toast and navigate to "chat_ai". The
        // user stays on explore if the send fails.
        launchSimple(
            apiCall = {
                sendRecommendUseCase.invoke(itemModel)
            },
            onSuccess = {
                globalToastManager.showToast(
                    message = resourceProvider.getString(R.string.tab_explore_recommend_item_chat_send)
                )
                iRouterService.navigateTo("chat_ai")
            }
        )
    }

    /**
     * Topic items report CommentTopic no matter how the like call ends. A successful like or
     * unlike then reloads the entire list instead of patching this one item, so the list shows the
     * server's view.
     */
    private fun putRecommend(like: Boolean, itemModel: ExploreRecommendItemModel) {
        if (itemModel.getType() == ExploreRecommendType.Topic) {
            putTaskEvent(TaskEventEnum.CommentTopic)
        }
        launchSimple(
            apiCall = {
                putExploreRecommendUseCase.invoke(like, itemModel)
            },
            onSuccess = {
                getRecommendList()
            }
        )
    }

    /**
     * Every call starts a new collector. Each Success emission replaces recommendNoticeData, and a
     * null payload clears the notice. Each Failure shows a generic network-error toast instead of
     * the server message.
     */
    private fun getRecommendNotice() {
        viewModelScope.launch {
            getExploreNoticeUseCase.invoke().collect {
                when (it) {
                    is AdaApiResult.Success -> {
                        val data = it.data
                        reduceState {
                            copy(recommendNoticeData = data)
                        }
                        // Each successful load with a notice marks that id as viewed, and that
                        // includes the reloads after a click or close.
                        data?.let { item -> setNoticeViewed(item.id) }
                    }

                    is AdaApiResult.Failure -> {
                        sendAppUiEffect(
                            AppUiEffect.ShowToast(
                                resourceProvider.getString(R.string.network_error)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs as a separate coroutine whose result is ignored, so a failure here never reaches the
     * UI.
     */
    private fun setNoticeViewed(id: Long) {
        viewModelScope.launch {
            noticeViewedUseCase.invoke(id)
        }
    }

    /**
     * Each Success replaces the whole list, and a null payload becomes an empty list. For example,
     * data of size 0 or null both leave recommendListData empty.
     */
    private fun getRecommendList() {
        viewModelScope.launch {
            getExploreRecommendUseCase.invoke().collect {
                when (it) {
                    is AdaApiResult.Success -> {
                        // Logs the raw size, which prints "null" when the payload is missing.
                        Logger.e("elfin", "getRecommendList size is ${it.data?.size}")
                        reduceState {
                            copy(recommendListData = it.data ?: mutableListOf())
                        }
                    }

                    is AdaApiResult.Failure -> {
                        // Uses the server error message, falling back to an empty string when the
                        // message is null.
                        sendAppUiEffect(AppUiEffect.ShowToast(it.error.message ?: ""))
                    }
                }
            }
        }
    }

    /**
     * The notice id is read from state when the request runs. The button action is read again
     * inside onSuccess, so both come from whatever notice is in state at those moments.
     */
    private fun clickNoticeView() {
        launchSimple(apiCall = {
            updateNoticeClickedUseCase.invoke(state.value.recommendNoticeData?.id)
        }, onSuccess = {
            //跳转页面
            val action = state.value.recommendNoticeData?.content?.button?.action
            if (!action.isNullOrEmpty()) {
                // Only a non-null, non-empty action navigates. The notice reloads afterwards
                // either way.
                iRouterService.navigationTo(action)
            }
            getRecommendNotice()
        })
    }

    /**
     * Sends the current notice id, which is null if no notice has loaded.
     */
    private fun closeNoticeView() {
        launchSimple(
            apiCall = {
                closeNoticeUseCase.invoke(state.value.recommendNoticeData?.id)
            },
            onSuccess = {
                reduceState {
                    // Clears the notice before reloading so the banner goes away at once. If the
                    // reload then fails, the notice stays cleared.
                    copy(recommendNoticeData = null)
                }
                getRecommendNotice()
            }
        )
    }

    /**
     * A fire-and-forget report whose result is not checked. Callers go on without waiting.
     */
    private fun putTaskEvent(taskEventEnum: TaskEventEnum) {
        viewModelScope.launch {
            putTaskEventUseCase.invoke(taskEventEnum)
        }
    }

    /**
     * This is the only launchSimple call here that passes autoManageLoading = false. The other
     * calls use the default.
     */
    private fun getInviteConfig() {
        launchSimple(
            apiCall = {
                getInviteConfigUseCase.invoke()
            },
            onSuccess = {
                reduceState {
                    // If either the result or giftMessageCount is null, the value falls back to
                    // 30, which matches the state default. For example, a count of 50 gives 50,
                    // and a missing config keeps 30.
                    copy(inviteCount = it?.giftMessageCount ?: 30)
                }
            },
            autoManageLoading = false
        )
    }
}
