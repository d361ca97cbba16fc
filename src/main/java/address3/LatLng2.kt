/*
 * Mutable Gson model of a point's lat and lng, both nullable.
 */
package address3

import com.google.gson.annotations.SerializedName

class LatLng2 {
    @SerializedName("lat")
    var lat: Double? = null

    @SerializedName("lng")
    var lng: Double? = null
}
