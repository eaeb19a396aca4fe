/*
 * Shows a searchable country list in the login flow and hands the chosen country code back to the
 * previous screen. The ViewModel is scoped to the nav_login graph, so other destinations in that
 * graph can share the same instance. Each country-picker state builds a new adapter from the
 * filtered countries and their groups. A tap sends a CountryClicked intent, and the ViewModel
 * answers with a FinishWithResult effect, which posts the code under "COUNTRY_CODE_RESULT" and
 * pops back.
 */
package com.renlator.ada.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviFragment
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.DefaultEdgeEffectFactory
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.FragmentCountryPickerBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jerryhanks.countrypicker.CountryPickerAdapter

@AndroidEntryPoint
class CountryPickerFragment : Hilt_CountryPickerFragment() {

    /**
     * Tied to the nav_login back-stack entry, so its state outlives this fragment while that graph
     * stays on the stack.
     */
    private val viewModel: CountryPickerViewModel by navGraphViewModels(R.id.nav_login) { defaultViewModelProviderFactory }

    override val mviViewModel: CountryPickerViewModel
        get() = viewModel

    /**
     * Stays null until the first country-picker state arrives.
     */
    private var pickerAdapter: CountryPickerAdapter? = null

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCountryPickerBinding {
        return FragmentCountryPickerBinding.inflate(inflater)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // RecyclerView 初始化
        binding.pickerUi.recyclerCountryPicker.apply {
            layoutManager = LinearLayoutManager(this@CountryPickerFragment.context)
            setEdgeEffectFactory(DefaultEdgeEffectFactory())
        }
        // The fast scroller is attached to the same RecyclerView it scrolls.
        binding.pickerUi.fastScroll.setRecyclerView(binding.pickerUi.recyclerCountryPicker)

        // 返回按鈕
        binding.titleBarLayout.icBack.clickWithTrigger { findNavController().popBackStack() }
    }

    override fun renderState(state: UiState) {
        // Any other state type is ignored, leaving the current list unchanged.
        if (state !is CountryPickerViewModel.CountryPickerState) return

        binding.pickerUi.fastScroll.visibility = View.VISIBLE

        // A fresh adapter replaces the old one on every state, and it is also given the search
        // field and no-result label.
        pickerAdapter = CountryPickerAdapter(
            requireContext(),
            CountryPickerAdapter.OnItemClickCallback { country ->
                viewModel.processIntent(CountryPickerViewModel.CountryPickerIntent.CountryClicked(country))
            },
            state.filteredCountries,
            state.countryGroups,
            binding.etSearchKeyword,
            binding.pickerUi.tvNoResult,
            true
        )

        binding.pickerUi.recyclerCountryPicker.adapter = pickerAdapter
    }

    override fun handleBusinessEffect(effect: UiEffect) {
        // Effects of other types fall through with no action.
        when (effect) {
            is CountryPickerViewModel.CountryPickerEffect.FinishWithResult -> {
                // 回傳選取的國碼
                setFragmentResult("COUNTRY_CODE_RESULT", bundleOf("code" to effect.countryCode))
                // The result is set before popping, so the previous screen can read it when it
                // resumes.
                findNavController().popBackStack()
            }
        }
    }
}
