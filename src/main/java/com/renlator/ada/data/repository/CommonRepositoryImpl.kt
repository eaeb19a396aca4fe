/*
 * Exposes common backend endpoints (customer info, sensitive-text check, share status, sharing of
 * bots, dialogs and images, and the app version) as suspend calls that return AdaApiResult. All
 * but the version check pass a lambda around one CommonApiService call to SafeCaller and return
 * whatever result it builds. The singleton holds no mutable state, so its calls need no particular
 * order.
 */
package com.renlator.ada.data.repository

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.network.DomainError
import com.renlator.ada.core.network.SafeCaller
import com.renlator.ada.data.model.SensitiveCheckModel
import com.renlator.ada.data.model.ShareInfoModel
import com.renlator.ada.data.remote.CommonApiService
import com.renlator.ada.domain.body.AIShareChatBody
import com.renlator.ada.domain.body.AIShareFuncBody
import com.renlator.ada.domain.body.AIShareImageBody
import com.renlator.ada.domain.body.ShareType
import com.renlator.ada.domain.model.UpdateVersionInfo
import com.renlator.ada.domain.model.WechatCustomerInfoModel
import com.renlator.ada.domain.repository.CommonRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException

@Singleton
class CommonRepositoryImpl @Inject constructor(
    private val commonApiService: CommonApiService,
    private val safeCaller: SafeCaller
) : CommonRepository {

    override suspend fun getWechatCustomerInfo(): AdaApiResult<List<WechatCustomerInfoModel>> {
        return safeCaller.safeApiCall { commonApiService.getWechatCustomerInfo() }
    }

    override suspend fun checkSensitiveText(
        content: String,
        scene: String
    ): AdaApiResult<SensitiveCheckModel> {
        return safeCaller.safeApiCall { commonApiService.checkSensitiveText(content, scene) }
    }

    /**
     * The ShareType value is reduced to its type field, so the service receives only that raw
     * value, not the object itself.
     */
    override suspend fun getShareStatus(type: ShareType): AdaApiResult<Boolean> {
        return safeCaller.safeApiCall {
            commonApiService.getShareStatus(type.type)
        }
    }

    override suspend fun shareBots(botId: String, platform: String): AdaApiResult<ShareInfoModel> {
        return safeCaller.safeApiCall {
            // Each share method wraps the id and platform in its own body type; dialogs take a
            // Long id, while bots and images take a String.
            commonApiService.shareBots(AIShareFuncBody(botId, platform))
        }
    }

    override suspend fun shareDialogs(
        dialogId: Long,
        platform: String
    ): AdaApiResult<ShareInfoModel> {
        return safeCaller.safeApiCall {
            commonApiService.shareDialogs(AIShareChatBody(dialogId, platform))
        }
    }

    override suspend fun shareImages(imageId: String, platform: String): AdaApiResult<ShareInfoModel> {
        return safeCaller.safeApiCall {
            commonApiService.shareImages(AIShareImageBody(imageId, platform))
        }
    }

    override suspend fun fetchAppVersion(url: String): AdaApiResult<UpdateVersionInfo> {
        // Called directly rather than through safeCaller; any exception but a cancellation becomes a
        // -1 failure
        return try {
            val response = commonApiService.checkAppVersion(url)
            // Only response.data is put into the Success; nothing else on the response is read
            // here.
            AdaApiResult.Success(response.data) as AdaApiResult<UpdateVersionInfo>
        } catch (e: CancellationException) {
            // Rethrowing lets the coroutine's cancellation propagate instead of being reported as
            // a failed version check.
            throw e
        } catch (e: Exception) {
            // When the exception has no message, the failure text falls back to "Network Error".
            AdaApiResult.Failure(DomainError(-1, e.message ?: "Network Error"))
        }
    }
}
