package com.cyrezo.ui.base.network

import address3.PlacesResponse
import com.cyrezo.network.BaseApi
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface MapApi : BaseApi {

    /**
     * The full address comes from url; types, key and query are appended as parameters.
     */
    /**
     * Places text search, at the same path on the server named by the base URL setting.
     */
    @GET("maps/api/place/textsearch/json")
    suspend fun placesTextAutocompleteRequest(@Query("key") key: String, @Query("query") query: String): PlacesResponse

    @GET
    suspend fun getPlaces(@Url url: String, @Query("types") types: String, @Query("key") key: String, @Query("query") query: String): PlacesResponse
}
