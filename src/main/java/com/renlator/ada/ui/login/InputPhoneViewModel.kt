/*
 * Drives a phone-number login screen in MVI style. Intents enter through handleIntent, and private
 * handlers change InputPhoneState with reduceState. One-off results leave as screen effects,
 * navigation effects, or app-wide toast and loading effects. Requesting an SMS code takes two
 * steps: a CaptureVerifyInit effect asks the screen to run a human check, then the screen answers
 * with VerifySecurityInfo, which sends the code and starts a resend countdown. Code login, one-key
 * login through AliOneKeyLoginService and guest login all end in loginSuccess, which picks the
 * next destination. Actions that need consent first show a privacy dialog carrying the intent to
 * replay after agreement.
 */
package com.renlator.ada.ui.login

import androidx.lifecycle.viewModelScope
import com.bytedance.applog.AppLog
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.AppUiEffect
import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.NavigateCommandEffect
import com.renlator.ada.core.base.mvi.NavigationCommand
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.di.InitializationManager
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.core.util.NetworkChecker
import com.renlator.ada.domain.body.SMSLoginBody
import com.renlator.ada.domain.body.SendSMSCodeBody
import com.renlator.ada.domain.model.UserInfo
import com.renlator.ada.domain.repository.AliOneKeyLoginService
import com.renlator.ada.domain.repository.ResourceProvider
import com.renlator.ada.domain.usecase.AuthCodeLoginUseCase
import com.renlator.ada.domain.usecase.GetAdaInfoUseCase
import com.renlator.ada.domain.usecase.SendCaptchaUseCase
import com.renlator.ada.domain.usecase.StartAdaUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * storageManager is not kept as a property; it is read once, in init, to decide whether one-key
 * login starts at construction.
 */
class InputPhoneViewModel @Inject constructor(
    storageManager: StorageManager,
    private val networkChecker: NetworkChecker,
    val routerService: IRouterService,
    private val sendCaptchaUseCase: SendCaptchaUseCase,
    private val authCodeLoginUseCase: AuthCodeLoginUseCase,
    private val resourceProvider: ResourceProvider,
    private val aliOneKeyLoginService: AliOneKeyLoginService,
    private val startAdaUseCase: StartAdaUseCase,
    private val getAdaInfoUseCase: GetAdaInfoUseCase
) : BaseMviViewModel<InputPhoneViewModel.InputPhoneIntent, InputPhoneViewModel.InputPhoneState, InputPhoneViewModel.LoginInputPhoneEffect>(InputPhoneViewModel.InputPhoneState()) {

    companion object {
        /**
         * Domain error code for which the send-code failure branch answers the web page through a
         * JavaScript callback instead of showing the generic request-failed toast.
         */
        private const val ERROR_CODE_VERIFICATION_TOO_FREQUENT = 1002014100
    }

    /**
     * Kept so startCountDown can refuse to start a second countdown while one runs, and so
     * onCleared can cancel it.
     */
    private var countDownJob: Job? = null

    /**
     * Set by member injection, which runs after the constructor, so it must not be read from init;
     * in this class only loginSuccess reads it.
     */
    @Inject
    lateinit var initializationManager: InitializationManager
    
    init {
        // Initialize Ali authentication only after user has accepted privacy agreement
        if (storageManager.isPrivacyAccepted) {
            // The listener is registered before startOneKeyLogin so the service's availability,
            // token and guest callbacks have somewhere to arrive.
            initAliMobileAuth()
            startOneKeyLogin() // Auto-start one-key login
        }
    }

    override val state: StateFlow<InputPhoneState>
        get() = super.state

    /**
     * CountryCodePicker only navigates to the picker; the chosen code comes back later as a
     * separate InputCountryCode intent.
     */
    override fun handleIntent(intent: InputPhoneIntent) {
        when (intent) {
            is InputPhoneIntent.ClickGetVerifyCode -> startGetVerifyCode()
            is InputPhoneIntent.ClearPhone -> handleClearInput()
            is InputPhoneIntent.InputPhone -> handleInputPhone(intent.phone)
            is InputPhoneIntent.InputCode -> handleInputCode(intent.code)
            is InputPhoneIntent.TogglePrivacy -> handlePrivacyCheckBox(intent.checked)
            is InputPhoneIntent.InputPhoneActive -> handleInputPhoneActive(intent.isFocus)
            is InputPhoneIntent.InputCodeActive -> handleInputCodeActive(intent.isFocus)
            is InputPhoneIntent.ClickLogin -> handleLogin()
            is InputPhoneIntent.VerifySecurityInfo -> captureVerifyNextStep(intent.h5CallbackString, intent.captchaVerifyParam)
            is InputPhoneIntent.ClickAgreeAndGetVerifyCode -> handleAgreeAndGetCode()
            is InputPhoneIntent.ClickAgreeAndLogin -> handleAgreeAndLogin()
            is InputPhoneIntent.CountryCodePicker -> {
                sendNavEffect(NavigateCommandEffect.Navigate(NavigationCommand.To(R.id.action_inputFragment_to_selectCountryCodeFragment)))
            }
            is InputPhoneIntent.InputCountryCode -> reduceState {
                // Stored as given; the send-code and login calls drop its first character, so
                // "+86" is sent as "86".
                copy(inputViewUIState = inputViewUIState.copy(countryCode = intent.countryCode))
            }
            is InputPhoneIntent.ClickGuest -> startGuestLogin()
        }
    }

    /**
     * Target of the intent replayed from the privacy dialog that startGetVerifyCode shows: it
     * ticks the checkbox and reruns the same checks.
     */
    private fun handleAgreeAndGetCode() {
        // First agree, then get code
        reduceState { copy(inputViewUIState = inputViewUIState.copy(isPrivacyChecked = true)) }
        startGetVerifyCode()
    }

    /**
     * Only emptiness is checked here; the mainland mobile format is checked later, in
     * captureVerifyNextStep, after the captcha.
     */
    private fun startGetVerifyCode() {
        val currentState = state.value
        val phoneNumber = currentState.inputViewUIState.phoneNumber
        
        if (phoneNumber.isEmpty()) {
            reduceState { copy(inputViewUIState = inputViewUIState.copy(showPhoneError = true)) }
            return
        }
        
        if (currentState.inputViewUIState.isPrivacyChecked) {
            // The SMS is not sent yet; this only leads to the network check and the captcha
            // effect.
            startAliVerifySMS()
        } else {
            sendEffect { LoginInputPhoneEffect.LoginFlow.SecondPrivacyDialog(InputPhoneIntent.ClickAgreeAndGetVerifyCode) }
        }
    }

    /**
     * A call while a countdown is active is ignored, so a repeated success does not restart the
     * timer.
     */
    private fun startCountDown() {
        if (countDownJob?.isActive == true) {
            return
        }
        
        countDownJob = viewModelScope.launch {
            // retryDelayMills takes the values 60, 59, … 0, sixty-one values about one second
            // apart, and ends on 0 when the job completes.
            for (i in 60 downTo 0) {
                reduceState { copy(verifyCodeUIState = verifyCodeUIState.copy(retryDelayMills = i)) }
                delay(1000L)
            }
        }
    }

    private fun handleAgreeAndLogin() {
        // First agree, then login
        reduceState { copy(inputViewUIState = inputViewUIState.copy(isPrivacyChecked = true)) }
        handleLogin()
    }

    /**
     * Without consent, the dialog carries ClickAgreeAndLogin so agreeing re-enters here via
     * handleAgreeAndLogin.
     */
    private fun handleLogin() {
        val currentState = state.value
        
        if (currentState.inputViewUIState.isPrivacyChecked) {
            startLogin(false)
        } else {
            sendEffect { LoginInputPhoneEffect.LoginFlow.SecondPrivacyDialog(InputPhoneIntent.ClickAgreeAndLogin) }
        }
    }

    /**
     * isOneClick is false for the code button and true from the one-key token callback. The same
     * body carries both the typed code and the stored one-key token. All values are read from
     * state inside apiCall. Both outcomes clear isLoading; a domain failure also stores its
     * message in errorMessage.
     */
    private fun startLogin(isOneClick: Boolean) {
        reduceState { copy(inputViewUIState = inputViewUIState.copy(isLoading = true)) }

        launchSimple(
            apiCall = {
                val currentState = state.value
                val countryCode = currentState.inputViewUIState.countryCode.substring(1)
                val phoneNumber = currentState.inputViewUIState.phoneNumber
                val verifyCode = currentState.inputViewUIState.verifyCode
                val phoneToken = currentState.inputViewUIState.phoneToken
                
                authCodeLoginUseCase.invoke(
                    isGuest = false,
                    isOneClick = isOneClick,
                    body = SMSLoginBody(
                        countryCode = countryCode,
                        phone = phoneNumber,
                        code = verifyCode,
                        oneclickToken = phoneToken
                    )
                )
            },
            onSuccess = { userInfo ->
                reduceState { copy(inputViewUIState = inputViewUIState.copy(isLoading = false)) }
                loginSuccess(userInfo)
            },
            onDomainFailure = { error ->
                reduceState { copy(inputViewUIState = inputViewUIState.copy(isLoading = false, errorMessage = error.message)) }
            }
        )
    }

    /**
     * Sends only the device id from AppLog.getDid, with isGuest set, and shares startLogin's
     * success and failure handling.
     */
    private fun startGuestLogin() {
        reduceState { copy(inputViewUIState = inputViewUIState.copy(isLoading = true)) }

        launchSimple(
            apiCall = {
                authCodeLoginUseCase.invoke(
                    isGuest = true,
                    isOneClick = false,
                    body = SMSLoginBody(deviceId = AppLog.getDid())
                )
            },
            onSuccess = { userInfo ->
                reduceState { copy(inputViewUIState = inputViewUIState.copy(isLoading = false)) }
                loginSuccess(userInfo)
            },
            onDomainFailure = { error ->
                reduceState { copy(inputViewUIState = inputViewUIState.copy(isLoading = false, errorMessage = error.message)) }
            }
        )
    }

    /**
     * Runs initializationManager.afterLogin on every successful login before routing. The guest
     * check comes first, so a guest user never reaches the registered branch.
     */
    private fun loginSuccess(userInfo: UserInfo?) {
        initializationManager.afterLogin()
        when {
            userInfo?.isGuest() == true -> {
                getAdaInfo()
            }
            userInfo?.registered == true -> {
                routerService.navigateTo("home")
                sendEffect { LoginInputPhoneEffect.LoginFlow.FinishAuthFlow }
            }
            else -> {
                // Reached when userInfo is null or not marked registered; the screen moves on to
                // the inputStep1 destination instead of home.
                sendNavEffect(NavigateCommandEffect.Navigate(NavigationCommand.To(R.id.action_inputFragment_to_inputStep1Fragment)))
            }
        }
    }

    /**
     * Runs the two use cases in order and stops at the first result that is not Success. That
     * result is turned into an exception so one catch block clears the loading indicator and shows
     * the toast.
     */
    private fun getAdaInfo() {
        viewModelScope.launch {
            try {
                sendAppUiEffect(AppUiEffect.SetLoading(true))
                
                val adaInfoResult = getAdaInfoUseCase()
                if (adaInfoResult !is AdaApiResult.Success) {
                    // A result that is neither Success nor Failure gives an empty message, and the
                    // catch then toasts an empty string.
                    throw RuntimeException(if (adaInfoResult is AdaApiResult.Failure) adaInfoResult.error.message else "")
                }

                val adaStartInfoResult = startAdaUseCase()
                if (adaStartInfoResult !is AdaApiResult.Success) {
                    throw RuntimeException(if (adaStartInfoResult is AdaApiResult.Failure) adaStartInfoResult.error.message else "")
                }
                
                sendAppUiEffect(AppUiEffect.SetLoading(false))
                // Loading is switched off before navigating, so the indicator does not outlive the
                // screen change.
                routerService.navigateTo("app://guest/chat")
            } catch (e: Exception) {
                sendAppUiEffect(AppUiEffect.SetLoading(false))
                sendAppUiEffect(AppUiEffect.ShowToast(e.message ?: ""))
            }
        }
    }

    /**
     * Called with the screen's captcha result. It validates the phone, sends the SMS request with
     * captchaVerifyParam, and on success shows a toast and starts the countdown.
     */
    private fun captureVerifyNextStep(h5CallbackString: String, captchaVerifyParam: String) {
        val currentState = state.value
        
        // Ignores the captcha result while a request is in flight, so a second result cannot send
        // a duplicate SMS.
        if (currentState.inputViewUIState.isLoading) {
            return
        }
        
        // The format check applies only to "+86"; numbers under any other country code are sent
        // unchecked.
        if (currentState.inputViewUIState.countryCode == "+86" && 
            !isValidChinaMobile(currentState.inputViewUIState.phoneNumber)) {
            reduceState { copy(inputViewUIState = inputViewUIState.copy(showPhoneError = true)) }
            return
        }
        
        // The callback name is stored in state because the failure branch builds its JavaScript
        // call from state, not from the parameter.
        reduceState {
            copy(inputViewUIState = inputViewUIState.copy(h5CallbackString = h5CallbackString, isLoading = true))
        }

        // autoShowFailureToast is false, and every onDomainFailure branch below produces its own
        // feedback instead.
        launchSimple(
            apiCall = {
                sendCaptchaUseCase.invoke(
                    body = SendSMSCodeBody(
                        countryCode = state.value.inputViewUIState.countryCode.substring(1),
                        phone = state.value.inputViewUIState.phoneNumber,
                        captchaVerification = captchaVerifyParam
                    )
                )
            },
            onSuccess = { sendCaptchaResponse ->
                reduceState { copy(inputViewUIState = inputViewUIState.copy(isLoading = false)) }
                sendAppUiEffect(AppUiEffect.ShowToast(resourceProvider.getString(R.string.login_toast_sms_code_send)))

                sendSMSCodeSuccess()
            },
            onDomainFailure = { error ->
                when (error.code) {
                    ERROR_CODE_VERIFICATION_TOO_FREQUENT -> {
                        reduceState { copy(inputViewUIState = inputViewUIState.copy(isLoading = false)) }
                        val resultMap = JSONObject().apply {
                            put("captchaResult", false)
                            put("bizResult", true)
                        }
                        val resultJson = resultMap.toString()
                        
                        val escapedJson = escapeJavaScriptString(resultJson)
                        
                        // For a callback named cb this yields
                        // javascript:cb('{\"captchaResult\":false,…}'), which the screen receives
                        // in CaptureVerifyVerify to run in the web page.
                        val callbackJsString = "javascript:${state.value.inputViewUIState.h5CallbackString}('$escapedJson')"
                        
                        sendEffect { LoginInputPhoneEffect.LoginFlow.CaptureVerifyVerify(callbackJsString) }
                    }
                    else -> {
                        reduceState { copy(inputViewUIState = inputViewUIState.copy(isLoading = false)) }
                        sendAppUiEffect(AppUiEffect.ShowToast(resourceProvider.getString(R.string.request_failed)))
                    }
                }
            },
            autoShowFailureToast = false
        )
    }

    /**
     * Accepts exactly eleven digits starting with 1: "12345678901" passes, while "1234" or
     * "22345678901" fail. Null and empty return false without running the regex.
     */
    private fun isValidChinaMobile(phoneNumber: String?): Boolean {
        return if (!phoneNumber.isNullOrEmpty()) {
            Regex("^1\\d{10}$").matches(phoneNumber)
        } else false
    }

    /**
     * Escapes single quotes, double quotes, CR and LF so the JSON can sit inside the single-quoted
     * JavaScript literal built in captureVerifyNextStep.
     */
    private fun escapeJavaScriptString(str: String): String {
        return str.replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\"", "\\\"")
    }

    /**
     * With no connection it toasts and stops. Otherwise CaptureVerifyInit asks the screen to start
     * the human check, whose result returns as VerifySecurityInfo.
     */
    private fun startAliVerifySMS() {
        if (!networkChecker.isConnected()) {
            sendAppUiEffect(AppUiEffect.ShowToast(resourceProvider.getString(R.string.network_error)))
            return
        }
        
        sendEffect { LoginInputPhoneEffect.LoginFlow.CaptureVerifyInit }
    }

    /**
     * Reached only from a successful send in captureVerifyNextStep.
     */
    private fun sendSMSCodeSuccess() {
        startCountDown()
    }

    private fun handleInputPhoneActive(focus: Boolean) {
        reduceState { copy(inputViewUIState = inputViewUIState.copy(inputPhoneFocus = focus)) }
    }

    private fun handleInputCodeActive(focus: Boolean) {
        reduceState { copy(inputViewUIState = inputViewUIState.copy(inputCodeFocus = focus)) }
    }

    private fun handlePrivacyCheckBox(checked: Boolean) {
        reduceState { copy(inputViewUIState = inputViewUIState.copy(isPrivacyChecked = checked)) }
    }

    private fun handleInputPhone(phone: String) {
        // The state first gets showPhoneError cleared. That copy is then passed to the reducer
        // built from phone, and its result becomes the new state.
        reduceState { InputPhoneViewModelHandleInputPhone1(phone)(copy(inputViewUIState = inputViewUIState.copy(showPhoneError = false))) }
    }

    private fun handleInputCode(code: String) {
        // The object built from code is used directly as the reducer.
        reduceState(InputPhoneViewModelHandleInputCode1(code))
    }

    private fun handleClearInput() {
        // Clears only the phone number; the verification code and showPhoneError stay as they
        // were.
        reduceState { copy(inputViewUIState = inputViewUIState.copy(phoneNumber = "")) }
    }

    /**
     * The null check makes repeated calls a no-op while a listener is set, so init and any later
     * caller do not stack listeners.
     */
    fun initAliMobileAuth() {
        // Register the listener only once
        if (aliOneKeyLoginService.onServiceAvailableListener == null) {
            aliOneKeyLoginService.onServiceAvailableListener = (object : 
                AliOneKeyLoginService.AliOneKeyLoginListener {
                
                override fun onServiceAvailable(available: Boolean) {
                    reduceState { copy(inputViewUIState = inputViewUIState.copy(isOneKeyLoginAvailable = available)) }
                }
                
                override fun onGetToken(token: String) {
                    reduceState { copy(inputViewUIState = inputViewUIState.copy(phoneToken = token)) }
                    // The token is written to state before startLogin, whose apiCall reads
                    // phoneToken from state.
                    startLogin(true)
                }
                
                override fun onGuestLogin() {
                    startGuestLogin()
                }
            })
        }
    }

    fun startOneKeyLogin() {
        // Public, so the screen can start one-key login again; availability and the token arrive
        // through the listener from initAliMobileAuth.
        aliOneKeyLoginService.startOneKeyLogin()
    }

    fun onBackPress() {
        // Leaves the screen through a Back navigation effect rather than touching navigation
        // directly.
        sendNavEffect(NavigateCommandEffect.Navigate(NavigationCommand.Back))
    }



    /**
     * Cancels the countdown so it stops writing state, then releases the one-key service, before
     * the base class cleans up.
     */
    override fun onCleared() {
        countDownJob?.cancel()
        
        // Clean up Ali authentication service
        aliOneKeyLoginService.release()
        
        super.onCleared()
    }

    /**
     * Splits input-form state from the resend-countdown state so the countdown can update without
     * touching form fields.
     */
    data class InputPhoneState(
        val inputViewUIState : InputViewUIState = InputViewUIState(),
        val verifyCodeUIState : VerifyCodeUIState = VerifyCodeUIState()
    ) : UiState

    /**
     * countryCode defaults to "+86", so format validation applies until another code is picked.
     * h5CallbackString stays null until captureVerifyNextStep stores the callback name.
     */
    data class InputViewUIState(
        val isOneKeyLoginAvailable: Boolean = false,
        val hasOneKeyLoginShow: Boolean = false,
        val phoneToken: String = "",
        val countryCode: String = "+86",
        val phoneNumber: String = "",
        val showPhoneError: Boolean = false,
        val inputPhoneFocus: Boolean = false,
        val verifyCode: String = "",
        val showCodeError: Boolean = false,
        val inputCodeFocus: Boolean = false,
        val inVerifyHumanOrBot: Boolean = false,   // Whether human/machine verification is in progress
        val h5CallbackString: String? = null,
        val isPrivacyChecked: Boolean = false,
        val isLoading: Boolean = false,
        val errorMessage: String? = null,
        val isButtonEnabled: Boolean = false
    )

    /**
     * Holds the current countdown value, 60 down to 0; the default 0 is also its final value.
     */
    data class VerifyCodeUIState(
        val retryDelayMills : Int = 0
    )

    sealed class InputPhoneIntent: UiIntent {
        data object ClearPhone : InputPhoneIntent()
        data object ClickGetVerifyCode : InputPhoneIntent()
        data class InputPhone(val phone: String) : InputPhoneIntent()
        data class InputCode(val code: String) : InputPhoneIntent()
        data class TogglePrivacy(val checked: Boolean) : InputPhoneIntent()
        data class InputPhoneActive(val isFocus: Boolean) : InputPhoneIntent()
        data class InputCodeActive(val isFocus : Boolean) : InputPhoneIntent()
        data object ClickLogin : InputPhoneIntent()
        /**
         * Sent by the screen after the human check, carrying the page's callback name and the
         * captcha token forwarded to the send-code request.
         */
        data class VerifySecurityInfo(val h5CallbackString: String, val captchaVerifyParam: String) : InputPhoneIntent()
        
        // Second confirmation intents
        data object ClickAgreeAndGetVerifyCode : InputPhoneIntent()
        data object ClickAgreeAndLogin : InputPhoneIntent()
        data object CountryCodePicker : InputPhoneIntent()
        data object ClickGuest : InputPhoneIntent()
        /**
         * Result of the country-code picker reached through CountryCodePicker.
         */
        data class InputCountryCode(val countryCode: String) : InputPhoneIntent()
    }

    /**
     * LoginFlow only groups the screen's effects; each of its members implements
     * LoginInputPhoneEffect directly.
     */
    interface LoginInputPhoneEffect : UiEffect {
        interface LoginFlow {
            data object CaptureVerifyInit : LoginInputPhoneEffect
            /**
             * params is the complete "javascript:" string for the screen to run in its web view.
             */
            data class CaptureVerifyVerify(val params : String) : LoginInputPhoneEffect
            data object FinishAuthFlow : LoginInputPhoneEffect
            /**
             * Carries the intent to dispatch when the user agrees in the dialog, either
             * ClickAgreeAndGetVerifyCode or ClickAgreeAndLogin.
             */
            data class SecondPrivacyDialog(val intent: InputPhoneIntent) : LoginInputPhoneEffect
        }
    }
}
