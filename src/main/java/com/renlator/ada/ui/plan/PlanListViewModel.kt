/*
 * Backs a plan list screen: it loads plans and runs a create-order-then-pay flow. Intents enter
 * through handleIntent, which sends them to one of two list loaders or to createOrderAndPay. That
 * flow creates an order, keeps its payOrderId in state, submits the order with the pay type, and
 * emits a payment effect chosen by that pay type. checkOrderStatus later reads the stored orderId,
 * so it queries a real order only after a creation has succeeded. App-level effects show and hide
 * loading around the network calls.
 */
package com.renlator.ada.ui.plan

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
import com.renlator.ada.domain.usecase.GetPayInfoUseCase
import com.renlator.ada.domain.usecase.GetPlanExtListUseCase
import com.renlator.ada.domain.usecase.GetPlanListUseCase
import com.renlator.ada.domain.usecase.SubmitOrderUseCase
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class PlanListViewModel @Inject constructor(
    val iRouterService: IRouterService,
    private val resourceProvider: ResourceProvider,
    private val getPlanListUseCase: GetPlanListUseCase,
    private val getPlanExtListUseCase: GetPlanExtListUseCase,
    private val createOrderUseCase: CreateOrderUseCase,
    private val payOrderUseCase: GetPayInfoUseCase,
    private val submitOrderUseCase: SubmitOrderUseCase,
) : BaseMviViewModel<PlanListViewModel.PlanListIntent, PlanListViewModel.PlanListState, PlanListViewModel.PlanListEffect>(
    PlanListState()
) {

    sealed interface PlanListIntent : UiIntent {
        data object InitPlanList : PlanListIntent
        data object InitPlanExtList : PlanListIntent
        data class CreateOrderAndPay(
            val body: CreateOrderBody,
            val payType: String,
        ) : PlanListIntent
    }

    /**
     * orderId stays null until createOrderAndPay gets a successful creation result. planList is
     * replaced as a whole by whichever loader succeeds last.
     */
    data class PlanListState(
        val orderId: Long? = null,
        val planList: List<PlanListItemModel> = arrayListOf(),
    ) : UiState

    sealed interface PlanListEffect : UiEffect {
        /**
         * payInfo is nullable, but handlePayEffect sends these effects only with a non-null value.
         */
        data class WechatPay(val payInfo: SubmitOrderResultModel?) : PlanListEffect
        data class AliPay(val payInfo: SubmitOrderResultModel?) : PlanListEffect
        data object PaySuccess : PlanListEffect
        data object PayFailure : PlanListEffect
    }

    override val state: StateFlow<PlanListState>
        get() = super.state

    override fun handleIntent(intent: PlanListIntent) {
        when (intent) {
            PlanListIntent.InitPlanList -> {
                getPlanList()
            }

            PlanListIntent.InitPlanExtList -> {
                getPlanExtList()
            }

            is PlanListIntent.CreateOrderAndPay -> {
                createOrderAndPay(intent.payType, intent.body)
            }

        }
    }

    /**
     * Shares planList with getPlanList, so the two loaders overwrite each other's result. A null
     * result becomes an empty list. Loading display is left to launchSimple through
     * autoManageLoading.
     */
    private fun getPlanExtList() {
        launchSimple(
            autoManageLoading = true,
            apiCall = {
                getPlanExtListUseCase.invoke()
            },
            onSuccess = { result ->
                reduceState {
                    copy(
                        planList = result ?: arrayListOf()
                    )
                }
            }
        )
    }

    private fun getPlanList() {
        launchSimple(
            autoManageLoading = true,
            apiCall = {
                getPlanListUseCase.invoke()
            },
            onSuccess = { result ->
                reduceState {
                    copy(
                        planList = result ?: arrayListOf()
                    )
                }
            }
        )
    }

    private fun createOrderAndPay(payType: String, body: CreateOrderBody) {
        viewModelScope.launch {
            try {
                sendAppUiEffect(AppUiEffect.SetLoading(true))
                // 创建订单
                val result = createOrderUseCase(body)
                // Any result that is not Success throws. The message is the failure's error
                // message, or empty text for other result types. The catch below turns it into a
                // toast.
                val orderInfoModel = (result as? AdaApiResult.Success)?.data
                    ?: throw RuntimeException(if (result is AdaApiResult.Failure) result.error.message else "")

                val orderId = orderInfoModel.payOrderId
                // The id is stored before submitting, so checkOrderStatus can query this order
                // even if the submit step then fails.
                reduceState {
                    copy(
                        orderId = orderId
                    )
                }

                // The numeric id is sent as text, for example 42 becomes "42".
                val res = submitOrderUseCase(SubmitOrderBody(orderId.toString(), payType))
                val payInfo = (res as? AdaApiResult.Success)?.data
                    ?: throw RuntimeException(if (res is AdaApiResult.Failure) res.error.message else "")
                handlePayEffect(payType, payInfo)
            } catch (e: Exception) {
                // Every failure in the flow ends here as a toast, including the exceptions thrown
                // above. A null message gives an empty toast.
                sendAppUiEffect(AppUiEffect.ShowToast(e.message ?: ""))
                e.printStackTrace()
            } finally {
                // Runs on both success and failure, so the loading shown at the start is always
                // hidden.
                sendAppUiEffect(AppUiEffect.SetLoading(false))
            }
        }
    }

    /**
     * A non-null payInfo emits WechatPay only for "wx_app" and AliPay only for "alipay_app". Any
     * other pay type emits nothing. A null payInfo shows the network error string instead.
     */
    private fun handlePayEffect(payType: String, payInfo: SubmitOrderResultModel?) {
        payInfo?.let { payOrderInfo ->
            if (payType == "wx_app") {
                // 微信支付
                sendEffect {
                    PlanListEffect.WechatPay(
                        payOrderInfo,
                    )
                }
            } else if (payType == "alipay_app") {
                // 支付宝支付
                sendEffect {
                    PlanListEffect.AliPay(
                        payOrderInfo,
                    )
                }
            }
        } ?: run {
            sendAppUiEffect(AppUiEffect.ShowToast(resourceProvider.getString(R.string.network_error)))
        }
    }

    /**
     * Loading is shown before the query and hidden after the effect is sent. The result of
     * payOrderUseCase selects PaySuccess when true and PayFailure when false.
     */
    fun checkOrderStatus(payType: String) {
        viewModelScope.launch {
            sendAppUiEffect(AppUiEffect.SetLoading(true))
            // If no order was created, the query falls back to id 0.
            val orderId = state.value.orderId ?: 0L
            val res = payOrderUseCase(orderId)

            if (res) {
                sendEffect {
                    PlanListEffect.PaySuccess
                }
            } else {
                sendEffect {
                    PlanListEffect.PayFailure
                }
            }

            sendAppUiEffect(AppUiEffect.SetLoading(false))
        }
    }

}
