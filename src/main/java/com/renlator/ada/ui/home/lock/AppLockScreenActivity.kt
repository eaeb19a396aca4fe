/*
 * Puts the app behind a system biometric or device-credential prompt, and finishes once the user
 * passes it. setupBiometricPrompt builds one BiometricPrompt. Its callback sends success to
 * handleSuccess, and sends lockout, cancel, negative-button errors and repeated mismatches to
 * handleBiometricFailure. startBiometricAuth is the single entry point that checks readiness and
 * shows the prompt; initView, onResume and the unlock button all call it. The
 * isBiometricAuthActive flag is set when a prompt is shown and cleared only by the failure path.
 */
package com.renlator.ada.ui.home.lock

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.window.OnBackInvokedDispatcher
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.renlator.ada.AppLaunchViewModel
import com.renlator.ada.R
import com.renlator.ada.core.base.mvvm.BaseActivity
import com.renlator.ada.core.util.AppLockUtils
import com.renlator.ada.core.util.Logger
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.ActivityAppLockScreenBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Lock screen shown over the app; it closes only after a successful biometric or device-credential
 * check, and back actions are swallowed.
 */
@AndroidEntryPoint
class AppLockScreenActivity :
    Hilt_AppLockScreenActivity() {

    override fun getInflater(): (LayoutInflater) -> ActivityAppLockScreenBinding =
        ActivityAppLockScreenBinding::inflate

    /**
     * Created in setupBiometricPrompt, which must run before any startBiometricAuth call, or the
     * lateinit access throws.
     */
    private lateinit var biometricPrompt: BiometricPrompt
    /**
     * Counts rejected biometric matches reported by onAuthenticationFailed, checked against
     * MAX_RETRY_COUNT.
     */
    private var retryCount = 0
    private val MAX_RETRY_COUNT = 3

    /**
     * True from the moment a prompt is shown until handleBiometricFailure clears it; onResume
     * reads it so it does not stack a second prompt.
     */
    private var isBiometricAuthActive: Boolean = false
    private val appLaunchViewModel: AppLaunchViewModel by viewModels()


    /**
     * Back blocking is split by API level: Android 13 and later use an OnBackInvokedDispatcher
     * callback, and older versions use an empty OnBackPressedDispatcher callback owned by this
     * activity's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Logger.e("elfin", "AppLockScreenActivity onCreate")
        // 锁定界面禁用返回手势
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) disableBackGesture()
        else onBackPressedDispatcher.addCallback(this) { }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun disableBackGesture() {
        // The callback does nothing, so a back key or gesture reaching this dispatcher is consumed
        // without closing the screen.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_DEFAULT
        ) {
            // No-op: Block all back actions to lock user in security screen
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Explicitly exclude system gestures for the entire window on security screen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The exclusion rect starts at the top-left corner and uses the decor view's width and
            // height at the time this runs.
            val view = window.decorView
            view.setSystemGestureExclusionRects(
                listOf(
                    Rect(0, 0, view.width, view.height)
                )
            )
        }
    }


    override fun initView() {
        setupBiometricPrompt()
        // 首次进入锁屏时自动触发
        startBiometricAuth()
    }

    override fun initEvent() {
        viewBinding.gbUnlock.clickWithTrigger {
            // 就绪性检查与系统弹窗拉起已在 startBiometricAuth 中处理
            startBiometricAuth()
        }
    }

    override fun onResume() {
        super.onResume()

        // 先输出生物识别状态（canAuthenticate）
        debugBiometricStatus(this)

        // 页面显示时若未激活则拉起一次系统生物识别
        if (!isBiometricAuthActive) {
            startBiometricAuth()
        }
    }

    private fun setupBiometricPrompt() {
        val executor = ContextCompat.getMainExecutor(this)
        val biometricCallback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                Logger.e("elfin", "onAuthenticationSucceeded")
                handleSuccess()
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                Logger.e("elfin", "onAuthenticationError")
                // Only lockout, user cancel and negative-button errors reach the failure path. Any
                // other code, for example ERROR_CANCELED, is ignored and leaves
                // isBiometricAuthActive true, so onResume does not relaunch the prompt and the
                // unlock button remains the way back in.
                when (errorCode) {
                    BiometricPrompt.ERROR_LOCKOUT,
                    BiometricPrompt.ERROR_USER_CANCELED,
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                        handleBiometricFailure()
                    }
                }
            }

            override fun onAuthenticationFailed() {
                Logger.e("elfin", "onAuthenticationFailed")
                // Example with MAX_RETRY_COUNT 3: the first two rejections only increment the
                // count. The third makes retryCount 3 and shows the error toast, and because the
                // check is >=, every later rejection shows it again. A mismatch does not dismiss
                // the system prompt.
                retryCount += 1
                if (retryCount >= MAX_RETRY_COUNT) {
                    handleBiometricFailure()
                }
            }
        }
        // Built with the main executor, so every callback runs on the UI thread.
        biometricPrompt = BiometricPrompt(this, executor, biometricCallback)
    }

    private fun startBiometricAuth() {
        // 拉起系统弹窗前做就绪性检查；若未就绪则提示失败并返回
        if (!AppLockUtils.isBiometricAndCredentialReady(this)) {
            handleBiometricFailure()
            return
        }
        // Because DEVICE_CREDENTIAL is allowed, no negative button text is set, since the androidx
        // builder rejects that combination. The user can fall back to PIN, pattern or password
        // inside the same prompt.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.app_lock_locking))
            // BIOMETRIC_WEAK | DEVICE_CREDENTIAL
            .setAllowedAuthenticators(
                BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL
            )
            .build()

        // Set before authenticate, so any onResume that runs while this prompt is up skips
        // launching another.
        isBiometricAuthActive = true
        biometricPrompt.authenticate(promptInfo)
    }

    private fun handleBiometricFailure() {
        // 不关闭 Activity，用户可再次点击解锁按钮重新拉起系统弹窗
        isBiometricAuthActive = false
        toastManager.showToast(getString(R.string.app_lock_verify_error))
    }

    private fun handleSuccess() {
        // The lock timer on appLockManager is reset before the screen closes. decideDestination is
        // launched on lifecycleScope, and finish() is called as soon as launch returns, without
        // waiting for it.
        mViewModel!!.appLockManager.resetLockTimer()
        lifecycleScope.launch {
            appLaunchViewModel.decideDestination()
        }
        finish()
    }

    /**
     * Logging only: it queries BIOMETRIC_WEAK alone, without DEVICE_CREDENTIAL, so its status can
     * differ from what startBiometricAuth accepts, and nothing uses the result.
     */
    private fun debugBiometricStatus(context: Context) {
        val biometricManager = BiometricManager.from(context)
        val status = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)

        Logger.d("BIOMETRIC_DEBUG", "BIOMETRIC Status: $status")

        when (status) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                Logger.d("BIOMETRIC_DEBUG", "生物识别可用。")
            }

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                Logger.e("BIOMETRIC_DEBUG", "未录入指纹或面容数据，请引导用户设置。")
            }

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                Logger.e("BIOMETRIC_DEBUG", "无生物识别硬件。")
            }

            else -> {
                Logger.e("BIOMETRIC_DEBUG", "生物识别不可用，错误码: $status")
            }
        }
    }

}
