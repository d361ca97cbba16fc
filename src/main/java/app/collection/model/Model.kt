/*
 * Holds two optional strings read from the eyewear and sunwear JSON keys, compared and hashed
 * field by field.
 */
package app.collection.model

import com.google.gson.annotations.SerializedName

class Model {
    @SerializedName("eyewear")
    val eyewear: String? = null

    @SerializedName("sunwear")
    val sunwear: String? = null

    override fun toString(): String {
        return "Model(eyewear=$eyewear, sunwear=$sunwear)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Model) return false

        if (this.eyewear != other.eyewear) return false
        if (this.sunwear != other.sunwear) return false

        return true
    }

    /**
     * The result is the eyewear hash times 31 plus the sunwear hash, with 0 for each null, so two
     * nulls give 0.
     */
    override fun hashCode(): Int {
        var result = eyewear?.hashCode() ?: 0
        result = 31 * result + (sunwear?.hashCode() ?: 0)
        return result
    }
}
