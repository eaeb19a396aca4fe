/*
 * Runs the launch screen, which lays out the splash edge to edge and, on each resume, sends the
 * user on and then finishes itself. The lock check comes first, then a duplicate launcher start is
 * dropped, and otherwise a push deep link goes to AppLaunchViewModel, which picks the next screen.
 */
package com.renlator.ada.ui

import android.content.Intent
import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import com.renlator.ada.AppLaunchViewModel
import com.renlator.ada.R
import com.renlator.ada.core.util.AppLockManager
import com.renlator.ada.core.util.Logger
import com.renlator.ada.core.webview.utils.ActivityManageUtils
import com.renlator.ada.ui.home.lock.AppLockScreenActivity
import com.tencent.qcloud.tim.push.TIMPushOpenActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var appLockManager: AppLockManager

    private val appLaunchViewModel: AppLaunchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_splash)
        // Pads the root view by the system bar insets so content drawn edge to edge stays clear of
        // the status and navigation bars; the insets are passed on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    override fun onResume() {
        super.onResume()
        // Sits in onResume rather than onCreate, so the lock check repeats whenever the splash
        // returns to the foreground.
        val isLocked = appLockManager.checkAndShowLockScreenFromActivity(this)
        Logger.e("elfin", "SplashActivity onResume isLocked :$isLocked ")
        if (isLocked) {
            val lockIntent = Intent(this, AppLockScreenActivity::class.java)
            // If a lock screen is already in the task, the activities above it are cleared and
            // that instance is reused, so no second lock screen is stacked.
            lockIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            try {
                startActivity(lockIntent)
                Logger.e("SplashActivity", "\u5e94\u7528\u9501\u754c\u9762 \u539f\u751f Intent \u542f\u52a8\u6210\u529f")
            } catch (e: Exception) {
                Logger.e(
                    "SplashActivity",
                    "\u5e94\u7528\u9501\u754c\u9762\u542f\u52a8\u5931\u8d25 (\u539f\u751f Intent): " + e.message
                )
            } finally {
                // Finishing in finally closes the splash even when starting the lock screen
                // throws.
                finish()
            }
            return
        }
        // A launcher start that lands on top of an already running task only finishes, so the user
        // returns to where they were.
        if (!isTaskRoot) {
            val intentAction = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intentAction == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }

        // Deep link of a launch through a push notification, if any
        val pushDeeplink =
            (ActivityManageUtils.activityList.firstOrNull() as? TIMPushOpenActivity)?.intent?.data?.toString()
                ?: ""

        // finish runs in the same coroutine after decideDestination returns, so the splash stays
        // until the destination is chosen.
        lifecycleScope.launch {
            appLaunchViewModel.decideDestination(pushDeeplink)
            finish()
        }
    }

}
