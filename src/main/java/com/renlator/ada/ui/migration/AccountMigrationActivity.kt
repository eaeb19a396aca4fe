package com.renlator.ada.ui.migration

import android.os.Bundle
import androidx.activity.viewModels
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.databinding.ActivityAccountMigrationBinding
import com.renlator.ada.widget.dialog.MigrationSuccessDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountMigrationActivity :
    Hilt_AccountMigrationActivity(ActivityAccountMigrationBinding::inflate) {

    /**
     * viewModels() creates or reuses a view model scoped to this activity, so it survives
     * configuration changes.
     */
    override val mviViewModel: MigrationViewModel by viewModels()

    /**
     * State changes are ignored, so the screen shows only the loading animation.
     */
    override fun renderState(state: UiState) {}

    override fun handleEffect(effect: UiEffect) {
        // Only MigrateSuccess is handled; any other effect passes through this when with no
        // action.
        when (effect) {
            is MigrationViewModel.Effect.MigrateSuccess -> {
                // The empty tag means the dialog cannot later be found by tag.
                MigrationSuccessDialog().show(supportFragmentManager, "")
            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.lottieLoading.playAnimation()
        // Migration is requested once views are set up, after the animation starts.
        mviViewModel.processIntent(MigrationViewModel.Intent.StartMigration)
    }
}
