/*
 * Retrofit endpoint that fetches an order's invoice download data, sending the order number as the
 * order_no query parameter.
 */
package com.cyrezo.network

import app.order.DownloadInvoiceResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface BaseApi {

    /**
     * Get Order Invoice Download PDF
     */
    @GET("api/v1/user/order-pdf")
    suspend fun getOrderInvoiceDetail(
        @Query("order_no")
        orderNumber: String
    ): DownloadInvoiceResponse

}
