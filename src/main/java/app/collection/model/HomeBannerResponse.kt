/*
 * Wraps a HomeBannerData payload in the data, message and status envelope that Gson fills from
 * JSON keys of the same names. Only data is public; message and status are private and serve only
 * toString, equals and hashCode, which fold in all three fields with a multiplier of 31.
 */
package app.collection.model

import com.google.gson.annotations.SerializedName

class HomeBannerResponse {
    @SerializedName("data")
    val data: HomeBannerData? = null

    @SerializedName("message")
    private val message: String? = null

    @SerializedName("status")
    private val status: Boolean? = null

    override fun toString(): String {
        return "HomeBannerResponse(data=$data, message=$message, status=$status)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeBannerResponse) return false
        if (this.data != other.data) return false
        if (this.message != other.message) return false
        if (this.status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.data?.hashCode() ?: 0
        result = 31 * result + (this.message?.hashCode() ?: 0)
        result = 31 * result + (this.status?.hashCode() ?: 0)
        return result
    }
}
