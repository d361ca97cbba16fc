/*
 * Declares the suspend Retrofit endpoints for the user's saved addresses: listing, adding,
 * updating, setting the primary address and deleting by id. It also declares a place lookup
 * against a caller-supplied URL and a zip-code check by coordinates. Each call suspends until the
 * response is converted to the declared type.
 */
package com.cyrezo.ui.address.network

import address.MyRequestAddAddress as AddAddressRequest
import address3.ResponseAddAddress as AddAddressResponse
import address3.ResponseSavedAddress as SavedAddressResponse
import address3.PlacesResponse
import com.cyrezo.network.BaseApi
import com.cyrezo.ui.address.models.request.AddressPrimaryRequest
import com.cyrezo.ui.profile.model.response.CommonResponse
import com.cyrezo.ui.profile.model.response.DeletePrescriptionResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface MyAddressSectionApi : BaseApi {

    @GET("api/v1/user/address")
    suspend fun getSavedAddress(): SavedAddressResponse

    @PUT("api/v1/user/address")
    suspend fun updateAddress(
        @Body mAddressRequest: AddAddressRequest
    ): AddAddressResponse


    @POST("api/v1/user/address")
    suspend fun addAddress(
        @Body mAddressRequest: AddAddressRequest
    ): AddAddressResponse

    /**
     * This shares the PUT path with updateAddress and differs only in the body type, so the server
     * must tell the two requests apart by their payload.
     */
    @PUT("api/v1/user/address")
    suspend fun isPrimaryAPI(
        @Body mAddressRequest: AddressPrimaryRequest
    ): CommonResponse


    /**
     * The id is path-encoded into the URL, and Retrofit throws IllegalArgumentException if it is
     * null.
     */
    @HTTP(method = "DELETE", path = "api/v1/user/address/{id}", hasBody = false)
    suspend fun deleteItemId(@Path("id") parcelable: String?): DeletePrescriptionResponse


    /**
     * An absolute placeUrl replaces the base URL. Retrofit throws on a null key or value in the
     * map, even though values are typed Any?.
     */
    @GET
    suspend fun placeAPI(
        @Url placeUrl: String,
        @QueryMap mQueryMap: HashMap<String, Any?>,
    ): PlacesResponse


    /**
     * Retrofit omits any query parameter whose argument is null. The body is returned as Any, so
     * callers must inspect its runtime type.
     */
    @GET("api/v1/catalogue/hto_check")
    suspend fun checkZipCode(
        @Query(value = "lat") Lat: String?,
        @Query(value = "long") lng: String?,
        @Query(value = "zipcode") zipCode: String?,
    ): Any
}
