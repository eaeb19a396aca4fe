/*
 * Shows one session's report and its image view as two fragments in the same container, switching
 * between them with a segmented toggle rather than replacing fragments. The session id and the
 * starting tab come from the launching intent's extras. The session id is passed to both fragments
 * as the "sessionID" argument. initView must set up the fragments before any show or hide call,
 * because the show methods use the lateinit fields.
 */
package com.renlator.ada.ui.report.detail

import android.os.Bundle
import android.view.LayoutInflater
import com.renlator.ada.R
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.ActivityAiSessionReportBinding
import com.renlator.ada.ui.report.AIChatImageDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AiSessionReportActivity :
    Hilt_AiSessionReportActivity<AIChatImageDetailViewModel, ActivityAiSessionReportBinding>() {

    companion object {
        private const val TAG_REPORT = "report"
        private const val TAG_IMAGE = "image"
    }

    /**
     * Both fields are assigned only in initFragmentsIfNeeded, so calling showReportView or
     * showImageView earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var reportFragment: AIChatReportFragment
    private lateinit var imageFragment: AIChatImageFragment

    private val sessionID: String? by lazy {
        intent.extras?.getString("nav_id")
    }

    /**
     * The default 1 applies only when extras exist but lack the key. With no extras this is null,
     * and initView then opens the image tab, as it does for 0 or 2.
     */
    private val tabIndex: Int? by lazy {
        intent.extras?.getInt("nav_data", 1)
    }

    override fun getInflater(): (LayoutInflater) -> ActivityAiSessionReportBinding
        = ActivityAiSessionReportBinding::inflate

    override fun initView() {
        initFragmentsIfNeeded()
        // Toggle segment 0 is the report and segment 1 is the image, so nav_data 1 selects segment
        // 0.
        if (tabIndex == 1) {
            viewBinding.toggleSwitch.initStatus(0)
            showReportView()
        } else {
            viewBinding.toggleSwitch.initStatus(1)
            showImageView()
        }
        viewBinding.toggleSwitch.setOnSegmentSelectedListener {
            if (it == 0) {
                showReportView()
            } else {
                showImageView()
            }
        }
    }

    private fun initFragmentsIfNeeded() {
        val fm = supportFragmentManager

        // After the activity is recreated, the FragmentManager restores tagged fragments, and
        // reusing them keeps a second copy out of the container.
        reportFragment = (fm.findFragmentByTag(TAG_REPORT) as? AIChatReportFragment) ?: AIChatReportFragment().apply {
            arguments = Bundle().apply { putString("sessionID", sessionID) }
        }

        imageFragment = (fm.findFragmentByTag(TAG_IMAGE) as? AIChatImageFragment) ?: AIChatImageFragment().apply {
            arguments = Bundle().apply { putString("sessionID", sessionID) }
        }

        // Both fragments are added hidden in a single transaction the first time, and initView
        // then reveals exactly one of them.
        if (!reportFragment.isAdded && !imageFragment.isAdded) {
            fm.beginTransaction()
                .add(R.id.fragment_container, reportFragment, TAG_REPORT)
                .add(R.id.fragment_container, imageFragment, TAG_IMAGE)
                .hide(reportFragment)
                .hide(imageFragment)
                .commit()
        }
    }

    private fun showReportView() {
        supportFragmentManager.beginTransaction()
            .show(reportFragment)
            .hide(imageFragment)
            .commit()
    }

    private fun showImageView() {
        supportFragmentManager.beginTransaction()
            .show(imageFragment)
            .hide(reportFragment)
            .commit()
    }

    override fun initEvent() {
        viewBinding.ivBack.clickWithTrigger {
            finish()
        }
    }
}
