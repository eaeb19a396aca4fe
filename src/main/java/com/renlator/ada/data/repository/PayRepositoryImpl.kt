/*
 * Implements PayRepository by passing each request straight to PayApiService inside
 * safeCaller.safeApiCall and returning the AdaApiResult it yields. The class keeps no state beyond
 * its two injected collaborators, and every method follows the same single-call shape.
 */
package com.renlator.ada.data.repository

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.network.SafeCaller
import com.renlator.ada.data.model.OrderInfoModel
import com.renlator.ada.data.model.PayInfoModel
import com.renlator.ada.data.model.PlanListItemModel
import com.renlator.ada.data.model.SubmitOrderResultModel
import com.renlator.ada.data.remote.PayApiService
import com.renlator.ada.domain.body.CreateOrderBody
import com.renlator.ada.domain.body.SubmitOrderBody
import com.renlator.ada.domain.repository.PayRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so one instance with the same api and safeCaller serves its component.
 */
@Singleton
class PayRepositoryImpl @Inject constructor(
    private val api: PayApiService,
    private val safeCaller: SafeCaller,
) : PayRepository {

    override suspend fun getPlanList(category: String): AdaApiResult<List<PlanListItemModel>> =
        safeCaller.safeApiCall { api.getPlanList(category) }

    /**
     * The body, including any null couponId, is handed to the API unchanged.
     */
    override suspend fun createOrder(body: CreateOrderBody): AdaApiResult<OrderInfoModel> =
        safeCaller.safeApiCall { api.createOrder(body) }

    override suspend fun submitOrder(body: SubmitOrderBody): AdaApiResult<SubmitOrderResultModel> =
        safeCaller.safeApiCall { api.submitOrder(body) }

    override suspend fun getOrderInfo(id: Long): AdaApiResult<PayInfoModel> =
        safeCaller.safeApiCall { api.getOrderInfo(id) }
}
