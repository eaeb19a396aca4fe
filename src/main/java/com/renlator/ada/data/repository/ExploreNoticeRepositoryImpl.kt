/*
 * Serves the explore page notice as a flow that first emits any cached copy, then fetches through
 * SafeCaller, saves a successful result under a fixed key and emits that result, all on the IO
 * dispatcher.
 */
package com.renlator.ada.data.repository

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.network.SafeCaller
import com.renlator.ada.data.ObjectCacheManager
import com.renlator.ada.data.remote.ExploreApiService
import com.renlator.ada.domain.model.ExploreNoticeModel
import com.renlator.ada.domain.repository.ExploreNoticeRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 探索页公告缓存 Repository 实现
 */
@Singleton
class ExploreNoticeRepositoryImpl @Inject constructor(
    private val exploreApiService: ExploreApiService,
    private val cacheManager: ObjectCacheManager,
    private val safeCaller: SafeCaller
) : ExploreNoticeRepository {

    // 缓存 Key
    private val NOTICE_CACHE_KEY = "cache_key_explore_notice"

    /**
     * Collectors may get two emissions, a cached Success followed by the network result, or only
     * the network result when nothing is cached or the read fails.
     */
    override suspend fun getRecommendNotice(): Flow<AdaApiResult<ExploreNoticeModel>> = flow {
        // 1. 优先读取本地缓存并推送
        val cachedNotice: ExploreNoticeModel? = try {
            cacheManager.get(NOTICE_CACHE_KEY, ExploreNoticeModel::class.java)
        } catch (e: Exception) {
            // A failed cache read is printed and treated as a miss, so the network request still
            // runs.
            e.printStackTrace()
            null
        }
        if (cachedNotice != null) {
            emit(AdaApiResult.Success(cachedNotice))
        }

        // 2. 发起网络请求更新缓存
        val result = safeCaller.safeApiCall {
            exploreApiService.getRecommendNotice()
        }

        // Only a success overwrites the cache; an error result is still emitted but leaves the
        // previously cached notice in place.
        if (result is AdaApiResult.Success) {
            cacheManager.save(NOTICE_CACHE_KEY, result.data)
        }

        // 3. 抛出最新数据（无论请求成功与否都会推送）
        emit(result)

    }.flowOn(Dispatchers.IO)
}
