/*
 * Drives a step-by-step onboarding flow: nickname entry with a length check and a server
 * sensitive-text check, registration, birthday, sex, then a server-configured run of question
 * pages, and finally submission of the answers and entry into the home or chat screens. Each UI
 * intent goes through handleIntent, which either updates the immutable InputStepState with
 * reduceState or starts a call whose success sends a navigation effect. Question paging rests on
 * two pieces of state: currentIndex walks the config's question list, and questionResult gathers
 * the answers. The config is requested at construction; until it arrives, config is null and the
 * question list counts as empty.
 */
package com.renlator.ada.ui.login

import android.content.Intent
import androidx.lifecycle.viewModelScope
import androidx.navigation.navOptions

import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.AppUiEffect
import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.NavigateCommandEffect
import com.renlator.ada.core.base.mvi.NavigationCommand
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.core.util.Logger
import com.renlator.ada.data.model.RegisterConfigModel
import com.renlator.ada.data.model.UserPsychModel
import com.renlator.ada.domain.body.RegisterBody
import com.renlator.ada.domain.body.SubmitUserInfoBody
import com.renlator.ada.domain.body.UserPsychBody
import com.renlator.ada.domain.repository.ResourceProvider
import com.renlator.ada.domain.usecase.CheckMigrationStatusUseCase
import com.renlator.ada.domain.usecase.CheckSensitiveTextUseCase
import com.renlator.ada.domain.usecase.GetAdaInfoUseCase
import com.renlator.ada.domain.usecase.PostUserPsychUseCase
import com.renlator.ada.domain.usecase.RegisterConfigUseCase
import com.renlator.ada.domain.usecase.RegisterUseCase
import com.renlator.ada.domain.usecase.StartAdaUseCase
import com.renlator.ada.domain.usecase.StartMigrationUseCase
import com.renlator.ada.domain.usecase.UpdateUserInfoUseCase

import java.time.LocalDate
import java.time.ZoneId
import java.util.HashMap

import javax.inject.Inject

import kotlin.ranges.IntRange

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class InputStepViewModel @Inject constructor(
    val routerService: IRouterService,
    val resourceProvider: ResourceProvider,
    private val checkSensitiveTextUseCase: CheckSensitiveTextUseCase,
    private val registerConfigUseCase: RegisterConfigUseCase,
    private val registerUseCase: RegisterUseCase,
    private val storageManager: StorageManager,
    private val getAdaInfoUseCase: GetAdaInfoUseCase,
    private val startAdaUseCase: StartAdaUseCase,
    private val postUserPsychUseCase: PostUserPsychUseCase,
    private val userInfoUseCase: UpdateUserInfoUseCase,
    private val checkMigrationStatusUseCase: CheckMigrationStatusUseCase,
    private val startMigrationUseCase: StartMigrationUseCase
) : BaseMviViewModel<InputStepViewModel.InputStepIntent, InputStepViewModel.InputStepState, InputStepViewModel.InputStepEffect>(
    InputStepState()
) {

    /**
     * Every subtype needs a branch in handleIntent, since the when there is the single dispatch
     * point for all intents.
     */
    sealed class InputStepIntent : UiIntent {
        data class InputNickname(val nickname: String) : InputStepIntent()
        data class InputNicknameFocus(val focus: Boolean) : InputStepIntent()
        data object FinishInputNickname : InputStepIntent()
        data class SelectDay(val day: Int) : InputStepIntent()
        data class SelectMonth(val month: Int) : InputStepIntent()
        data class SelectYear(val year: Int) : InputStepIntent()
        data object FinishInputBirth : InputStepIntent()
        data class FinishInputSex(val sex: Int) : InputStepIntent()
        data class TextQuestionNext(val key: String, val value: String) : InputStepIntent()
        data class SingleQuestionNext(val key: String, val value: String) : InputStepIntent()
        data class MultipleQuestionNext(val key: String, val value: String) : InputStepIntent()
        data object Back : InputStepIntent()
        data object ClearUserData : InputStepIntent()
        data class CheckMigration(val skip: Boolean) : InputStepIntent()
    }

    /**
     * nicknameError is filled either with the local over-length message or with the server's
     * message from the sensitive-text check. yearRange is inclusive at both ends, so 2026 is
     * selectable.
     */
    data class InputStepState(
        val defaultPage: Int = 3,
        val currentIndex: Int = 0,
        val totalIndex: Int = 1,
        val nickname: String = "",
        val nickNameFocus: Boolean = false,
        val nickNameActionEnable: Boolean = false,
        val showNicknameError: Boolean = false,
        val nicknameError: String? = null,//昵称弹窗错误内容,
        val year: Int = 2005,
        val month: Int = 1,
        val day: Int = 1,
        val yearRange: IntRange = (1900..2026),
        val config: RegisterConfigModel? = null,
        val questionResult: Map<String, String> = HashMap()
    ) : UiState

    sealed interface InputStepEffect : UiEffect {
        data object FinishRegister : InputStepEffect

        /**
         * Sent by checkMigration when the status check succeeds and the caller did not ask to
         * skip.
         */
        data object ShowMigrationDialog : InputStepEffect
    }

    init {
        // Started at once so the question list and totalIndex are ready before the user reaches
        // the question pages.
        getRegisterConfig()
    }

    override val state: StateFlow<InputStepState>
        get() = super.state

    override fun handleIntent(intent: InputStepIntent) {
        when (intent) {
            is InputStepIntent.InputNickname -> nickNameChanged(intent.nickname)
            is InputStepIntent.InputNicknameFocus -> reduceState { copy(nickNameFocus = intent.focus) }
            InputStepIntent.FinishInputNickname -> checkSensitiveText()
            is InputStepIntent.SelectDay -> reduceState { copy(day = intent.day) }
            is InputStepIntent.SelectMonth -> reduceState {
                // The new month is checked against the year already in state, so 31 March followed
                // by choosing April becomes 30 April.
                copy(month = intent.month, day = adjustDay(this.year, intent.month, this.day))
            }

            is InputStepIntent.SelectYear -> reduceState {
                // The new year is checked against the current month, so 29 February 2024 followed
                // by choosing 2023 clamps the day to 28.
                copy(year = intent.year, day = adjustDay(intent.year, this.month, this.day))
            }
            InputStepIntent.FinishInputBirth -> updateBirthInfo()
            is InputStepIntent.FinishInputSex -> updateSexInfo(intent.sex)
            is InputStepIntent.TextQuestionNext ->
                nextPage(intent.key, intent.value)

            is InputStepIntent.SingleQuestionNext ->
                nextPage(intent.key, intent.value)

            is InputStepIntent.MultipleQuestionNext ->
                nextPage(intent.key, intent.value)

            InputStepIntent.Back -> prePage()

            InputStepIntent.ClearUserData -> {
                clearUserData()
            }

            is InputStepIntent.CheckMigration -> {
                checkMigration(intent.skip)
            }
        }
    }

    private fun checkMigration(skip: Boolean) {
        // An empty onDomainFailure with the toast turned off means a failed status check produces
        // no UI effect from this method.
        launchSimple(
            apiCall = {
                checkMigrationStatusUseCase()
            },
            onSuccess = {
                if (skip) {
                    enterHomepage()
                } else {
                    sendEffect { InputStepEffect.ShowMigrationDialog }
                }
            },
            onDomainFailure = {
            },
            autoShowFailureToast = false,
        )
    }

    /**
     * On success, nextPage is called with no key, so nothing is added to questionResult; it only
     * moves on to the first question page.
     */
    private fun updateSexInfo(sex: Int) {
        launchSimple(
            apiCall = {
                userInfoUseCase(SubmitUserInfoBody(sex = sex))
            },
            onSuccess = {
                nextPage()
            },
            autoShowFailureToast = false,
        )
    }

    private fun updateBirthInfo() {
        // Midnight of the chosen date in the device's zone, as epoch milliseconds; for example,
        // 2005-01-01 in a UTC zone gives 1104537600000.
        val birthTime =
            LocalDate.of(state.value.year, state.value.month, state.value.day)
                .atStartOfDay(ZoneId.systemDefault()) // 指定时区
                .toInstant().toEpochMilli()
        Logger.e("elfin", "选择的生日：$birthTime")

        launchSimple(
            apiCall = {
                userInfoUseCase(SubmitUserInfoBody(birthday = birthTime))
            },
            onSuccess = {
                sendNavEffect(
                    NavigateCommandEffect.Navigate(
                        NavigationCommand.To(R.id.inputStepSexFragment)
                    )
                )
            },
            autoShowFailureToast = false,
        )
    }

    private fun clearUserData() {
        storageManager.clearAll()
    }

    /**
     * Reached only after the sensitive-text check succeeds, so the nickname sent is the one that
     * passed that check.
     */
    private fun startRegister() {
        val nickname = state.value.nickname
        val body = RegisterBody(
            nickname = nickname,
            guestId = if (storageManager.userInfo?.isGuest() == true) {
                // A stored guest account passes its userId so the server can link it; in every
                // other case guestId is an empty string.
                storageManager.userInfo?.userId ?: ""
            } else {
                ""
            }
        )
        viewModelScope.launch {
            try {
                sendAppUiEffect(AppUiEffect.SetLoading(true))
                val response = registerUseCase(body)
                if (response is AdaApiResult.Success) {
                    sendAppUiEffect(AppUiEffect.SetLoading(false))
                    sendNavEffect(
                        NavigateCommandEffect.Navigate(
                            NavigationCommand.To(R.id.inputStepBirthFragment)
                        )
                    )
                } else {
                    // Any non-success result is turned into an exception so that failure handling
                    // sits in one place, the catch below; if the result is not a Failure either,
                    // the toast text is empty.
                    throw RuntimeException(if (response is AdaApiResult.Failure) response.error.message else "")
                }
            } catch (e: Exception) {
                // Loading is turned off on the failure path as well as the success path, so the
                // spinner is never left showing.
                sendAppUiEffect(AppUiEffect.SetLoading(false))
                sendAppUiEffect(AppUiEffect.ShowToast(e.message ?: ""))
            }
        }
    }


    private fun prePage() {
        Logger.e("elfin", "click prePage: currentIndex is${state.value.currentIndex},,,totalIndex is ${state.value.totalIndex}")
        val currentIndex = state.value.currentIndex
        // currentIndex never goes below 0. Only the index changes here; no navigation effect is
        // sent.
        if (currentIndex <= 0) {
            return
        }
        reduceState { copy(currentIndex = currentIndex - 1) }
    }

    /**
     * The page opened shows the question at the old currentIndex, and the key and value carry the
     * answer to the page just left. Example with 2 questions: from index 0 it opens question 0 and
     * sets index 1; the answer there opens question 1 and sets index 2; the next answer finds 2 >=
     * 2 and submits.
     */
    private fun nextPage(key: String = "", value: String = "") {
        Logger.e("elfin", "click nextPage: currentIndex is${state.value.currentIndex},,,totalIndex is ${state.value.totalIndex}")
        val oldState = state.value
        val questions = oldState.config?.questions ?: listOf()
        val newResult: Map<String, String> = if (key.isNotEmpty()) {
            // Map plus replaces an existing key, so answering the same question again keeps only
            // the latest value.
            oldState.questionResult + (key to value)
        } else {
            oldState.questionResult
        }
        // This is also reached at once when the config has not loaded or has no questions, and
        // then the submitted answer set can be empty.
        if (oldState.currentIndex >= questions.size) {
            submitPsych(newResult)
            // On this path the state is not updated, so the final answer exists only in the
            // submitted body and never in questionResult.
            return
        }
        val nextIndex = oldState.currentIndex + 1
        val questionNext = questions.getOrNull(oldState.currentIndex)
        //导航跳转
        val navOptions = navOptions {
            // Single-top keeps a second copy of the same question fragment off the back stack when
            // consecutive questions share a type.
            launchSingleTop = true
        }
        when (questionNext?.type) {
            "textarea" -> {
                sendNavEffect(
                    NavigateCommandEffect.Navigate(
                        NavigationCommand.To(R.id.inputTextFragment, null, navOptions)
                    )
                )
            }

            "single" -> {
                sendNavEffect(
                    NavigateCommandEffect.Navigate(
                        NavigationCommand.To(R.id.inputSingleFragment, null, navOptions)
                    )
                )
            }

            "multiple" -> {
                sendNavEffect(
                    NavigateCommandEffect.Navigate(
                        NavigationCommand.To(R.id.inputMultipleFragment, null, navOptions)
                    )
                )
            }

            else -> {
                // An unknown type or a missing question goes to the start-experience page without
                // submitting answers.
                sendNavEffect(
                    NavigateCommandEffect.Navigate(
                        NavigationCommand.To(R.id.inputStartExpirenceFragment, null, navOptions)
                    )
                )
            }
        }
        // The index and answers are written after the navigation effect is sent, so the next call
        // reads the advanced index.
        reduceState { copy(currentIndex = nextIndex, questionResult = newResult) }
    }

    private fun submitPsych(newResult: Map<String, String>) {
        val questionListAnswers = mutableListOf<UserPsychModel>()
        // Entries keep the map's iteration order, and there is one entry per distinct question
        // key.
        for ((key, value) in newResult) {
            questionListAnswers.add(UserPsychModel(key, value))
        }
        val psychBody = UserPsychBody(questionListAnswers)
        launchSimple(
            apiCall = {
                postUserPsychUseCase(psychBody)
            },
            onSuccess = {
                sendNavEffect(
                    NavigateCommandEffect.Navigate(
                        NavigationCommand.To(R.id.inputStartExpirenceFragment)
                    )
                )
            },
            autoShowFailureToast = false,
            autoManageLoading = true
        )
    }

    private fun getRegisterConfig() {
        launchSimple(
            apiCall = {
                registerConfigUseCase()
            },
            onSuccess = { config ->
                reduceState {
                    // For example, 4 configured questions give totalIndex 3 + 4 = 7; a null
                    // question list counts as 0.
                    copy(
                        config = config,
                        totalIndex = defaultPage + (config?.questions?.size ?: 0)
                    )
                }
            },
            autoShowFailureToast = false,
            autoManageLoading = true
        )
    }


    /**
     * startAda must succeed before getAdaInfo is called. A failure in either call still navigates
     * home after a toast, so the user is never left on this screen.
     */
    internal fun enterHomepage() {
        viewModelScope.launch {
            try {
                sendAppUiEffect(AppUiEffect.SetLoading(true))
                val responseStartAda = startAdaUseCase()
                if (responseStartAda is AdaApiResult.Success) {
                    val responseAdaInfo = getAdaInfoUseCase()
                    if (responseAdaInfo is AdaApiResult.Success) {
                        sendAppUiEffect(AppUiEffect.SetLoading(false))
                        routerService.navigateTo("home", flags = Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    } else {
                        throw RuntimeException(if (responseAdaInfo is AdaApiResult.Failure) responseAdaInfo.error.message else "")
                    }
                } else {
                    throw RuntimeException(if (responseStartAda is AdaApiResult.Failure) responseStartAda.error.message else "")
                }
            } catch (e: Exception) {
                sendAppUiEffect(AppUiEffect.SetLoading(false))
                sendAppUiEffect(AppUiEffect.ShowToast(e.message ?: ""))
                //默认用户感知不到，直接导航到主页
                routerService.navigateTo("home", flags = Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
    }

    //开始聊天室
    internal fun enterChatRoom() {
        // Same sequence as enterHomepage but targets chat_ai; its failure path goes to home
        // without the clear-task flag.
        viewModelScope.launch {
            try {
                sendAppUiEffect(AppUiEffect.SetLoading(true))
                val responseStartAda = startAdaUseCase()
                if (responseStartAda is AdaApiResult.Success) {
                    val responseAdaInfo = getAdaInfoUseCase()
                    if (responseAdaInfo is AdaApiResult.Success) {
                        sendAppUiEffect(AppUiEffect.SetLoading(false))
                        routerService.navigateTo("chat_ai", flags = Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    } else {
                        throw RuntimeException(if (responseAdaInfo is AdaApiResult.Failure) responseAdaInfo.error.message else "")
                    }
                } else {
                    throw RuntimeException(if (responseStartAda is AdaApiResult.Failure) responseStartAda.error.message else "")
                }
            } catch (e: Exception) {
                sendAppUiEffect(AppUiEffect.SetLoading(false))
                sendAppUiEffect(AppUiEffect.ShowToast(e.message ?: ""))
                //默认用户感知不到，直接导航到主页
                routerService.navigateTo("home")
            }
        }
    }
    // ==================== 注册页面 ====================

    /**
     * 输入昵称变化
     */
    private fun nickNameChanged(nickname: String) {
        // String.length counts UTF-16 code units, so an 11-unit name shows the error and disables
        // the action, while an empty name shows no error but still disables it.
        val over = nickname.length > 10
        val overInfo = if (over) {
            resourceProvider.getString(R.string.register_input_nickname_over_length_error)
        } else {
            ""
        }
        reduceState {
            copy(
                nickname = nickname,
                showNicknameError = over,
                nicknameError = overInfo,
                nickNameActionEnable = nickname.isNotEmpty() && !over
            )
        }
    }

    /**
     * 敏感词检查
     */
    private fun checkSensitiveText() {
        // Reads the nickname from state at call time, so the value checked is whatever the last
        // InputNickname intent stored.
        launchSimple(
            apiCall = {
                checkSensitiveTextUseCase(state.value.nickname, "userInfo")
            },
            onSuccess = {
                // 昵称合法，开始注册
                startRegister()
            },
            onDomainFailure = { error ->
                // 显示昵称错误弹窗
                reduceState { copy(showNicknameError = true, nicknameError = error.message) }
            },
            autoShowFailureToast = true
        )
    }

    /**
     * Clamps the day to the month's length, and leaves it unchanged otherwise, so switching month
     * or year never leaves an invalid date for LocalDate.of in updateBirthInfo.
     */
    internal fun adjustDay(
        year: Int,
        month: Int,
        day: Int,
    ): Int {
        val maxDay = getMaxDay(year, month)
        return if (day > maxDay) maxDay else day
    }

    // ================= 日期逻辑 =================
    fun getMaxDay(year: Int, month: Int): Int {
        // Follows Gregorian month lengths; the month is assumed to be 1 to 12, and any other value
        // falls through to 31.
        return when (month) {
            2 -> if (isLeapYear(year)) 29 else 28
            4, 6, 9, 11 -> 30
            else -> 31
        }
    }

    private fun isLeapYear(year: Int): Boolean {
        // Gregorian rule: 2024 and 2000 are leap years, while 1900 is not, because it is divisible
        // by 100 but not by 400.
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)
    }

}
