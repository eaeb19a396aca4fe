/*
 * Base bottom-sheet dialog fragment that inflates a subclass-supplied ViewBinding, shows the sheet
 * expanded and sized to its content, and passes the view model's state and effect streams to
 * overridable hooks. onCreateView builds the binding, onViewCreated runs setupViews and then
 * starts collection, and onDestroyView drops the binding, so binding is valid only between those
 * callbacks. Cancel behaviour is read from getCancelable each time the dialog is shown.
 */
package com.renlator.ada.core.base.mvi

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.renlator.ada.core.util.GlobalToastManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

// Classe base per i DialogFragment basati su MVI
abstract class BaseMviDialogFragment<VB: ViewBinding, VM: BaseMviViewModel<*, *, *>>: BottomSheetDialogFragment(){

    @Inject
    lateinit var globalToastManager : GlobalToastManager

    private var _binding: VB? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, because it
     * unwraps _binding with !!.
     */
    protected val binding get() = _binding!!

    protected abstract val mviViewModel : VM
    // Configura (setupa le UI) e utilizza per buidare il ViewBinding
    protected abstract val inflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    // Aggiunta per configurare il comportamento del dismiss
    protected abstract fun getCancelable(): Boolean

    // Override del metodo onCreateView per creare e restituire la vista per questo fragment
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = this.inflater(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Sheet setup waits for the show listener because design_bottom_sheet is looked up in the
        // shown dialog; if it is not found, the sheet keeps its default behaviour.
        dialog.setOnShowListener { dialogInterface ->
            val bs = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?: return@setOnShowListener

            bs.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

            val behavior = BottomSheetBehavior.from(bs)
            // With skipCollapsed, dragging down from expanded goes straight to hidden instead of
            // stopping at the peek height.
            behavior.skipCollapsed = true
            behavior.isDraggable = true
            behavior.isFitToContents = true  // Importante: adatta il contenuto
            // Posting defers the state change until after the pending layout pass, so the
            // expansion uses the measured height.
            bs.post { behavior.state = BottomSheetBehavior.STATE_EXPANDED }

            // The one flag governs both back-press and outside-touch dismissal.
            dialog.setCancelable(getCancelable())
            dialog.setCanceledOnTouchOutside(getCancelable())
        }
        return dialog
    }



    // Override del metodo onViewCreated per inizializzare i dati
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs before collection starts, so views are ready before the first
        // renderState.
        setupViews(savedInstanceState)

        observeMvi()
    }

    abstract fun setupViews(savedInstanceState: Bundle?)

    // Funzione per osservare gli stati dalla ViewModel
    private fun observeMvi(){
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run only while the view is at least STARTED; they are cancelled on
            // stop and relaunched on restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                launch {
                    mviViewModel.state.collect { state ->
                        renderState(state)
                    }
                }
                launch {
                    mviViewModel.effect.collect { effect ->
                        handleBusinessEffect(effect)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the view hierarchy can be released while the fragment instance
        // lives on.
        _binding = null
    }


    /**
     * Default no-op hooks that subclasses override to react.
     */
    open fun renderState(state: UiState){}
    open fun handleBusinessEffect(effect: UiEffect){}
}
