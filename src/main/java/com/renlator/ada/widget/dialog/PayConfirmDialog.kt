package com.renlator.ada.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renlator.ada.core.base.mvi.BaseMviDialogFragment
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.data.model.PlanListItemModel
import com.renlator.ada.databinding.DialogPayConfirmBinding
import com.renlator.ada.domain.body.PayChannel
import com.renlator.ada.ui.DefaultViewModel

/**
 * The chosen plan and channel go back through onClick; the constructor arguments are not kept
 * across recreation, so a recreated dialog closes.
 */
class PayConfirmDialog(val currentPlan: PlanListItemModel, val onClick: (planId: Long, payChannel: PayChannel) -> Unit) :
    BaseMviDialogFragment<DialogPayConfirmBinding, DefaultViewModel>() {

    /** The fragment manager rebuilds a shown dialog with this after recreation; setupViews then closes it. */
    constructor() : this(PlanListItemModel(), { _, _ -> })

    override val mviViewModel: DefaultViewModel by viewModels()

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogPayConfirmBinding
        get() = DialogPayConfirmBinding::inflate

    override fun getCancelable(): Boolean = true

    companion object {
        const val TAG = "PayConfirmDialog"
    }

    /**
     * Alipay is the default, so confirming without a tap pays with Alipay.
     */
    private var payWay = PayChannel.alipay_app

    override fun setupViews(savedInstanceState: Bundle?) {
        // Restored after recreation, without the values it was shown with: it closes.
        if (savedInstanceState != null) return dismiss()
        binding.apply {
            tvUnit.text = currentPlan.attributes?.currency
            // payPrice is divided by 100 as a whole number, e.g. 1999 shows as 19 and drops the
            // cents; a null price shows "null".
            tvPrice.text = (currentPlan.payPrice?.div(100)).toString()
            tvPlanName.text = currentPlan.name
            constrainAliPay.clickWithTrigger {
                payWay = PayChannel.alipay_app
                cbAliPay.isChecked = true
                cbWechatPay.isChecked = false
            }
            constrainWechatPay.clickWithTrigger {
                payWay = PayChannel.wx_app
                cbAliPay.isChecked = false
                cbWechatPay.isChecked = true
            }
            tvAction.clickWithTrigger {

                // A plan with no id is sent as 0.
                onClick.invoke(currentPlan.id ?: 0, payWay)
                dismiss()
            }

        }
    }


}
