/*
 * Declares Retrofit GET endpoints for listing, searching and reading vouchers and for estimated
 * rewards. getVouchers and getSearchedVouchers share one path, and the search variant adds a code
 * query parameter.
 */
package com.cyrezo.ui.cart.network

import app.cart.model.EstimatedRewardResponse
import app.cart.model.VoucherDetailResponse
import app.cart.model.VoucherListResponse
import com.cyrezo.network.BaseApi
import retrofit2.http.GET
import retrofit2.http.Query

interface VoucherApi: BaseApi {

    @GET("api/v1/user/voucher-list")
    suspend fun getVouchers(): VoucherListResponse

    @GET("api/v1/user/voucher-details")
    suspend fun getVoucherDetail(@Query("voucherCode") voucherCode: String): VoucherDetailResponse

    @GET("api/v1/user/voucher-list")
    suspend fun getSearchedVouchers(@Query("code") query: String): VoucherListResponse

    @GET("api/v1/user/estimated-rewards")
    suspend fun getEstimatedReward(@Query("amount") amount: Int): EstimatedRewardResponse

}
