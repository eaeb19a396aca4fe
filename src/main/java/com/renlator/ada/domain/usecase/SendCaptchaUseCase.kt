/*
 * Requests an SMS captcha through the auth repository and reports the outcome to the login event
 * reporter. A success report says whether it is the first success. Any failure, including a thrown
 * exception other than cancellation, is reported and returned as a Failure.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.applog.LoginEventReporter
import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.network.DomainError
import com.renlator.ada.domain.body.SendSMSCodeBody
import com.renlator.ada.domain.repository.AuthRepository
import kotlin.coroutines.cancellation.CancellationException

import javax.inject.Inject

/**
 * 发送验证码 UseCase
 *
 * 负责发送短信验证码业务逻辑及相关事件上报。
 */
class SendCaptchaUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val sensorReporter: LoginEventReporter
) {
    suspend operator fun invoke(body: SendSMSCodeBody): AdaApiResult<String?> {
        return try {
            when (val result = authRepository.sendCaptcha(body)) {
                is AdaApiResult.Success -> {
                    // 上报成功事件，并标明是否为首次发送成功
                    val first = !sensorReporter.hasEvent("captcha_request_send_success")
                    sensorReporter.reportSuccess(isFirst = first)
                    result
                }

                is AdaApiResult.Failure -> {
                    sensorReporter.reportFail(result.error)
                    result
                }
            }
        } catch (cancellation: CancellationException) {
            // Coroutine cancellation is rethrown rather than reported, so a cancelled caller stops
            // instead of receiving a Failure.
            throw cancellation
        } catch (throwable: Throwable) {
            // 转换为领域错误并上报
            val error = DomainError(code = null, message = throwable.localizedMessage)
            sensorReporter.reportFail(error)
            AdaApiResult.Failure(error)
        }
    }
}
