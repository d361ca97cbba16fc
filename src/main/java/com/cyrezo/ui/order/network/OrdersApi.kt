/*
 * Declares the Retrofit endpoints used by the order screens: cancelling an order, estimated
 * rewards, prescription updates, HTO appointment lists and details, order history, order details
 * and paged purchase-order lists. Every method is a suspend function, so callers run it inside a
 * coroutine and get the parsed response type back.
 */
package com.cyrezo.ui.order.network

import com.cyrezo.network.BaseApi
import com.cyrezo.ui.profile.model.response.CommonResponse
import app.order.CancelOrderResponse
import app.order.HTOOrderDetailResponse
import app.order.OrderDetailResponse2
import app.order.OrderHistoryResponse
import app.order.HTOOrderResponse
import app.order.PurchaseOrderResponse
import request.model.RequestPlanoUpdate
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import app.cart.model.EstimatedRewardResponse

interface OrdersApi : BaseApi {

    /**
     * Both fields go in a form-encoded body, and Retrofit writes the Boolean as its string form.
     */
    @FormUrlEncoded
    @POST("api/v1/user/cancel_order")
    suspend fun cancelOrder(
        @Field("order_no") order_no: String,
        @Field("is_hto") is_hto: Boolean
    ): CancelOrderResponse

    @GET("api/v1/user/estimated-rewards")
    suspend fun getEstimatedReward(
        @Query("order_no") order_no: String,
        @Query("amount") amount: Int
    ): EstimatedRewardResponse

    @PUT("api/v1/user/prescription-to-order")
    suspend fun updatePriscription(
        @Body request: RequestPlanoUpdate
    ): CommonResponse

    @GET("api/v1/user/hto-appointment-list")
    suspend fun getHTOOrders(
        @Query("page") page: Int
    ): HTOOrderResponse

    /**
     * The Kotlin parameter is named order_no, but its value is sent under the appointment_id query
     * key.
     */
    @GET("api/v1/user/appointment-detail")
    suspend fun getHTOOrdersDetail(
        @Query("appointment_id") order_no: String
    ): HTOOrderDetailResponse

    @GET("api/v1/user/order-history")
    suspend fun getOrderHistory(
        @Query("order_no") order_no: String
    ): OrderHistoryResponse

    /**
     * Here the order number is sent under the query key id, not order_no.
     */
    @GET("api/v1/user/order_details")
    suspend fun getOrderDetail(
        @Query("id") order_no: String
    ): OrderDetailResponse2

    /**
     * The caller supplies both the page number and the is_hto flag as query values.
     */
    @GET("api/v1/user/order_list")
    suspend fun getPurchaseOrders(
        @Query("page") page: Int,
        @Query("is_hto") is_hto: Boolean
    ): PurchaseOrderResponse

}
