/*
 * Declares a suspending Retrofit GET that loads one product's feature values, with the SKU code
 * placed in the URL path.
 */
package com.cyrezo.ui.vto.network

import app.profile.feature.FeatureValueResponse

import com.cyrezo.network.BaseApi

import retrofit2.http.GET
import retrofit2.http.Path

interface PatternsApi : BaseApi {

    @GET("api/products/{skuCode}/shop")
    suspend fun getFeaturesValues(
        @Path("skuCode") skuCode: String
    ): FeatureValueResponse

}
