/*
 * Gson model of one coverage area from snake_case JSON, with every field nullable; toAddress turns
 * the city and province into a CityAndProvinceState label.
 */
package address3

import app.hto.state.CityAndProvinceState
import com.google.gson.annotations.SerializedName

data class CoverageAreaItem(

    @SerializedName("province")
    val province: String? = null,

    @SerializedName("updated_at")
    val updatedAt: String? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("is_offer")
    val isOffer: Boolean? = null,

    @SerializedName("created_at")
    val createdAt: String? = null
) {
    override fun toString(): String {
        return "DataCoverageAreaItem(province=$province, updatedAt=$updatedAt, city=$city, isOffer=$isOffer, createdAt=$createdAt)"
    }

    fun toAddress(): CityAndProvinceState {
        val city = city
        // City "Bandung" and province "Jawa Barat" give "Bandung, Jawa Barat"; a null city keeps
        // desc null through both safe calls.
        var desc = city?.plus(", ")
        desc = desc?.plus(province)
        return CityAndProvinceState().also { it.cityAndProvince = desc }
    }
}
