/*
 * Gson fills in one region entry from a region lookup response. Outside code can read it but not
 * change it.
 */
package address3

import com.google.gson.annotations.SerializedName

class RegionInfo {
    @SerializedName("code")
    var code: String? = null
        /**
         * With a private setter, only this class can assign the property, and Gson writes it by
         * reflection.
         */
        private set

    @SerializedName("postal")
    var postal: String? = null
        private set

    @SerializedName("province")
    var province: String? = null
        private set

    @SerializedName("city")
    var city: String? = null
        private set

    /**
     * latitude, longitude and village are private with no getter, so nothing outside the class can
     * read them.
     */
    @SerializedName("latitude")
    private var latitude: Double? = null

    @SerializedName("longitude")
    private var longitude: Double? = null

    @SerializedName("district")
    var district: String? = null
        private set

    @SerializedName("village")
    private var village: String? = null
}
