/*
 * Drives the phone-number and SMS-code login screen as the view side of an MVI loop. Edits, focus
 * changes and clicks become InputPhoneIntent values sent to InputPhoneViewModel, and each
 * InputPhoneState it emits is drawn back onto the bound views. One-off effects from that view
 * model finish the activity, show the second privacy confirmation dialog, or run captcha scripts
 * in an embedded WebView. The WebView page reports back through a JavaScript bridge, whose results
 * become intents as well. A separate collector on the activity-scoped LoginViewModel starts
 * one-key login once privacy is accepted.
 */
package com.renlator.ada.ui.login

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bytedance.applog.tracker.Tracker
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.config.AdaConst
import com.renlator.ada.core.util.ClickableTextBuilder
import com.renlator.ada.core.util.Logger
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.core.util.setCheckStatusIfChanged
import com.renlator.ada.core.util.setTextIfChanged
import com.renlator.ada.databinding.FragmentPhoneInputBinding
import com.renlator.ada.widget.dialog.LoginFeedbackDialog
import com.renlator.ada.widget.dialog.SecondConfirmPrivacyDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class InputPhoneFragment :
    Hilt_InputPhoneFragment() {

    /**
     * Scoped to this fragment, so the input state lives only as long as the fragment does;
     * mviViewModel hands this same instance to the base class.
     */
    private val inputPhoneViewModel: InputPhoneViewModel by viewModels()

    override val mviViewModel: InputPhoneViewModel
        get() = inputPhoneViewModel

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPhoneInputBinding {
        return FragmentPhoneInputBinding.inflate(layoutInflater)
    }

    override fun renderState(state: UiState) {
        // States of any other type are ignored, so this screen only redraws from its own state
        // class.
        if (state !is InputPhoneViewModel.InputPhoneState) return

        renderInputUI(state.inputViewUIState)
        refreshVerifyCodeUI(state.verifyCodeUIState)
    }

    /**
     * Taken from the host activity rather than this fragment, so it is the instance the activity
     * shares; here it is only used to collect effects in initActivityEffect.
     */
    val loginViewModel: LoginViewModel by activityViewModels()

    /**
     * A retryDelayMills of zero means the countdown is over, so the button shows the get-code text
     * and is clickable. Any other value, e.g. 45, is put into the retry string and the button
     * stays disabled until a later state brings the value back to zero.
     */
    private fun refreshVerifyCodeUI(verifyCodeUIState: InputPhoneViewModel.VerifyCodeUIState) {
        if (verifyCodeUIState.retryDelayMills == 0) {
            binding.tvGetCode.text = getString(R.string.login_input_code_get_code)
            binding.tvGetCode.isEnabled = true
        } else {
            binding.tvGetCode.text = String.format(
                getString(R.string.login_input_code_retry),
                verifyCodeUIState.retryDelayMills.toString()
            )
            binding.tvGetCode.isEnabled = false
        }
    }

    private fun renderInputUI(inputViewUIState: InputPhoneViewModel.InputViewUIState) {
        binding.tvPhoneHeader.text = inputViewUIState.countryCode
        // Setting text on these fields fires the TextWatchers from setupViews, which send the text
        // back to the view model, so state is written through setTextIfChanged rather than plain
        // setText.
        binding.etPhone.setTextIfChanged(inputViewUIState.phoneNumber)
        binding.etCode.setTextIfChanged(inputViewUIState.verifyCode)

        // The clear button shows only while a phone number is present.
        binding.tvClearPhone.visibility =
            if (inputViewUIState.phoneNumber.isNotEmpty()) View.VISIBLE else View.GONE

        binding.tvLogin.isEnabled = inputViewUIState.isButtonEnabled

        // The captcha WebView is shown only while a human-or-bot check is in progress; hiding it
        // with GONE does not unload the page.
        binding.webView.visibility =
            if (inputViewUIState.inVerifyHumanOrBot) View.VISIBLE else View.GONE

        // The checkbox listener sends TogglePrivacy on every change, including changes made here,
        // hence the if-changed setter.
        binding.cbAgreePolicy.setCheckStatusIfChanged(inputViewUIState.isPrivacyChecked)

        // 错误提示显隐
        binding.tvPhoneError.visibility =
            if (inputViewUIState.showPhoneError) View.VISIBLE else View.GONE
        binding.tvCodeError.visibility =
            if (inputViewUIState.showCodeError) View.VISIBLE else View.GONE

        // 输入框背景
        // 手机号输入框背景
        if (inputViewUIState.showPhoneError) {
            binding.rlInputPhone.setBackgroundResource(R.drawable.bg_rectangle_radius_8_border1_warn_bg02)
        } else {
            if (inputViewUIState.inputPhoneFocus) {
                binding.rlInputPhone.setBackgroundResource(R.drawable.bg_rectangle_radius_8_border1_gray05_bg02)
            } else {
                binding.rlInputPhone.setBackgroundResource(R.drawable.bg_rectangle_radius_8_border1_gray03_bg02)
            }
        }

        // 验证码输入框背景
        if (inputViewUIState.showCodeError) {
            binding.rlInputCode.setBackgroundResource(R.drawable.bg_rectangle_radius_8_border1_warn_bg02)
        } else {
            if (inputViewUIState.inputCodeFocus) {
                binding.rlInputCode.setBackgroundResource(R.drawable.bg_rectangle_radius_8_border1_gray05_bg02)
            } else {
                binding.rlInputCode.setBackgroundResource(R.drawable.bg_rectangle_radius_8_border1_gray03_bg02)
            }
        }
    }

    override fun handleBusinessEffect(effect: UiEffect) {
        if (effect is InputPhoneViewModel.LoginInputPhoneEffect.LoginFlow.FinishAuthFlow) {
            activity?.finish()
        } else if (effect is InputPhoneViewModel.LoginInputPhoneEffect.LoginFlow.SecondPrivacyDialog) {
            // 隐藏键盘
            val inputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)

            // The dialog opens 100 ms later. Because the fragment may have saved its state in that
            // gap, the state check runs inside the delayed block, and an existing dialog with the
            // same tag stops a second one.
            view?.postDelayed({
                val childFragmentManager = this.childFragmentManager
                if (childFragmentManager.isStateSaved) return@postDelayed
                if (childFragmentManager.findFragmentByTag("SecondConfirmPrivacyDialog") != null) return@postDelayed

                SecondConfirmPrivacyDialog(effect.intent)
                    .also { it.show(childFragmentManager, "SecondConfirmPrivacyDialog") }
            }, 100)
        } else if (effect is InputPhoneViewModel.LoginInputPhoneEffect.LoginFlow.CaptureVerifyInit) {
            // 初始化人机、短信验证码二次校验environment
            Logger.d("VerifySMSJavascriptInterface", "javascript:getCaptchaVerifyParam")
            // Calls the page's getCaptchaVerifyParam with an empty string; anything the page sends
            // back arrives only through the methods of VerifySMSJavascriptInterface.
            binding.webView.evaluateJavascript("javascript:getCaptchaVerifyParam(\"\")", null)
        } else if (effect is InputPhoneViewModel.LoginInputPhoneEffect.LoginFlow.CaptureVerifyVerify) {
            // 执行二次校验脚本
            binding.webView.evaluateJavascript(effect.params, null)
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every edit sends the full current text, not the change, so the view model always
                // sees the whole field.
                mviViewModel.processIntent(InputPhoneViewModel.InputPhoneIntent.InputPhone(s.toString()))
            }
        })

        binding.etCode.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                mviViewModel.processIntent(InputPhoneViewModel.InputPhoneIntent.InputCode(s.toString()))
            }
        })

        binding.tvClearPhone.clickWithTrigger {
            mviViewModel.processIntent(InputPhoneViewModel.InputPhoneIntent.ClearPhone)
        }

        // Also fires when renderInputUI changes the checked state.
        binding.cbAgreePolicy.setOnCheckedChangeListener { _, isChecked ->
            mviViewModel.processIntent(InputPhoneViewModel.InputPhoneIntent.TogglePrivacy(isChecked))
        }

        // Focus is reported to the view model; the border chosen in renderInputUI follows the
        // focus flags that come back in the state.
        binding.etPhone.setOnFocusChangeListener { _, hasFocus ->
            mviViewModel.processIntent(InputPhoneViewModel.InputPhoneIntent.InputPhoneActive(hasFocus))
        }

        binding.etCode.setOnFocusChangeListener { _, hasFocus ->
            mviViewModel.processIntent(InputPhoneViewModel.InputPhoneIntent.InputCodeActive(hasFocus))
        }

        // Focus moves to the code field before the request, so the user can type the code as soon
        // as it arrives.
        binding.tvGetCode.clickWithTrigger {
            binding.etCode.requestFocus()
            mviViewModel.processIntent(InputPhoneViewModel.InputPhoneIntent.ClickGetVerifyCode)
        }

        binding.tvLogin.setOnClickListener {
            mviViewModel.processIntent(InputPhoneViewModel.InputPhoneIntent.ClickLogin)
        }

        // Same guard as for the privacy dialog: nothing is shown after state is saved or while a
        // dialog with this tag already exists.
        binding.tvFeedback.clickWithTrigger {
            val childFragmentManager = this.childFragmentManager
            if (childFragmentManager.isStateSaved) return@clickWithTrigger
            if (childFragmentManager.findFragmentByTag("LoginFeedbackDialog") != null) return@clickWithTrigger

            LoginFeedbackDialog().also {
                it.show(childFragmentManager, "LoginFeedbackDialog")
            }
        }

        // Both the code text and its icon open the same country code picker.
        binding.tvPhoneHeader.clickWithTrigger {
            mviViewModel.processIntent(InputPhoneViewModel.InputPhoneIntent.CountryCodePicker)
        }

        binding.iftvPhoneHeader.clickWithTrigger {
            mviViewModel.processIntent(InputPhoneViewModel.InputPhoneIntent.CountryCodePicker)
        }

        binding.tvGuest.clickWithTrigger {
            mviViewModel.processIntent(InputPhoneViewModel.InputPhoneIntent.ClickGuest)
        }

        binding.titleBarLayout.icBack.clickWithTrigger { }

        // handle text link in policy
        handleTextLink()

        webVerifyFuncInit()
        // The picker returns its choice through parentFragmentManager under COUNTRY_CODE_RESULT; a
        // bundle with no code string is ignored. Tying it to viewLifecycleOwner removes the
        // listener together with the view.
        parentFragmentManager.setFragmentResultListener(
            "COUNTRY_CODE_RESULT",
            viewLifecycleOwner
        ) { _, bundle ->
            val code = bundle.getString("code")
            if (code != null) {
                mviViewModel.processIntent(InputPhoneViewModel.InputPhoneIntent.InputCountryCode(code))
            }
        }

        initActivityEffect()
    }

    private fun initActivityEffect() {
        // repeatOnLifecycle starts collecting each time the view reaches STARTED and cancels it
        // when the view stops, so effects are handled only while the screen is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginViewModel.effect.collect { effect ->
                    when (effect) {
                        is LoginViewModel.LoginEffect.PrivacyAccepted -> {

                            mviViewModel.initAliMobileAuth()
                            mviViewModel.startOneKeyLogin()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Only the link substring inside the privacy sentence is clickable, and it opens the service
     * URL through the ada_webView route. LinkMovementMethod is what lets the span receive clicks,
     * and the transparent highlight avoids a coloured box when it is tapped.
     */
    private fun handleTextLink() {
        binding.tvAgreePolicy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreePolicy.highlightColor = Color.TRANSPARENT
        val linkText = getString(R.string.login_input_privacy_link_key)
        val spannable = ClickableTextBuilder.build(
            getString(R.string.login_input_privacy, linkText),
            linkText,
            clickAction = {
                val bundle = Bundle()
                bundle.putString("data", AdaConst.getServiceUrl())
                mviViewModel.routerService.navigateTo(
                    "ada_webView",
                    bundle
                )

            },
            ContextCompat.getColor(requireContext(), R.color.text01)
        )
        binding.tvAgreePolicy.text = spannable
    }

    /**
     * The captcha page needs JavaScript and DOM storage. LOAD_NO_CACHE makes every load fetch the
     * page again instead of reusing a cached copy.
     */
    private fun webVerifyFuncInit() {
        binding.webView.settings.run {
            domStorageEnabled = true
            javaScriptEnabled = true
            blockNetworkImage = false
            useWideViewPort = true
            loadWithOverviewMode = true
            binding.webView.overScrollMode = WebView.OVER_SCROLL_NEVER
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        // The bridge is added before the page loads so the page sees the testInterface object;
        // onDestroyView removes the same name.
        binding.webView.addJavascriptInterface(
            VerifySMSJavascriptInterface(),
            "testInterface"
        )

        Tracker.loadUrl(binding.webView, AdaConst.getAliCapture())
    }

    /**
     * The bridge is removed and the WebView destroyed before super.onDestroyView, while the
     * binding can still be read.
     */
    override fun onDestroyView() {
        binding.webView.removeJavascriptInterface("testInterface")
        binding.webView.destroy()

        super.onDestroyView()
    }

    /**
     * The WebView calls these methods on a background thread, not the main thread, so they touch
     * no views and only log or forward to processIntent. As an inner class, the bridge can reach
     * mviViewModel.
     */
    inner class VerifySMSJavascriptInterface {

        @JavascriptInterface
        fun getAliyunCaptchaInstance(success: String) {

            Logger.e("VerifySMSJavascriptInterface", "getAliyunCaptchaInstance is $success")
        }

        @JavascriptInterface
        fun sensorReport(json: String) {
        }

        @JavascriptInterface
        fun getVerifyResult(jsonString: String) {

            Logger.e("VerifySMSJavascriptInterface", "getVerifyResult\t$jsonString")
            try {
                // Expects an object with string fields data, the security token, and callback. A
                // missing key makes getString throw, and any parse error is caught and printed, so
                // bad input sends no intent; a blank token is dropped too. For example,
                // {"data":"t1","callback":"cb"} sends VerifySecurityInfo("cb", "t1").
                val jsonObject = JSONObject(jsonString)
                val securityToken = jsonObject.getString("data")
                if (securityToken.isNullOrBlank()) return
                val callback = jsonObject.getString("callback")

                mviViewModel.processIntent(
                    InputPhoneViewModel.InputPhoneIntent.VerifySecurityInfo(
                        callback,
                        securityToken
                    )
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
