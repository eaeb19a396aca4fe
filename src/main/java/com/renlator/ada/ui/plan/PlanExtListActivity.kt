/*
 * Lets the user pick a plan from a horizontally snapping list and pay for it through WeChat or
 * Alipay. Plans arrive as state from PlanListViewModel, and the buy button sends a create-order
 * intent carrying the selected SKU id. The view model answers with a pay effect whose payload
 * goWechatPay or aliPay hands to the matching pay SDK. The Alipay outcome is posted to the app
 * event bus, and the observer set up in setupViews reacts to a success by asking the view model to
 * check the order status for the current payType. selectSKUId is shared state written by
 * renderState and by item clicks and read by the buy button.
 */
package com.renlator.ada.ui.plan

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.alibaba.fastjson.JSON
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.config.AdaConst
import com.renlator.ada.core.util.AppEventBus
import com.renlator.ada.core.util.Logger
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.core.util.dp2px
import com.renlator.ada.databinding.ActivityPlanExtListBinding
import com.renlator.ada.domain.body.CreateOrderBody
import com.renlator.ada.domain.body.PayChannel
import com.renlator.ada.domain.model.PayResult
import com.renlator.ada.domain.model.WXPayModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PlanExtListActivity : Hilt_PlanExtListActivity(ActivityPlanExtListBinding::inflate) {

    override val mviViewModel by viewModels<PlanListViewModel>()

    private lateinit var adapter: PlanExtListAdapter

    private var selectSKUId = 0L

    override fun renderState(state: UiState) {
        when (state) {
            is PlanListViewModel.PlanListState -> {
                // Every new plan list resets the selection to the first plan, or to 0 when the
                // list is empty, so an earlier click selection is dropped.
                selectSKUId = state.planList.getOrNull(0)?.id ?: 0L
                adapter.submitList(state.planList)
            }

            else -> {}
        }
    }

    override fun handleEffect(effect: UiEffect) {
        when (effect) {
            is PlanListViewModel.PlanListEffect.WechatPay -> {
                // A null payInfo becomes an empty payload string, which is still passed on to the
                // pay call.
                goWechatPay(effect.payInfo?.displayContent ?: "")
            }

            is PlanListViewModel.PlanListEffect.AliPay -> {
                aliPay(effect.payInfo?.displayContent ?: "")
            }

            is PlanListViewModel.PlanListEffect.PaySuccess -> {
                globalToastManager.showToast(getString(R.string.ada_pay_success))
            }

            is PlanListViewModel.PlanListEffect.PayFailure -> {
                globalToastManager.showToast(getString(R.string.ada_pay_failure))
            }

            else -> {}
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.icBack.clickWithTrigger {
            finish()
        }
        binding.tvBuyNow.clickWithTrigger {
            mviViewModel.processIntent(
                PlanListViewModel.PlanListIntent.CreateOrderAndPay(
                    CreateOrderBody(skuId = selectSKUId),
                    payType = "wx_app"
                )
            )
        }
        // Runs before the list intent is sent, so the lateinit adapter already exists when the
        // requested plan list reaches renderState.
        initRecommendList()
        mviViewModel.processIntent(PlanListViewModel.PlanListIntent.InitPlanExtList)
        // Observed with the activity as lifecycle owner. Only PAY_SUCCESS triggers a status check;
        // any other value does nothing here.
        AppEventBus.with<Int>(AdaConst.LIVE_EVENT_THIRD_PAY_RESULT).observe(this) {
            if (it == PayResult.PAY_SUCCESS) {
                // 支付成功
                if (payType == PayChannel.wx_app) {
                    // The channel string passed here follows payType, not the payload that was
                    // actually paid.
                    mviViewModel.checkOrderStatus("wxpay")
                } else if (payType == PayChannel.alipay_app) {
                    mviViewModel.checkOrderStatus("alipay")
                }
            }
        }
    }

    private var payType = PayChannel.wx_app

    private fun initRecommendList() {
        // A click only records the SKU id and redraws every row; no request is sent until the buy
        // button is pressed.
        adapter = PlanExtListAdapter(onItemClick = {
            selectSKUId = it.id ?: 0L
            adapter.notifyDataSetChanged()
        })
        binding.rvPlanList.adapter = adapter
        binding.rvPlanList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position: Int = parent.getChildLayoutPosition(view)
                // Gives only the last item a 20dp right offset, so the final card is not flush
                // with the list's end.
                if (position == parent.adapter!!.itemCount - 1) {
                    outRect.right = this@PlanExtListActivity.dp2px(20f)
                }
            }
        })
        // Makes a fling settle on a single item instead of scrolling freely.
        PagerSnapHelper().attachToRecyclerView(binding.rvPlanList)
    }

    private fun goWechatPay(wxPayInfo: String) {
        // The payload must be JSON that maps onto WXPayModel; each of its fields is then copied
        // one to one into the PayReq.
        val payModel = JSON.parseObject(wxPayInfo, WXPayModel::class.java)
        // 将该app注册到微信
        val msgApi = WXAPIFactory.createWXAPI(this, payModel.appid)
        val request = PayReq()
        request.appId = payModel.appid
        request.partnerId = payModel.partnerid
        request.prepayId = payModel.prepayid
        request.nonceStr = payModel.noncestr
        request.timeStamp = payModel.timestamp
        request.packageValue = payModel.packageX
        request.sign = payModel.sign
        msgApi.sendReq(request)
    }

    private fun aliPay(data: String) {
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                // payV2 blocks until Alipay returns, so it runs on the IO dispatcher, and the
                // result is handled back in lifecycleScope's main-thread context.
                PayTask(this@PlanExtListActivity).payV2(data, true)
            }
            handleAliPayResult(result)
        }
    }

    private fun handleAliPayResult(map: Map<String, String>) {
        // Only a resultStatus of "9000" posts success; any other value, including a missing key
        // (null), posts failure.
        if (TextUtils.equals(
                map["resultStatus"],
                "9000"
            )
        ) {
            AppEventBus.with<Int>(AdaConst.LIVE_EVENT_THIRD_PAY_RESULT).post(PayResult.PAY_SUCCESS)
        } else {
            AppEventBus.with<Int>(AdaConst.LIVE_EVENT_THIRD_PAY_RESULT).post(PayResult.PAY_FAILURE)
        }
        // Logs the whole result map after the outcome has been posted.
        Logger.i("elfin", JSON.toJSONString(map))
    }
}
