/*
 * Shows the app's about screen: it renders version info from the view model's state, opens an
 * upgrade dialog when the view model emits an effect, and routes the privacy item to a web view.
 * setupViews wires the clicks once, while onResume asks for a version check each time the screen
 * comes back, and the results return through renderState.
 */
package com.renlator.ada.ui.home.about

import android.os.Bundle
import androidx.activity.viewModels
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviActivity
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.config.AdaConst
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.ActivityAboutBinding
import com.renlator.ada.widget.dialog.AppUpgradeDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity(ActivityAboutBinding::inflate) {

    override val mviViewModel: VersionControlViewModel by viewModels()

    override fun renderState(state: UiState) {
        if (state is VersionControlViewModel.State) {
            binding.tvVersion.text = state.versionString
            // With no newer version the label reads newest and the button is disabled; only a
            // newer version enables it.
            if (state.hasNewVersion) {
                binding.tvVersionControl.text = getString(R.string.about_us_version_new)
                binding.tvVersionControl.isEnabled = true
            } else {
                binding.tvVersionControl.text = getString(R.string.about_us_version_newest)
                binding.tvVersionControl.isEnabled = false
            }
        }
    }

    override fun handleEffect(effect: UiEffect) {
        if (effect is VersionControlViewModel.Effect.ShowUpdateDialog) {
            showUpgradeDialog()
        }
    }

    private fun showUpgradeDialog() {
        AppUpgradeDialog().show(supportFragmentManager, "upgrade_dialog")
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.titleBarLayout.tvTitle.text = getString(R.string.about_us_title)

        val info = mviViewModel.storageManager.userBizInfo
        // Only sex equal to 1 picks the male logo; null info or any other value falls back to the
        // female logo.
        if (info?.sex == 1) {
            binding.ivLogo.setImageResource(R.drawable.ada_logo_male)
        } else {
            binding.ivLogo.setImageResource(R.drawable.ada_logo_female)
        }

        binding.titleBarLayout.icBack.clickWithTrigger {
            finish()
        }

        binding.itemPrivacy.clickWithTrigger {
            // The service URL goes under the "data" key to the "ada_webView" route.
            val bundle = Bundle().apply { putString("data", AdaConst.getServiceUrl()) }
            mviViewModel.iRouterService.navigateTo("ada_webView",bundle)
        }
        binding.tvVersionControl.clickWithTrigger {
            // The tap only sends an intent; the dialog appears once the view model answers with a
            // ShowUpdateDialog effect in handleEffect.
            mviViewModel.processIntent(VersionControlViewModel.Intent.ShowUpdateDialog(true))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first start, so coming back to this screen refreshes
        // the version state.
        mviViewModel.processIntent(VersionControlViewModel.Intent.CheckVersion)
    }
}
