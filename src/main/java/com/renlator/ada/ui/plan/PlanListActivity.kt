/*
 * Shows the purchasable plans in a horizontally snapping list and lets the user pay for the
 * selected plan through WeChat or Alipay. The view model's state fills the list and the bottom
 * promotion text, and its effects carry payment info strings that launch the matching SDK. Both
 * the list click and the state render write currentPlan, which the buy button reads. payType is
 * recorded when the pay dialog confirms and read later, when a result arrives on the app event
 * bus, to pick which order status check to run.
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
import com.alibaba.fastjson.JSON
import com.alipay.sdk.app.PayTask
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviHostActivity
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.config.AdaConst
import com.renlator.ada.core.util.AppEventBus
import com.renlator.ada.core.util.Logger
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.core.util.dp2px
import com.renlator.ada.core.webview.RenlatorWebManager
import com.renlator.ada.data.model.PlanListItemModel
import com.renlator.ada.databinding.ActivityPlanListBinding
import com.renlator.ada.domain.body.CreateOrderBody
import com.renlator.ada.domain.body.PayChannel
import com.renlator.ada.domain.model.PayResult
import com.renlator.ada.domain.model.WXPayModel
import com.renlator.ada.widget.dialog.PayConfirmDialog
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PlanListActivity : Hilt_PlanListActivity(ActivityPlanListBinding::inflate) {

    override val mviViewModel: PlanListViewModel by viewModels()
    private lateinit var adapter: PlanListAdapter
    /**
     * Reset to the first item on every state render, so a selection made in the list is replaced
     * whenever the list reloads, for example after a successful payment.
     */
    private var currentPlan: PlanListItemModel? = null
    /**
     * Starts as wx_app and is overwritten by the dialog callback; the bus observer maps wx_app to
     * "wxpay" and alipay_app to "alipay", and any other channel makes a success event do nothing.
     */
    var payType: PayChannel = PayChannel.wx_app

    override fun renderState(state: UiState) {
        when (state) {
            is PlanListViewModel.PlanListState -> {
                // On an empty list this is null, so the buy button shows no dialog.
                currentPlan = state.planList.getOrNull(0)
                adapter.submitList(state.planList)
                // 设置底部文案加载
                setBottomText(state.planList.firstOrNull())
            }
        }
    }

    override fun handleEffect(effect: UiEffect) {
        when (effect) {
            is PlanListViewModel.PlanListEffect.WechatPay -> {
                // A missing payInfo becomes an empty string, which is still handed to the JSON
                // parser.
                goWechatPay(effect.payInfo?.displayContent ?: "")
            }
            is PlanListViewModel.PlanListEffect.AliPay -> {
                aliPay(effect.payInfo?.displayContent ?: "")
            }
            is PlanListViewModel.PlanListEffect.PaySuccess -> {
                globalToastManager.showToast(getString(R.string.ada_pay_success))
                // Reloads the plans after success, which also resets currentPlan to the first
                // entry.
                mviViewModel.processIntent(PlanListViewModel.PlanListIntent.InitPlanList)
            }
            is PlanListViewModel.PlanListEffect.PayFailure -> {
                globalToastManager.showToast(getString(R.string.ada_pay_failure))
            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.icBack.clickWithTrigger {
            finish()
        }
        binding.llMorePlan.clickWithTrigger {
            mviViewModel.iRouterService.navigateTo("refill_plan")
        }
        binding.tvBuyNow.clickWithTrigger {
            val fragMgr = supportFragmentManager
            // 这里必须用 isStateSaved 检测一下。第一次显示的时候是不会进入这个 if 的。
            // 当你按了 home 键切换 Activity 的时候，这个检测才能够检测到。
            if (fragMgr.isStateSaved) {
                return@clickWithTrigger
            }
            // 使用找寻 fragment 是否存在决定要不要显示这个 DialogFragment，
            // 是为了避免多次出现弹窗
            val tag = "PayConfirmDialog"
            val startDialogFragment = fragMgr.findFragmentByTag(tag)
            if (startDialogFragment == null) {
                currentPlan?.let {
                    PayConfirmDialog(it) { planId, payChannel ->
                        payType = payChannel
                        // The channel is passed to the view model as its enum name string.
                        mviViewModel.processIntent(PlanListViewModel.PlanListIntent.CreateOrderAndPay(CreateOrderBody(planId), payChannel.name))
                    }.show(fragMgr, tag)
                }
            }
        }
        initRecommendList()
        mviViewModel.processIntent(PlanListViewModel.PlanListIntent.InitPlanList)
        // The observer follows this activity's lifecycle, and only PAY_SUCCESS is acted on; any
        // other value posted here falls through.
        AppEventBus.with<Int>(AdaConst.LIVE_EVENT_THIRD_PAY_RESULT).observe(this) {
            when (it) {
                PayResult.PAY_SUCCESS -> {
                    if (payType == PayChannel.wx_app) {
                        mviViewModel.checkOrderStatus("wxpay")
                    } else if (payType == PayChannel.alipay_app) {
                        mviViewModel.checkOrderStatus("alipay")
                    }
                }
            }
        }
        RenlatorWebManager.Builder(this)
            .setWebViewContainer(binding.webviewContainer)
            .setLoadUrl(AdaConst.getPlanIntro())
            .build()
    }

    private fun initRecommendList() {
        // Runs when a plan is picked: updates the promotion tip and currentPlan, then redraws
        // every row.
        adapter = PlanListAdapter {
            setBottomText(it)
            this.currentPlan = it
            adapter.notifyDataSetChanged()
        }
        binding.rvPlanList.adapter = adapter
        binding.rvPlanList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val currentPosition = parent.getChildLayoutPosition(view)
                // Only the last item gets a 20dp right inset, so the final card does not sit flush
                // against the edge.
                if (currentPosition == parent.adapter!!.itemCount - 1) {
                    outRect.right = this@PlanListActivity.dp2px(20f)
                }
            }
        })
        // Makes scrolling settle on a single item, page by page.
        val pageSnapHelper = PagerSnapHelper()
        pageSnapHelper.attachToRecyclerView(binding.rvPlanList)
    }

    /**
     * Shows only the first promotion's description, and hides the tip when the item is null, has
     * no promotions, or that description is empty.
     */
    private fun setBottomText(item: PlanListItemModel?) {
        if (item == null) {
            binding.tvBottomTip.visibility = View.GONE
        } else {
            if (item.promotions.isNullOrEmpty()) {
                binding.tvBottomTip.visibility = View.GONE
            } else {
                val promotionDescription = item.promotions.first().promotionDescription
                if (promotionDescription.isNullOrEmpty()) {
                    binding.tvBottomTip.visibility = View.GONE
                } else {
                    binding.tvBottomTip.text = promotionDescription
                    binding.tvBottomTip.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun goWechatPay(wxPayInfo: String) {
        // The JSON fields are copied one-to-one into the PayReq, with packageX going to
        // packageValue.
        val payModel = JSON.parseObject(wxPayInfo, WXPayModel::class.java)
        val msgApi: IWXAPI = WXAPIFactory.createWXAPI(this, payModel.appid)
        val request = PayReq()
        request.run {
            appId = payModel.appid
            partnerId = payModel.partnerid
            prepayId = payModel.prepayid
            nonceStr = payModel.noncestr
            timeStamp = payModel.timestamp
            packageValue = payModel.packageX
            sign = payModel.sign
        }
        // Returns without waiting; the payment outcome is not read in this method.
        msgApi.sendReq(request)
    }

    private fun aliPay(data: String) {
        // payV2 blocks until the Alipay flow ends, so it runs on the IO dispatcher. Its true
        // argument asks the SDK to show its loading indicator. The result is handled back in
        // lifecycleScope.
        lifecycleScope.launch {
            //发起支付
            val result = withContext(Dispatchers.IO) {
                PayTask(this@PlanListActivity).payV2(data, true)
            }
            handleAliPayResult(result)
        }
    }

    /**
     * Posts the outcome to the same bus event the WeChat path uses, so the observer in setupViews
     * handles both channels. With payType set to alipay_app, a success there triggers
     * checkOrderStatus("alipay"). The whole result map is then logged.
     */
    private fun handleAliPayResult(map: Map<String, String>) {
        // 判断resultStatus 为9000则代表支付成功，具体状态码代表含义可参考接口文档
        if (TextUtils.equals(map["resultStatus"], "9000")) {
            AppEventBus.with<Int>(AdaConst.LIVE_EVENT_THIRD_PAY_RESULT).post(PayResult.PAY_SUCCESS)
        } else {
            AppEventBus.with<Int>(AdaConst.LIVE_EVENT_THIRD_PAY_RESULT).post(PayResult.PAY_FAILURE)
        }
        Logger.i("elfin", JSON.toJSONString(map))
    }
}
