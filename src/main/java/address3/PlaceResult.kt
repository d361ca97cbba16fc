/*
 * Mutable Gson model of one place search result; the formatted address, name, place id and
 * geometry with its LatLng2 location are public, while icon, reference and types decode into
 * private fields.
 */
package address3

import com.google.gson.annotations.SerializedName

class PlaceResult {
    @SerializedName("formatted_address")
    var formattedAddress: String? = null

    @SerializedName("geometry")
    var geometry: Geometry? = null

    @SerializedName("icon")
    private var icon: String? = null

    @SerializedName("id")
    var resultId: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("place_id")
    var placeId: String? = null

    @SerializedName("reference")
    private var reference: String? = null

    @SerializedName("types")
    private var types: List<String>? = null
}
