/*
 * Holds a store record parsed by Gson and turns it into an Outlet through toStoreModel. Most
 * fields map straight across. The image URL, display name, primary address line and stock flag are
 * derived values. The mutable quantity, limitStock and sku fields have no SerializedName and can
 * be set after parsing. toStoreModel reads quantity and limitStock, so they should be set before
 * it is called.
 */
package app.network.product

import android.text.TextUtils
import app.model.pdp.Outlet
import app.ui.capitalizeWords
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class StoreDetails(

    @SerializedName("store_pk") private val storePk: String? = null,
    @SerializedName("country") private val country: String? = null,
    @SerializedName("distance") val distance: Float? = null,
    @SerializedName("city") private val city: String? = null,
    @SerializedName("is_cafe") private val isCafe: Boolean? = null,
    @SerializedName("created_at") private val createdAt: String? = null,
    @SerializedName("can_access_other_store_stocks") private val canAccessOtherStoreStocks: Boolean? = null,
    @SerializedName("map_image_key") private val mapImageKey: String? = null,
    @SerializedName("long") private val jsonMemberLong: Double? = null,
    @SerializedName("province") val province: String? = null,
    @SerializedName("closing_time") private val closingTime: String? = null,
    @SerializedName("ecommerce") private val ecommerce: Boolean? = null,
    @SerializedName("id") private val id: Int? = null,
    @SerializedName("store_timing") private val storeTiming: String? = null,
    @SerializedName("store_region") private val storeRegion: String? = null,
    @SerializedName("fax") private val fax: String? = null,
    @SerializedName("email") private val email: String? = null,
    @SerializedName("lat") private val lat: Double? = null,
    @SerializedName("store_code") private val storeCode: String? = null,
    @SerializedName("store_id") private val storeId: String? = null,
    @SerializedName("address") private val address: String? = null,
    @SerializedName("opening_time") private val openingTime: String? = null,
    @SerializedName("base_url") private val baseUrl: String? = null,
    @SerializedName("active") private val active: Boolean? = null,
    @SerializedName("created_by") private val createdBy: String? = null,
    @SerializedName("zipcode") private val zipcode: String? = null,
    @SerializedName("sales_tax") private val salesTax: String? = null,
    @SerializedName("email_image_key") private val emailImageKey: Any? = null,
    @SerializedName("phone") private val phone: String? = null,
    @SerializedName("name") private val name: String? = null,
    @SerializedName("updated_by") private val updatedBy: String? = null,
    @SerializedName("store_image_key") private val storeImageKey: String? = null,
    @SerializedName("status") private val status: Int? = null,
    @SerializedName("place_id") private val placeId: String? = null,
    var quantity: Int? = null,
    var limitStock: Boolean? = false,
    var sku: String? = null

) {
    fun toStoreModel(): Outlet {
        return Outlet().apply {
            // Only set when both storeImageKey and baseUrl are non-null; otherwise it is null. The
            // key is appended directly with no separator added.
            imageUrl = storeImageKey?.let { baseUrl?.plus(it) }
            // Lowercasing uses Locale.ROOT so the result does not change with the device language
            // before it goes to capitalizeWords.
            name = this@StoreDetails.name?.lowercase(Locale.ROOT)?.let { capitalizeWords(it) }
            // The first address line tries these in order: region and city joined as "A , B", then
            // region alone, then city alone, then the raw address. TextUtils.isEmpty treats null
            // and "" alike.
            if (!TextUtils.isEmpty(storeRegion) && !TextUtils.isEmpty(city))
                address1 = "$storeRegion , $city"
            else if(!TextUtils.isEmpty(storeRegion))
                address1 = storeRegion
            else if (!TextUtils.isEmpty(city))
                address1 = city
            else
                address1 = address

            // Always the city, even when the first line already contains it.
            address2 = city
            timing = storeTiming
            distance = this@StoreDetails.distance
            // Keeps the full record so later code can reach fields that Outlet does not copy.
            store = this@StoreDetails
            this.quantity = this@StoreDetails.quantity
            this.limitStock = this@StoreDetails.limitStock
            cafe = isCafe
            this.placeId = this@StoreDetails.placeId
            // Inside apply, `quantity` is the Outlet's copy set just above, so that assignment
            // must come first. Stock is unavailable only when quantity is exactly 0; a null
            // quantity or any other value, negative included, counts as available.
            if (quantity != null) {
                if (quantity == 0)
                    availableStocks = false
                else
                    availableStocks = true
            } else
                availableStocks = true
        }
    }
}
