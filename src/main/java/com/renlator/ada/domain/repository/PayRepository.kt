/*
 * Declares the suspend payment calls, each returning an AdaApiResult: listing plans for a
 * category, creating an order, looking up an order by its numeric id and submitting an order.
 */
package com.renlator.ada.domain.repository

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.data.model.OrderInfoModel
import com.renlator.ada.data.model.PayInfoModel
import com.renlator.ada.data.model.PlanListItemModel
import com.renlator.ada.data.model.SubmitOrderResultModel
import com.renlator.ada.domain.body.CreateOrderBody
import com.renlator.ada.domain.body.SubmitOrderBody

interface PayRepository {

    suspend fun getPlanList(category: String): AdaApiResult<List<PlanListItemModel>>

    suspend fun createOrder(
        body: CreateOrderBody
    ): AdaApiResult<OrderInfoModel>

    suspend fun getOrderInfo(id: Long): AdaApiResult<PayInfoModel>

    suspend fun submitOrder(body: SubmitOrderBody): AdaApiResult<SubmitOrderResultModel>
}
