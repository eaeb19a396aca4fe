/*
 * Declares the Retrofit endpoints for the account life cycle: SMS, one-click and guest sign-in,
 * registration and profile data, invite codes, the IM signature, data migration and account
 * deletion. Each method is a suspend call returning BaseResponseBody around its payload. A non-2xx
 * HTTP status raises HttpException instead of returning a value.
 */
package com.renlator.ada.data.remote

import com.renlator.ada.core.network.BaseResponseBody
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
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface LoginApiService {
    /**
     * The invite code travels in the query string of a bodyless POST, so Retrofit percent-encodes
     * it there.
     */
    @POST("/app-api/trade/marketing/invite-code/bind-code")
    suspend fun bindInviteCode(@Query("inviteCode") inviteCode: String): BaseResponseBody<String?>

    /**
     * Deletion is requested with POST logout/apply and withdrawn with DELETE logout/withdraw. Both
     * share the logout path prefix with getAccountDeletionStatus, which reads the current state.
     */
    @DELETE("/app-api/member/logout/withdraw")
    suspend fun cancelAccountDeletion(): BaseResponseBody<Boolean>

    /**
     * checkMigration only reads the state. startMigration and skipMigration both POST with no body
     * and both reply with StartMigrationResultModel.
     */
    @GET("/app-api/member/migration/check")
    suspend fun checkMigration(): BaseResponseBody<MigrationStatusModel>

    @GET("/app-api/member/logout/status")
    suspend fun getAccountDeletionStatus(): BaseResponseBody<DeleteAccountStatusModel>

    @GET("/app-api/member/user/im/sig")
    suspend fun getIMSig(): BaseResponseBody<String?>

    @GET("/app-api/trade/marketing/invite-code/get-my-invite-code")
    suspend fun getMyInviteCode(): BaseResponseBody<MyInviteCodeModel>

    @GET("app-api/member/user/registerConfig")
    suspend fun getRegisterConfig(): BaseResponseBody<RegisterConfigModel>

    @GET("/app-api/member/user/get")
    suspend fun getUserInfo(): BaseResponseBody<UserBizInfo>

    @GET("/app-api/member/user/psych")
    suspend fun getUserPsych(): BaseResponseBody<List<UserPsychModel>>

    /**
     * Guest, one-click and SMS login all send the same SMSLoginBody shape and all reply with
     * UserInfoDto; only the path differs.
     */
    @POST("app-api/member/auth/guest-login")
    suspend fun guestLogin(@Body body: SMSLoginBody): BaseResponseBody<UserInfoDto>

    @POST("app-api/member/auth/logout")
    suspend fun logout(): BaseResponseBody<Any?>

    @POST("app-api/member/auth/oneclick-login")
    suspend fun oneClickLogin(@Body body: SMSLoginBody): BaseResponseBody<UserInfoDto>

    @POST("/app-api/member/user/psych/submit")
    suspend fun postUserPsych(@Body body: UserPsychBody): BaseResponseBody<Any?>

    @POST("app-api/member/user/register")
    suspend fun register(@Body body: RegisterBody): BaseResponseBody<Any?>

    @POST("app-api/member/auth/send-sms-code")
    suspend fun sendSmsCode(@Body body: SendSMSCodeBody): BaseResponseBody<String?>

    @POST("/app-api/member/migration/ignore")
    suspend fun skipMigration(): BaseResponseBody<StartMigrationResultModel>

    @POST("app-api/member/auth/sms-login")
    suspend fun smsCodeLogin(@Body body: SMSLoginBody): BaseResponseBody<UserInfoDto>

    @POST("/app-api/member/migration/execute")
    suspend fun startMigration(): BaseResponseBody<StartMigrationResultModel>

    @POST("/app-api/member/logout/apply")
    suspend fun submitAccountDeletion(): BaseResponseBody<DeleteAccountStatusModel>

    /**
     * This is the only PUT here, and its reply type is non-null Any, unlike the Any? used by the
     * other bodyless replies.
     */
    @PUT("/app-api/member/user/update")
    suspend fun updateUserInfo(@Body body: SubmitUserInfoBody): BaseResponseBody<Any>
}
