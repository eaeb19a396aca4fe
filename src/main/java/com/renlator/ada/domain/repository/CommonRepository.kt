/*
 * Suspend contract for shared services: sensitive-text checks, version checks, share status and
 * share links, and WeChat customer service info, all wrapped in AdaApiResult.
 */
package com.renlator.ada.domain.repository

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.data.model.SensitiveCheckModel
import com.renlator.ada.data.model.ShareInfoModel
import com.renlator.ada.domain.body.ShareType
import com.renlator.ada.domain.model.UpdateVersionInfo
import com.renlator.ada.domain.model.WechatCustomerInfoModel

/**
 * fetchAppVersion can succeed with a null UpdateVersionInfo, so success does not guarantee data.
 * shareDialogs takes a Long id, while bots and images take String ids, and all three return
 * ShareInfoModel for the given platform.
 */
interface CommonRepository {

    /**
     * 检查是否为敏感内容
     */
    suspend fun checkSensitiveText(content: String, scene: String): AdaApiResult<SensitiveCheckModel>

    /**
     * 检测当前版本是否需要升级
     */
    suspend fun fetchAppVersion(url: String): AdaApiResult<UpdateVersionInfo?>
    
    /**
     * 获取分享状态
     */
    suspend fun getShareStatus(type: ShareType): AdaApiResult<Boolean>
    
    /**
     * 分享 Bot
     */
    suspend fun shareBots(botId: String, platform: String): AdaApiResult<ShareInfoModel>
    
    /**
     * 分享对话
     */
    suspend fun shareDialogs(dialogId: Long, platform: String): AdaApiResult<ShareInfoModel>
    
    /**
     * 分享图片
     */
    suspend fun shareImages(imageId: String, platform: String): AdaApiResult<ShareInfoModel>

    /**
     * 获取微信客服信息
     */
    suspend fun getWechatCustomerInfo(): AdaApiResult<List<WechatCustomerInfoModel>>
}
