/*
 * Declares the Retrofit endpoints for purchases: listing plans by category, creating a trade
 * order, submitting it for payment and reading a pay order back. Bodies are serialized by the
 * converter the Retrofit instance was built with.
 */
package com.renlator.ada.data.remote

import com.renlator.ada.core.network.BaseResponseBody
import com.renlator.ada.data.model.OrderInfoModel
import com.renlator.ada.data.model.PayInfoModel
import com.renlator.ada.data.model.PlanListItemModel
import com.renlator.ada.data.model.SubmitOrderResultModel
import com.renlator.ada.domain.body.CreateOrderBody
import com.renlator.ada.domain.body.SubmitOrderBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PayApiService {
    @POST("/app-api/trade/order/create")
    suspend fun createOrder(@Body body: CreateOrderBody): BaseResponseBody<OrderInfoModel>

    /**
     * The id is a Long sent as a query parameter, and the payload is nullable, so callers must
     * handle an envelope with no order info.
     */
    @GET("/app-api/pay/order/get")
    suspend fun getOrderInfo(@Query("id") id: Long): BaseResponseBody<PayInfoModel?>

    @GET("/app-api/product/sku/list-by-category")
    suspend fun getPlanList(@Query("category") category: String): BaseResponseBody<List<PlanListItemModel>>

    @POST("/app-api/pay/order/submit")
    suspend fun submitOrder(@Body body: SubmitOrderBody): BaseResponseBody<SubmitOrderResultModel?>
}
