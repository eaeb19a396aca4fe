/*
 * Suspend contract for account and session operations. The three state checks return a plain
 * Boolean, while every other call returns an AdaApiResult wrapper. The one-click, SMS-code and
 * guest logins all take the same SMSLoginBody and yield a UserInfoDto, whereas getUserInfo yields
 * the domain UserBizInfo.
 */
package com.renlator.ada.domain.repository

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.data.model.DeleteAccountStatusModel
import com.renlator.ada.data.model.MigrationStatusModel
import com.renlator.ada.data.model.MyInviteCodeModel
import com.renlator.ada.data.model.RegisterConfigModel
import com.renlator.ada.data.model.StartMigrationResultModel
import com.renlator.ada.data.model.UserInfoDto
import com.renlator.ada.data.model.UserPsychModel
import com.renlator.ada.domain.body.RegisterBody
import com.renlator.ada.domain.body.SMSLoginBody
import com.renlator.ada.domain.body.SendSMSCodeBody
import com.renlator.ada.domain.body.SubmitUserInfoBody
import com.renlator.ada.domain.body.UserPsychBody
import com.renlator.ada.domain.model.UserBizInfo

/**
 * Auth 相关接口
 */
interface AuthRepository{
    suspend fun isAuthenticated(): Boolean
    suspend fun isAuthenticating(): Boolean
    suspend fun isGuestLogin(): Boolean
    /**
     * All three login flows share one body type, so the body carries the fields for every flow.
     */
    suspend fun oneClickLogin(body: SMSLoginBody): AdaApiResult<UserInfoDto>
    suspend fun smsCodeLogin(body: SMSLoginBody): AdaApiResult<UserInfoDto>
    suspend fun guestLogin(body: SMSLoginBody): AdaApiResult<UserInfoDto>
    suspend fun logout(): AdaApiResult<Any?>
    suspend fun getMyInviteCode(): AdaApiResult<MyInviteCodeModel>
    suspend fun getIMToken(): AdaApiResult<String>
    suspend fun getRegisterConfig(): AdaApiResult<RegisterConfigModel>
    suspend fun getUserInfo(): AdaApiResult<UserBizInfo>
    suspend fun register(body: RegisterBody):AdaApiResult<Any?>
    /**
     * Binding returns a String payload, unlike register and updateUserInfo, which return an
     * untyped nullable one.
     */
    suspend fun bindInviteCode(inviteCode: String): AdaApiResult<String>
    suspend fun updateUserInfo(body: SubmitUserInfoBody): AdaApiResult<Any?>
    suspend fun getUserPsych(): AdaApiResult<List<UserPsychModel>>
    suspend fun postUserPsych(body: UserPsychBody): AdaApiResult<Any?>
    /**
     * Reading and submitting deletion both return DeleteAccountStatusModel, so either result can
     * refresh the same status; cancelling reports only a Boolean.
     */
    suspend fun getAccountDeletionStatus(): AdaApiResult<DeleteAccountStatusModel>
    suspend fun submitAccountDeletion(): AdaApiResult<DeleteAccountStatusModel>
    suspend fun cancelAccountDeletion(): AdaApiResult<Boolean>
    suspend fun checkMigration(): AdaApiResult<MigrationStatusModel>
    /**
     * Starting and skipping migration share StartMigrationResultModel, so one handler can process
     * both outcomes.
     */
    suspend fun startMigration(): AdaApiResult<StartMigrationResultModel>
    suspend fun skipMigration(): AdaApiResult<StartMigrationResultModel>
    /**
     * The payload is a nullable String, so a successful send may carry no value.
     */
    suspend fun sendCaptcha(body: SendSMSCodeBody): AdaApiResult<String?>
}
