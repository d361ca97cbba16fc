/*
 * Holds a parsed Gson response that wraps a CatalogueFilteredProduct payload with a message and a
 * status flag. Gson fills the fields from the JSON keys named in SerializedName, so the null
 * defaults remain only when a key is absent. Equality and hashing cover all three fields,
 * including the private status.
 */
package app.collection.model

import com.google.gson.annotations.SerializedName

class GetCatalogueFilteredProductResponse {
    @SerializedName("data")
    val data: CatalogueFilteredProduct? = null

    @SerializedName("message")
    val message: String? = null

    /**
     * Private with no accessor, so status only affects toString, equals and hashCode.
     */
    @SerializedName("status")
    private val status: Boolean? = null

    override fun toString(): String {
        return "GetCatalogueFilteredProductResponse(data=$data, message=$message, status=$status)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetCatalogueFilteredProductResponse) return false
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
