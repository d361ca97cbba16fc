/*
 * Holds the banner payload: a base URL, a count, and the banner rows read from the JSON key
 * result.
 */
package app.collection.model

import com.google.gson.annotations.SerializedName

class HomeBannerData {
    @SerializedName("baseUrl")
    val baseUrl: String? = null

    /**
     * Private count only feeds equals, hashCode and toString; nothing here ties it to the size of
     * results.
     */
    @SerializedName("count")
    private val count: Int? = null

    /**
     * The JSON key is result while the property is results and toString labels it rows, so
     * renaming the property is harmless but the annotation string must match the JSON.
     */
    @SerializedName("result")
    val results: List<RowsItem>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeBannerData) return false
        if (this.baseUrl != other.baseUrl) return false
        if (this.count != other.count) return false
        if (this.results != other.results) return false

        return true
    }

    override fun hashCode(): Int {
        var result = baseUrl?.hashCode() ?: 0
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + (results?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomeBannerData(baseUrl=$baseUrl, count=$count, rows=$results)"
    }
}
