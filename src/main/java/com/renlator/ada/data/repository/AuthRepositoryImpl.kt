/*
 * Answers login-state questions from the locally stored user record, and forwards every other
 * request to the remote login service. The three state checks read storageManager.userInfo's
 * token, registered flag and guest status without any network call. Each remote method wraps one
 * service call in safeCaller.safeApiCall and returns the resulting AdaApiResult unchanged, so
 * error handling lives in that caller. Nothing in this class writes to storage, so the state
 * checks change only when something else updates storageManager.userInfo.
 */
package com.renlator.ada.data.repository

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.network.SafeCaller
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.data.model.DeleteAccountStatusModel
import com.renlator.ada.data.model.MigrationStatusModel
import com.renlator.ada.data.model.MyInviteCodeModel
import com.renlator.ada.data.model.RegisterConfigModel
import com.renlator.ada.data.model.StartMigrationResultModel
import com.renlator.ada.data.model.UserInfoDto
import com.renlator.ada.data.model.UserPsychModel
import com.renlator.ada.data.remote.LoginApiService
import com.renlator.ada.domain.body.RegisterBody
import com.renlator.ada.domain.body.SMSLoginBody
import com.renlator.ada.domain.body.SendSMSCodeBody
import com.renlator.ada.domain.body.SubmitUserInfoBody
import com.renlator.ada.domain.body.UserPsychBody
import com.renlator.ada.domain.model.UserBizInfo
import com.renlator.ada.domain.repository.AuthRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single injected instance is shared, so it keeps no fields of its own besides its three
 * injected dependencies.
 */
@Singleton
class AuthRepositoryImpl @Inject constructor(
    private val storageManager: StorageManager,
    private val api: LoginApiService,
    private val safeCaller: SafeCaller
) : AuthRepository {
    
    // Logged in with a token and registration completed
    override suspend fun isAuthenticated(): Boolean {
        // A null userInfo gives a null token, which isNullOrEmpty rejects, so a missing user
        // record reads as not authenticated.
        val token = storageManager.userInfo?.token
        // registered must be exactly true; a null flag fails the comparison.
        return !token.isNullOrEmpty() && storageManager.userInfo?.registered == true
    }
    
    // Logged in with a token but registration not yet completed
    override suspend fun isAuthenticating(): Boolean {
        val token = storageManager.userInfo?.token
        // With a token "abc" and registered null, both this check and isAuthenticated return
        // false, so a user record with no registered flag counts as neither state.
        return !token.isNullOrEmpty() && storageManager.userInfo?.registered == false
    }
    
    override suspend fun isGuestLogin(): Boolean {
        // The equality with true turns a null userInfo into false instead of throwing.
        return storageManager.userInfo?.isGuest() == true
    }
    
    /**
     * The result's data is nullable, unlike the login calls, so callers must allow a success with
     * no String.
     */
    override suspend fun sendCaptcha(body: SendSMSCodeBody): AdaApiResult<String?> {
        return safeCaller.safeApiCall {
            api.sendSmsCode(body)
        }
    }
    
    override suspend fun smsCodeLogin(body: SMSLoginBody): AdaApiResult<UserInfoDto> {
        return safeCaller.safeApiCall {
            api.smsCodeLogin(body)
        }
    }
    
    /**
     * One-click and guest login reuse the SMS login body type, and all three logins yield a
     * UserInfoDto.
     */
    override suspend fun oneClickLogin(body: SMSLoginBody): AdaApiResult<UserInfoDto> {
        return safeCaller.safeApiCall {
            api.oneClickLogin(body)
        }
    }
    
    override suspend fun guestLogin(body: SMSLoginBody): AdaApiResult<UserInfoDto> {
        return safeCaller.safeApiCall {
            api.guestLogin(body)
        }
    }
    
    override suspend fun getRegisterConfig(): AdaApiResult<RegisterConfigModel> {
        return safeCaller.safeApiCall {
            api.getRegisterConfig()
        }
    }
    
    override suspend fun postUserPsych(body: UserPsychBody): AdaApiResult<Any> {
        return safeCaller.safeApiCall {
            api.postUserPsych(body)
        }
    }
    
    override suspend fun getUserPsych(): AdaApiResult<List<UserPsychModel>> {
        return safeCaller.safeApiCall {
            api.getUserPsych()
        }
    }
    
    /**
     * The Any data type means callers can only rely on success or failure, not on the payload.
     */
    override suspend fun register(body: RegisterBody): AdaApiResult<Any> {
        return safeCaller.safeApiCall {
            api.register(body)
        }
    }
    
    override suspend fun logout(): AdaApiResult<Any> {
        return safeCaller.safeApiCall {
            api.logout()
        }
    }
    
    /**
     * The String comes from the service's getIMSig endpoint, even though this method calls it a
     * token.
     */
    override suspend fun getIMToken(): AdaApiResult<String> {
        return safeCaller.safeApiCall {
            api.getIMSig()
        }
    }
    
    override suspend fun getUserInfo(): AdaApiResult<UserBizInfo> {
        return safeCaller.safeApiCall {
            api.getUserInfo()
        }
    }
    
    override suspend fun getAccountDeletionStatus(): AdaApiResult<DeleteAccountStatusModel> {
        return safeCaller.safeApiCall {
            api.getAccountDeletionStatus()
        }
    }

    /**
     * Submitting returns the same status model as the status query, so callers can show the new
     * state without querying again.
     */
    override suspend fun submitAccountDeletion(): AdaApiResult<DeleteAccountStatusModel> {
        return safeCaller.safeApiCall {
            api.submitAccountDeletion()
        }
    }

    /**
     * Cancelling reports only a Boolean, so callers must call getAccountDeletionStatus to see the
     * state that follows.
     */
    override suspend fun cancelAccountDeletion(): AdaApiResult<Boolean> {
        return safeCaller.safeApiCall {
            api.cancelAccountDeletion()
        }
    }

    override suspend fun updateUserInfo(body: SubmitUserInfoBody): AdaApiResult<Any> {
        return safeCaller.safeApiCall {
            api.updateUserInfo(body)
        }
    }
    
    override suspend fun getMyInviteCode(): AdaApiResult<MyInviteCodeModel> {
        return safeCaller.safeApiCall {
            api.getMyInviteCode()
        }
    }
    
    /**
     * The code goes to the service exactly as given, without trimming or checking for an empty
     * string.
     */
    override suspend fun bindInviteCode(inviteCode: String): AdaApiResult<String> {
        return safeCaller.safeApiCall {
            api.bindInviteCode(inviteCode)
        }
    }

    override suspend fun checkMigration(): AdaApiResult<MigrationStatusModel> {
        return safeCaller.safeApiCall {
            api.checkMigration()
        }
    }

    override suspend fun startMigration(): AdaApiResult<StartMigrationResultModel> {
        return safeCaller.safeApiCall {
            api.startMigration()
        }
    }

    /**
     * Skipping and starting return the same result model, so callers handle both outcomes with the
     * same code.
     */
    override suspend fun skipMigration(): AdaApiResult<StartMigrationResultModel> {
        return safeCaller.safeApiCall {
            api.skipMigration()
        }
    }
}
