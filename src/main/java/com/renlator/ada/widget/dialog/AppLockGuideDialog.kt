package com.renlator.ada.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renlator.ada.core.base.mvi.BaseMviDialogFragment
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.DialogAppLockFirstGuideBinding
import com.renlator.ada.ui.DefaultViewModel

/**
 * Guide dialog for the app lock; each button runs its callback and then closes the dialog.
 */
class AppLockGuideDialog(
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit
) : BaseMviDialogFragment<DialogAppLockFirstGuideBinding, DefaultViewModel>() {
    /** The fragment manager rebuilds a shown dialog with this after recreation; setupViews then closes it. */
    constructor() : this({}, {})

    /**
     * Inflates the binding the base class exposes as binding.
     */
    override val inflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> DialogAppLockFirstGuideBinding
    get() = DialogAppLockFirstGuideBinding::inflate

    override val mviViewModel: DefaultViewModel by viewModels()

    /**
     * Not cancelable, so back press or outside touch cannot close it; the dialog closes only
     * through one of the two buttons, and each button runs its callback first.
     */
    override fun getCancelable(): Boolean = false

    override fun setupViews(savedInstanceState: Bundle?) {
        // Restored after recreation, without the values it was shown with: it closes.
        if (savedInstanceState != null) return dismiss()
        binding.btnSecondary.setOnClickListener {
            onCancel()
            dismiss()
        }
        // Callback runs before dismiss, so it executes while the fragment is still attached.
        binding.btnPrimary.clickWithTrigger {
            onConfirm()
            dismiss()
        }
    }
}
