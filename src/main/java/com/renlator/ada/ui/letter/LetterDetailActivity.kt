/*
 * Shows a single letter's text under a header naming a user. setupViews wires the back button,
 * then asks the view model for the letter whose id comes from the launching intent. renderState
 * writes the letter content and the username, formatted through a string resource, into the
 * layout.
 */
package com.renlator.ada.ui.letter

import android.os.Bundle
import androidx.activity.viewModels
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviActivity
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.ActivityLetterDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LetterDetailActivity : Hilt_LetterDetailActivity(ActivityLetterDetailBinding::inflate) {
    override val mviViewModel: LetterDetailViewModel by viewModels()

    /**
     * Read once on first use. A missing bundle or missing "nav_id" key yields 0L, which is still
     * passed to the view model.
     */
    private val id: Long by lazy { intent.extras?.getLong("nav_id") ?: 0L }

    override fun renderState(state: UiState) {
        if (state is LetterDetailViewModel.State) {
            // A null letterInfo passes null here, which leaves the content view empty.
            binding.tvContent.text = state.letterInfo?.content
            binding.tvHeaderName.text = String.format(
                getString(R.string.letter_detail_header_name),
                state.username
            )
        }
    }

    override fun handleEffect(effect: UiEffect) {
    }

    override fun setupViews(savedInstanceState: Bundle?) {

        binding.icBack.clickWithTrigger {
            finish()
        }

        mviViewModel.processIntent(LetterDetailViewModel.Intent.GetLetterInfo(id))
    }
}
