/*
 * Renders the version record held in the activity-scoped view model and drives the download from
 * one positive button whose label and action follow the download status. Two streams feed the
 * dialog: renderState reacts to the view model's state, while renderDownload collects
 * downloadStatus while the view is started. A forced update hides the ignore button and shows the
 * later button; an optional one does the reverse.
 */
package com.renlator.ada.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.AppUtils
import com.renlator.ada.core.util.DownloadStatus
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.DialogAppUpgradeBinding
import com.renlator.ada.ui.home.about.VersionControlViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Shows the new version record of the host's VersionControlViewModel. "Update" downloads the
 * package through AppVersionManager (which checks its MD5 and opens the installer); an optional
 * update can be ignored, which stores the ignored version; a forced one cannot be dismissed.
 */
@AndroidEntryPoint
class AppUpgradeDialog : Hilt_AppUpgradeDialog() {

    /**
     * Scoped to the activity, so the host screen and this dialog share one instance and its state.
     */
    override val mviViewModel: VersionControlViewModel by activityViewModels()

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogAppUpgradeBinding
        get() = DialogAppUpgradeBinding::inflate

    /**
     * Holds the finished download only while the latest status is Success; every other status
     * clears it, which switches the positive button back to starting a download.
     */
    private var downloaded: DownloadStatus.Success? = null

    override fun getCancelable(): Boolean = !mviViewModel.state.value.isForceUpdate

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.tvPositive.clickWithTrigger {
            val file = downloaded
            if (file != null) AppUtils.installAPK(requireContext(), file.file.absolutePath)
            else mviViewModel.processIntent(VersionControlViewModel.Intent.StartDownload)
        }
        // The ignore intent is sent before the hide intent, then the dialog closes; this button is
        // gone for forced updates, so only optional ones can be ignored.
        binding.tvNegitive.clickWithTrigger {
            mviViewModel.processIntent(VersionControlViewModel.Intent.IgnoreUpdate)
            mviViewModel.processIntent(VersionControlViewModel.Intent.HideUpdateDialog)
            dismiss()
        }
        binding.tvLater.clickWithTrigger {
            mviViewModel.processIntent(VersionControlViewModel.Intent.HideUpdateDialog)
            dismiss()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from the current
            // value when it returns, so the button picks up progress made meanwhile.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mviViewModel.downloadStatus.collect { renderDownload(it) }
            }
        }
    }

    override fun renderState(state: UiState) {
        if (state !is VersionControlViewModel.State) return
        val info = state.versionInfo ?: return
        val force = state.isForceUpdate
        binding.tvTitle.text = getString(
            if (force) R.string.app_update_need2_update else R.string.app_update_has_new_version, info.version
        )
        val desc: String? = info.description
        binding.tvDesc.text = if (desc.isNullOrEmpty()) getString(R.string.app_update_dialog_content_default) else desc
        binding.tvNegitive.visibility = if (force) View.GONE else View.VISIBLE
        binding.tvNegitive.text = getString(R.string.app_update_normal_later)
        binding.tvLater.visibility = if (force) View.VISIBLE else View.GONE
        binding.tvLater.text = getString(R.string.app_update_force_later)
        // The positive label is set here only while no download has begun; after that
        // renderDownload owns it, so a state re-render does not overwrite download progress.
        if (mviViewModel.downloadStatus.value is DownloadStatus.Idle) {
            binding.tvPositive.text =
                getString(if (force) R.string.app_update_force_right_now else R.string.app_update_normal_right_now)
        }
    }

    private fun renderDownload(status: DownloadStatus) {
        downloaded = status as? DownloadStatus.Success
        // Disabled during Start and Downloading so a second tap cannot start another download;
        // Success, Error and Idle leave it enabled for install, retry or start.
        binding.tvPositive.isEnabled = status !is DownloadStatus.Start && status !is DownloadStatus.Downloading
        when (status) {
            is DownloadStatus.Start -> binding.tvPositive.text = getString(R.string.app_update_download_start)
            is DownloadStatus.Downloading ->
                binding.tvPositive.text = getString(R.string.app_update_downloading, status.progress)
            is DownloadStatus.Success -> binding.tvPositive.text = getString(R.string.app_update_install)
            is DownloadStatus.Error -> {
                binding.tvPositive.text = getString(R.string.app_update_retry)
                globalToastManager.showToast(status.throwable.message)
            }
            DownloadStatus.Idle -> {}
        }
    }
}
