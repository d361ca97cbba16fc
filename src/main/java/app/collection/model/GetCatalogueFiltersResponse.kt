/*
 * Holds a parsed Gson response whose data key is a list of DataSection entries. Message and status
 * are private, so callers can read only the list. A missing data key leaves null rather than an
 * empty list. Equality compares the list element by element, along with both private fields.
 */
package app.collection.model

import com.google.gson.annotations.SerializedName

class GetCatalogueFiltersResponse {
    @SerializedName("data")
    val data: List<DataSection>? = null

    @SerializedName("message")
    private val message: String? = null

    @SerializedName("status")
    private val status: Boolean? = null

    override fun toString(): String {
        return "GetCatalogueFiltersResponse(data=$data, message=$message, status=$status)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetCatalogueFiltersResponse) return false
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
