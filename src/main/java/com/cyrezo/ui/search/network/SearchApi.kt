/*
 * Declares the Retrofit endpoints for search: a GET text search filtered by product category, and
 * a POST that sends a filter request body and returns filtered catalogue products.
 */
package com.cyrezo.ui.search.network

import app.catalogue.GetCatalogueFilteredProductRequest
import app.collection.model.GetCatalogueFilteredProductResponse
import com.cyrezo.network.BaseApi
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import search.model.SearchResponse

interface SearchApi : BaseApi {
    /**
     * Both arguments are sent as URL query parameters, named text and product_category.
     */
    @GET("api/v1/search/text")
    suspend fun getSearchResult(@Query("text") q: String, @Query("product_category") productCategory: Int): SearchResponse

    @POST("api/v1/catalogue/filteredProduct")
    suspend fun getCatalogueFilteredProducts(@Body request: GetCatalogueFilteredProductRequest): GetCatalogueFilteredProductResponse
}
