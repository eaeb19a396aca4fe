/*
 * Declares Retrofit endpoints shared across the app: an update check, screening text for a given
 * scene, invite settings, share status and share-link creation, customer contact info and a file
 * upload. Each call is a suspend function returning the server envelope BaseResponseBody around
 * its payload.
 */
package com.renlator.ada.data.remote

import com.renlator.ada.core.network.BaseResponseBody
import com.renlator.ada.data.model.InviteConfigModel
import com.renlator.ada.data.model.SensitiveCheckModel
import com.renlator.ada.data.model.ShareInfoModel
import com.renlator.ada.domain.body.AIShareChatBody
import com.renlator.ada.domain.body.AIShareFuncBody
import com.renlator.ada.domain.body.AIShareImageBody
import com.renlator.ada.domain.model.UpdateVersionInfo
import com.renlator.ada.domain.model.WechatCustomerInfoModel
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface CommonApiService {
    @GET
    suspend fun checkAppVersion(@Url url: String): BaseResponseBody<UpdateVersionInfo>

    /**
     * Without a leading slash this path resolves against the base URL's own path, while the
     * slash-prefixed paths resolve from the host root. The two forms reach the same place only
     * when the base URL has no path.
     */
    @GET("app-api/system/antispam/text/check")
    suspend fun checkSensitiveText(
        @Query("content") content: String,
        @Query("scene") scene: String
    ): BaseResponseBody<SensitiveCheckModel?>

    @GET("/app-api/trade/marketing/invite-code/config")
    suspend fun getInviteConfig(): BaseResponseBody<InviteConfigModel>

    @GET("/app-api/chatbot/share/red-note/status/{type}")
    suspend fun getShareStatus(@Path("type") type: Int): BaseResponseBody<Boolean?>

    @GET("app-api/member/user/wechat/customer")
    suspend fun getWechatCustomerInfo(): BaseResponseBody<List<WechatCustomerInfoModel>>

    @POST("/app-api/chatbot/share/bots")
    suspend fun shareBots(@Body body: AIShareFuncBody): BaseResponseBody<ShareInfoModel>

    @POST("/app-api/chatbot/share/dialogs")
    suspend fun shareDialogs(@Body body: AIShareChatBody): BaseResponseBody<ShareInfoModel>

    @POST("/app-api/chatbot/share/images")
    suspend fun shareImages(@Body body: AIShareImageBody): BaseResponseBody<ShareInfoModel>

    @Multipart
    @POST("/app-api/infra/file/upload")
    suspend fun uploadImage(@Part file: MultipartBody.Part): BaseResponseBody<String>
}
