/*
 * Serves the explore page's daily recommendation list as a flow: it emits the cached list if there
 * is one, then fetches through SafeCaller, caches a successful non-null list and emits the fetched
 * result, all on the IO dispatcher.
 */
package com.renlator.ada.data.repository

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.network.SafeCaller
import com.renlator.ada.data.ObjectCacheManager
import com.renlator.ada.data.model.ExploreRecommendItemModel
import com.renlator.ada.data.remote.ExploreApiService
import com.renlator.ada.domain.repository.ExploreRecommendRepository
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 探索页推荐 Repository 实现
 */
@Singleton
class ExploreRecommendRepositoryImpl @Inject constructor(
    private val exploreApiService: ExploreApiService,
    private val cacheManager: ObjectCacheManager,
    private val safeCaller: SafeCaller
) : ExploreRecommendRepository {

    private val CACHE_KEY = "cache_key_explore_daily_recommend"

    override suspend fun getDailyRecommendation(): Flow<AdaApiResult<List<ExploreRecommendItemModel>>> = flow {
        // 1. 优先读取本地缓存并推送
        val type = object : TypeToken<List<ExploreRecommendItemModel>>() {}.type
        // The TypeToken carries the generic element type so the cache can rebuild a typed list;
        // unlike the notice repository, any exception from this read is not caught and reaches the
        // collector before the network call.
        val cachedList: List<ExploreRecommendItemModel>? = cacheManager.getList(CACHE_KEY, type)
        if (cachedList != null) {
            emit(AdaApiResult.Success(cachedList))
        }

        // 2. 发起网络请求更新缓存
        val result = safeCaller.safeApiCall {
            exploreApiService.getDailyRecommendation()
        }

        if (result is AdaApiResult.Success) {
            // A Success whose data is null is still emitted below but does not replace the cached
            // list.
            result.data?.let { list ->
                cacheManager.save(CACHE_KEY, list)
            }
        }

        // 3. 抛出最新数据
        emit(result)

    }.flowOn(Dispatchers.IO)
}
