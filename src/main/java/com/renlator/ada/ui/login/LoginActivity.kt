package com.renlator.ada.ui.login

import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.widget.dialog.FirstPrivacyDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Host of the nav_login graph (its NavHostFragment is R.id.nav_host_fragment in activity_login).
 * Holds the activity-scoped LoginViewModel shared with InputPhoneFragment and FirstPrivacyDialog.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity({ inflater ->
    val root = inflater.inflate(R.layout.activity_login, null)
    /**
     * Inflated with a null parent; the ViewBinding only hands back that root.
     */
    ViewBinding { root }
}) {

    override val mviViewModel: LoginViewModel by viewModels()

    override fun setupViews(savedInstanceState: Bundle?) {
        // The answer comes back through renderState as showPrivacyDialog.
        mviViewModel.processIntent(LoginViewModel.LoginIntent.CheckPrivacyStatus)
    }

    override fun renderState(state: UiState) {
        if (state !is LoginViewModel.LoginState || !state.showPrivacyDialog) return
        val fm = supportFragmentManager
        // show() after state is saved would throw, and the tag check keeps repeated renders from
        // stacking a second dialog.
        if (fm.isStateSaved || fm.findFragmentByTag("FirstPrivacyDialog") != null) return
        FirstPrivacyDialog().show(fm, "FirstPrivacyDialog")
    }

    override fun handleEffect(effect: UiEffect) {
        // PrivacyAccepted is handled by InputPhoneFragment (one-key login).
        if (effect is LoginViewModel.LoginEffect.KillApp) finishAffinity()
    }
}
