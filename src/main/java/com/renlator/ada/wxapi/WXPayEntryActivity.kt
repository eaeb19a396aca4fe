/*
 * Receives the response the pay SDK delivers to this activity, forwards its error code on the app
 * event bus under the third-party pay result key, and closes; intents the SDK does not recognise
 * close the page at once.
 */
package com.renlator.ada.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renlator.ada.core.config.AdaConst
import com.renlator.ada.core.util.AppEventBus
import com.renlator.ada.databinding.ActivityWxEntryBinding
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat Pay returns here after a payment; the result code (0 = paid) goes to the pay result bus
 * that the pay screens observe, then the page closes.
 */
class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityWxEntryBinding.inflate(layoutInflater).root)
        api = WXAPIFactory.createWXAPI(this, AdaConst.WX_APP_ID)
        // handleIntent dispatches to onReq or onResp; a false return means nothing was dispatched,
        // so the page closes here.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // Responses other than pay still close the page, only without posting a result.
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            AppEventBus.with<Int>(AdaConst.LIVE_EVENT_THIRD_PAY_RESULT).post(resp.errCode)
        }
        finish()
    }
}
