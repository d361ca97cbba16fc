/*
 * Gson model pairing a featureId with a value of any JSON type. equals and hashCode compare both
 * fields, where two nulls count as equal and a null hashes to 0.
 */
package app.profile.feature

import com.google.gson.annotations.SerializedName

class FeatureValue {
    @SerializedName("featureId")
    val featureId: String? = null

    @SerializedName("value")
    val value: Any? = null

    override fun toString(): String {
        return "FeatureValue(featureId=$featureId, value=$value)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureValue) return false
        if (featureId != other.featureId) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = featureId?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }
}
