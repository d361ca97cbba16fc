/*
 * Wraps a ProductData payload in the same data, message and status envelope, with message and
 * status private.
 */
package app.collection.model

import com.google.gson.annotations.SerializedName

class HomeCatalogueResponse {
    @SerializedName("data")
    val data: ProductData? = null

    @SerializedName("message")
    private val message: String? = null

    @SerializedName("status")
    private val status: Boolean? = null

    override fun toString(): String {
        return "HomeCatalogueResponse(data=$data, message=$message, status=$status)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeCatalogueResponse) return false
        if (this.data != other.data) return false
        if (this.message != other.message) return false
        if (this.status != other.status) return false
        return true
    }

    /**
     * The hash starts from data and multiplies by 31 before adding each next field, with 0 for a
     * null field; when all three are null the result is 0, matching another empty response.
     */
    override fun hashCode(): Int {
        var result = this.data?.hashCode() ?: 0
        result = 31 * result + (this.message?.hashCode() ?: 0)
        result = 31 * result + (this.status?.hashCode() ?: 0)
        return result
    }
}
