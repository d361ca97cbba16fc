/*
 * Gson wrapper that decodes the JSON location object into a LatLng2.
 */
package address3

import com.google.gson.annotations.SerializedName

class Geometry {
    @SerializedName("location")
    var location: LatLng2? = null
}
