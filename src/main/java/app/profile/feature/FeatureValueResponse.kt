/*
 * Gson model of a record with an id, name, sku, shop and category ids, a flag and a list of
 * FeatureValue entries. Every field is nullable and is filled by Gson, so a key absent from the
 * JSON leaves its field null. equals and hashCode cover all seven fields, so two responses match
 * only when every field matches.
 */
package app.profile.feature

import com.google.gson.annotations.SerializedName

class FeatureValueResponse {
    /**
     * The flag is read from the JSON key data, not from a key named isFailed.
     */
    @SerializedName("data")
    val isFailed: Boolean? = null

    @SerializedName("featureValues")
    val featureValues: MutableList<FeatureValue>? = null

    @SerializedName("_id")
    val id: String? = null

    @SerializedName("categoryId")
    val categoryId: String? = null

    @SerializedName("sku")
    val sku: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("shopId")
    val shopId: String? = null

    override fun toString(): String {
        return "FeatureValueResponse(isFailed=$isFailed, featureValues=$featureValues, " +
                "id=$id, categoryId=$categoryId, sku=$sku, name=$name, shopId=$shopId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureValueResponse) return false
        if (isFailed != other.isFailed) return false
        // List equality compares elements in order using FeatureValue.equals, so the same entries
        // in a different order are not equal.
        if (featureValues != other.featureValues) return false
        if (id != other.id) return false
        if (categoryId != other.categoryId) return false
        if (sku != other.sku) return false
        if (name != other.name) return false
        if (shopId != other.shopId) return false
        return true
    }

    /**
     * Each field is folded in declaration order with multiplier 31, and a null counts as 0. For
     * example, a response with only shopId set hashes to exactly shopId.hashCode().
     */
    override fun hashCode(): Int {
        var result = isFailed?.hashCode() ?: 0
        result = 31 * result + (featureValues?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + (sku?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (shopId?.hashCode() ?: 0)
        return result
    }
}
