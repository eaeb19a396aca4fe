/*
 * Shows a dialog that either lets the user spend existing image credits or, when the balance is
 * zero, buys an image plan through Alipay or WeChat Pay. A refresh intent sent on setup yields a
 * view-model state whose imageCredits value picks one of two layouts. The purchase layout sends an
 * order intent, and the view model answers with a WechatPay or AliPay effect carrying the payment
 * payload. WeChat requests go out through the WeChat SDK, while the Alipay call runs on an IO
 * thread and its outcome is posted to the shared pay-result event bus. The observer registered in
 * setupViews turns a success on that bus into an order-status check, and a later PaySuccess effect
 * shows a toast and refreshes the data.
 */
package com.renlator.ada.widget.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.alipay.sdk.app.PayTask
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviDialogFragment
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.config.AdaConst
import com.renlator.ada.core.util.AppEventBus
import com.renlator.ada.core.util.Logger
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.DialogAiImagePayBinding
import com.renlator.ada.domain.body.CreateOrderBody
import com.renlator.ada.domain.body.PayChannel
import com.renlator.ada.domain.model.PayResult
import com.renlator.ada.domain.model.WXPayModel
import com.renlator.ada.ui.report.AiImagePayViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AiImagePayDialog(private val onConfirm: () -> Unit) :
    Hilt_AiImagePayDialog() {

    /** The fragment manager rebuilds a shown dialog with this after recreation; setupViews then closes it. */
    constructor() : this({})

    companion object {
        const val TAG = "AiImagePayDialog"
    }

    /**
     * Starts as Alipay until the user taps a channel row; it is read both when the order is
     * created and again when a success result arrives on the bus.
     */
    private var payType: PayChannel = PayChannel.alipay_app

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogAiImagePayBinding
        get() = DialogAiImagePayBinding::inflate

    override val mviViewModel: AiImagePayViewModel by viewModels()

    override fun getCancelable(): Boolean = true

    override fun setupViews(savedInstanceState: Bundle?) {
        // Restored after recreation, without the values it was shown with: it closes.
        if (savedInstanceState != null) return dismiss()
        mviViewModel.processIntent(AiImagePayViewModel.Intent.RefreshData)

        // Every Int posted under this key is delivered here, including the Alipay result posted by
        // handleAliPayResult; only PAY_SUCCESS is acted on, and the channel string follows payType
        // at the moment the result arrives.
        AppEventBus.with<Int>(AdaConst.LIVE_EVENT_THIRD_PAY_RESULT).observe(this) {
            if (it == PayResult.PAY_SUCCESS) {
                // 支付成功后检查订单状态
                if (payType == PayChannel.wx_app) mviViewModel.checkOrderStatus("wxpay")
                else if (payType == PayChannel.alipay_app) mviViewModel.checkOrderStatus("alipay")
            }
        }
    }

    override fun renderState(state: UiState) {
        if (state is AiImagePayViewModel.State) {
            // Zero credits shows the purchase layout; any other count, negative ones included,
            // shows the confirm layout.
            if (state.imageCredits == 0)
                showEmptyCreditsView(state)
            else
                showCreditsView(state)
        }
    }

    override fun handleBusinessEffect(effect: UiEffect) {
        when (effect) {
            is AiImagePayViewModel.Effect.WechatPay -> {
                // A missing payInfo is passed on as an empty string rather than ending the flow
                // here.
                goWechatPay(effect.payInfo?.displayContent ?: "")
            }

            is AiImagePayViewModel.Effect.AliPay -> {
                aliPay(effect.payInfo?.displayContent ?: "")
            }

            is AiImagePayViewModel.Effect.PaySuccess -> {
                globalToastManager.showToast(getString(R.string.ada_pay_success))
                mviViewModel.processIntent(AiImagePayViewModel.Intent.RefreshData)
            }

            is AiImagePayViewModel.Effect.PayFailure -> {
                globalToastManager.showToast(getString(R.string.ada_pay_failure))
            }
        }
    }

    private fun showCreditsView(state: AiImagePayViewModel.State) {
        binding.apply {
            tvContent.text = getString(R.string.dialog_image_generate_content)
            tvBuy.text = getString(R.string.confirm)

            llPay.visibility = View.GONE
            tvCredits.text = state.imageCredits.toString()
            tvType.text = getString(R.string.dialog_image_generate_current_credits)

            // The caller's callback runs before dismiss, so it fires only from this confirm
            // layout, never from the purchase layout.
            tvBuy.clickWithTrigger {
                onConfirm.invoke()
                dismiss()
            }
        }
    }

    private fun showEmptyCreditsView(state: AiImagePayViewModel.State) {
        binding.apply {
            tvContent.text = getString(R.string.dialog_image_generate_content_empty)
            tvBuy.text = getString(R.string.dialog_image_generate_fast_pay)

            llPay.visibility = View.VISIBLE
            // With currency CNY and an Int payPrice of 990, this reads CNY9; when imagePlanInfo is
            // null, both halves print as the text null.
            val price =
                "${state.imagePlanInfo?.attributes?.currency}${state.imagePlanInfo?.payPrice?.div(100)}"
            tvCredits.text = price
            tvType.text = getString(R.string.dialog_image_generate_price)

            // Each row sets payType and keeps both check boxes in step, so after any tap exactly
            // one channel shows as chosen.
            constrainAliPay.clickWithTrigger {
                payType = PayChannel.alipay_app
                cbAliPay.isChecked = true
                cbWechatPay.isChecked = false
            }
            constrainWechatPay.clickWithTrigger {
                payType = PayChannel.wx_app
                cbAliPay.isChecked = false
                cbWechatPay.isChecked = true
            }

            binding.tvBuy.clickWithTrigger {
                // A missing plan id is sent as 0, and payType.name passes the enum constant's
                // name, alipay_app or wx_app.
                val createOrderBody = CreateOrderBody(
                    state.imagePlanInfo?.id ?: 0,
                )
                mviViewModel.processIntent(
                    AiImagePayViewModel.Intent.CreateOrderAndPay(
                        createOrderBody, payType.name
                    )
                )
            }
        }
    }

    /**
     * 微信支付
     */
    private fun goWechatPay(data: String) {
        // Payload fields map one to one onto PayReq, and the payload's appid is also used to
        // create the API instance.
        val wxPayModel = JSON.parseObject(data, WXPayModel::class.java)
        val wxApi = WXAPIFactory.createWXAPI(requireContext(), wxPayModel.appid)

        val payReq = PayReq()
        payReq.appId = wxPayModel.appid
        payReq.partnerId = wxPayModel.partnerid
        payReq.prepayId = wxPayModel.prepayid
        payReq.nonceStr = wxPayModel.noncestr
        payReq.timeStamp = wxPayModel.timestamp
        payReq.packageValue = wxPayModel.packageX
        payReq.sign = wxPayModel.sign

        // sendReq only hands the request to WeChat; the payment outcome does not come back through
        // this method.
        wxApi.sendReq(payReq)
    }

    /**
     * 支付宝支付
     */
    private fun aliPay(data: String) {
        // payV2 blocks until the Alipay flow ends, so it runs on IO; lifecycleScope resumes on the
        // main thread and skips handling if the dialog is destroyed first.
        lifecycleScope.launch {
            val resultMap = withContext(Dispatchers.IO) {
                // 构造PayTask 对象
                val payTask = PayTask(requireActivity())
                // 调用支付接口，获取支付结果
                payTask.payV2(data, true)
            }

            handleAliPayResult(resultMap)
        }
    }

    private fun handleAliPayResult(resultMap: MutableMap<String, String>) {
        //resultStatus code : 支付状态码：9000为 "订单支付成功"
        val isPaid = TextUtils.equals(resultMap["resultStatus"], "9000")
        // Any other status, a missing resultStatus key included, posts PAY_FAILURE, which the
        // observer in setupViews ignores.
        if (isPaid) {
            AppEventBus.with<Int>(AdaConst.LIVE_EVENT_THIRD_PAY_RESULT).post(PayResult.PAY_SUCCESS)
        } else {
            AppEventBus.with<Int>(AdaConst.LIVE_EVENT_THIRD_PAY_RESULT).post(PayResult.PAY_FAILURE)
        }
        // The whole result map is logged after posting, whatever the outcome.
        val json = JSON.toJSONString(resultMap)
        Logger.i("elfin", json)
    }

}
