/*
 * Base for centred dialogs. The subclass's bindingInflater builds the binding, the centre style
 * and animation are applied, and setupViews takes over. The style has to be set in onCreate,
 * before the dialog exists. The cancel flags are applied in onViewCreated, once dialog is
 * available.
 */
package com.renlator.ada.core.base.mvi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.renlator.ada.R

/**
 * Dialog centred on the screen that only shows its binding; it holds no view model.
 */
abstract class BaseCenterDialogFragment<VB : ViewBinding> : DialogFragment() {

    private var _binding: VB? = null

    /** Valid between onCreateView and onDestroyView. */
    protected val binding get() = _binding!!

    protected abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    /** Whether Back and a tap outside close the dialog. */
    protected open val cancelableOutside: Boolean get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run here, before the dialog is built, or the no-title style and theme are ignored.
        setStyle(STYLE_NO_TITLE, R.style.AppDialogCenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the DialogFragment places the returned view in the
        // dialog itself.
        _binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isCancelable governs Back and setCanceledOnTouchOutside governs outside taps, so both
        // follow the one flag.
        isCancelable = cancelableOutside
        dialog?.setCanceledOnTouchOutside(cancelableOutside)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimationCenter)
        setupViews(savedInstanceState)
    }

    abstract fun setupViews(savedInstanceState: Bundle?)

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading binding after this point throws.
        _binding = null
    }
}
