/*
 * Describes one store as Gson reads it, every field nullable with a null default, and turns it
 * into an Outlet for display; the JSON key long lands in jsonMemberLong, and the mapping copies a
 * few fields, builds the image URL and keeps the whole StoreData.
 */
package app.cart.model

import app.model.pdp.Outlet
import com.google.gson.annotations.SerializedName

data class StoreData(
    @SerializedName("store_code")
    val storeCode: String? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("distance")
    val distance: Float? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("is_cafe")
    val isCafe: Boolean? = null,

    @SerializedName("base_url")
    val baseUrl: String? = null,

    @SerializedName("active")
    val active: Boolean? = null,

    @SerializedName("can_access_other_store_stocks")
    val canAccessOtherStoreStocks: Boolean? = null,

    @SerializedName("map_image_key")
    val mapImageKey: String? = null,

    @SerializedName("long")
    val jsonMemberLong: Double? = null,

    @SerializedName("zipcode")
    val zipcode: String? = null,

    @SerializedName("sales_tax")
    val salesTax: String? = null,

    @SerializedName("province")
    val province: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("ecommerce")
    val ecommerce: Boolean? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("store_image_key")
    val storeImageKey: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("store_timing")
    val storeTiming: String? = null,

    @SerializedName("store_region")
    val storeRegion: String? = null,

    @SerializedName("fax")
    val fax: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("lat")
    val lat: Double? = null,

    @SerializedName("available_stocks")
    val availableStocks: Boolean? = null
){
    fun toStoreFormBinding(): Outlet {
        // When both parts are set they are joined with no separator, so baseUrl "base/" and key
        // "a.jpg" give "base/a.jpg".
        return Outlet().apply {
            // imageUrl is null when baseUrl or storeImageKey is null.
            imageUrl = storeImageKey?.let { key -> baseUrl?.let { "$it$key" } }
            // The qualifier makes name read from StoreData, not from the Outlet receiver of apply.
            name = this@StoreData.name
            address1 = address
            address2 = city
            timing = storeTiming
            distance = this@StoreData.distance
            // stockInfo holds the StoreData itself, so fields that are not copied stay reachable
            // from the Outlet.
            stockInfo = this@StoreData
            // A missing available_stocks value becomes false; true stays true.
            availableStocks = this@StoreData.availableStocks ?: false
        }
    }
}
