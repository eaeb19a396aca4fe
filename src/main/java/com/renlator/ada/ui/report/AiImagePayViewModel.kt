/*
 * Runs the payment screen for AI image credits and turns each user intent into network calls,
 * state updates and one-off effects. RefreshData loads the remaining image credits and loads the
 * image plan only when that count is exactly zero. CreateOrderAndPay creates an order, stores its
 * id in the state, submits the order with the chosen channel and then asks the UI to open the
 * matching payment SDK. Once the SDK returns, checkOrderStatus reads the stored order id to ask
 * whether the payment went through.
 */
package com.renlator.ada.ui.report

import androidx.lifecycle.viewModelScope
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.AppUiEffect
import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.data.model.PlanListItemModel
import com.renlator.ada.data.model.SubmitOrderResultModel
import com.renlator.ada.domain.body.CreateOrderBody
import com.renlator.ada.domain.body.SubmitOrderBody
import com.renlator.ada.domain.repository.ResourceProvider
import com.renlator.ada.domain.usecase.CreateOrderUseCase
import com.renlator.ada.domain.usecase.GetCreditStatisticUseCase
import com.renlator.ada.domain.usecase.GetImagePlanUseCase
import com.renlator.ada.domain.usecase.GetPayInfoUseCase
import com.renlator.ada.domain.usecase.SubmitOrderUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AiImagePayViewModel @Inject constructor(
    val iRouterService: IRouterService,
    private val resourceProvider: ResourceProvider,
    private val getImagePlanUseCase: GetImagePlanUseCase,
    private val createOrderUseCase: CreateOrderUseCase,
    private val submitOrderUseCase: SubmitOrderUseCase,
    private val payOrderUseCase: GetPayInfoUseCase,
    private val getCreditStatisticUseCase: GetCreditStatisticUseCase
) : BaseMviViewModel<AiImagePayViewModel.Intent, AiImagePayViewModel.State, AiImagePayViewModel.Effect>(State()) {

    /**
     * orderId stays null until an order is created, and imagePlanInfo is filled only after a
     * refresh finds zero image credits.
     */
    data class State(
        val imageCredits: Int = 0,
        val orderId: Long? = null,
        val imagePlanInfo: PlanListItemModel? = null
    ) : UiState

    interface Intent : UiIntent {
        /**
         * payType is sent as the channel code and also picks the effect, so only "wx_app" and
         * "alipay_app" lead to a payment effect.
         */
        data class CreateOrderAndPay(val body: CreateOrderBody, val payType: String) : Intent
        data object RefreshData : Intent
    }

    interface Effect : UiEffect {
        data class AliPay(val payInfo: SubmitOrderResultModel?) : Effect
        data class WechatPay(val payInfo: SubmitOrderResultModel?) : Effect
        data object PaySuccess : Effect
        data object PayFailure : Effect
    }

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.CreateOrderAndPay -> createOrderAndPay(intent.payType, intent.body)
            is Intent.RefreshData -> getCreditStatistic()
        }
    }

    private fun getCreditStatistic() {
        launchSimple(
            apiCall = { getCreditStatisticUseCase() },
            onSuccess = { data ->
                val credit = data?.totalCredit?.image?.remainingCount
                if (credit == 0) {
                    // Only a count of exactly 0 loads the plan; a null count skips the plan
                    // request even though it is stored as 0 below.
                    getImagePlanInfo()
                }
                reduceState {
                    // A missing count at any level of the response is stored as 0 credits.
                    copy(imageCredits = credit ?: 0)
                }
            },
        )
    }

    /**
     * 获取图片档位信息
     */
    private fun getImagePlanInfo() {
        launchSimple(
            apiCall = {
                getImagePlanUseCase()
            },
            onSuccess = { data ->
                reduceState {
                    // Only the first plan is kept; a null or empty list sets the plan to null.
                    copy(imagePlanInfo = data?.firstOrNull())
                }
            },
        )
    }

    /**
     * 创建订单并支付
     */
    private fun createOrderAndPay(payType: String, body: CreateOrderBody) {
        viewModelScope.launch {
            try {
                // Loading is switched on before the first call, and the finally block switches it
                // off on both success and failure.
                sendAppUiEffect(AppUiEffect.SetLoading(true))
                // 创建订单
                val orderResult = createOrderUseCase(body)
                // Any result other than Success becomes an exception that carries the Failure
                // message, so the catch block turns it into a toast.
                val orderInfo = (orderResult as? AdaApiResult.Success)?.data
                    ?: throw RuntimeException(
                        (orderResult as? AdaApiResult.Failure)?.error?.message.orEmpty()
                    )
                // The id is stored before the submit call, so checkOrderStatus can still use it if
                // the submit step fails.
                reduceState { copy(orderId = orderInfo.payOrderId) }

                // 提交并调起支付
                val submitResult = submitOrderUseCase(
                    SubmitOrderBody(
                        id = orderInfo.payOrderId.toString(),
                        channelCode = payType
                    )
                )
                val submitOrderInfo = (submitResult as? AdaApiResult.Success)?.data
                    ?: throw RuntimeException(
                        (submitResult as? AdaApiResult.Failure)?.error?.message.orEmpty()
                    )
                handlePayEffect(payType, submitOrderInfo)
            } catch (e: Exception) {
                // Every failure in either call ends here, so no payment effect is sent for that
                // attempt.
                sendAppUiEffect(AppUiEffect.ShowToast(e.message.orEmpty()))
                e.printStackTrace()
            } finally {
                sendAppUiEffect(AppUiEffect.SetLoading(false))
            }
        }
    }

    private fun handlePayEffect(payType: String, payInfo: SubmitOrderResultModel?) {
        // A successful submit that has no data is shown as a network error instead of opening a
        // payment SDK.
        if (payInfo == null) {
            sendAppUiEffect(AppUiEffect.ShowToast(resourceProvider.getString(R.string.network_error)))
            return
        }
        // Any other payType sends no effect and shows no message.
        when (payType) {
            "wx_app" -> {
                sendEffect { Effect.WechatPay(payInfo) }
            }

            "alipay_app" -> {
                sendEffect { Effect.AliPay(payInfo) }
            }
        }
    }

    /**
     * 获取支付结果
     */
    fun checkOrderStatus(payType: String) {
        viewModelScope.launch {
            sendAppUiEffect(AppUiEffect.SetLoading(true))
            // If no order has been created yet, orderId is null and 0 is sent as the order id.
            val orderId = state.value.orderId
            val result = payOrderUseCase(orderId ?: 0L)
            // A true result from the pay-info use case counts as a completed payment; any other
            // value sends PayFailure.
            if (result) {
                sendEffect { Effect.PaySuccess }
            } else {
                sendEffect { Effect.PayFailure }
            }
            sendAppUiEffect(AppUiEffect.SetLoading(false))
        }
    }
}
