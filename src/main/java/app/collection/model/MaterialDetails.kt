/*
 * Holds one material's text and image fields from the JSON and converts them into a
 * MaterialViewState for display. toViewState copies the text fields unchanged and builds the image
 * and icon addresses by prefixing the relative url and icon with a base supplied by the caller.
 * Equality and hashing cover all six fields.
 */
package app.collection.model

import com.google.gson.annotations.SerializedName
import com.cyrezo.ui.shop.viewState.MaterialViewState

class MaterialDetails {
    @SerializedName("description")
    private val description: String? = null

    @SerializedName("short_description")
    val shortDescription: String? = null

    @SerializedName("label")
    private val label: String? = null

    @SerializedName("key")
    val key: String? = null

    @SerializedName("url")
    val url: String? = null

    @SerializedName("icon")
    private val icon: String? = null

    override fun toString(): String {
        return "MaterialDetails(description=$description, shortDescription=$shortDescription, label=$label, " +
            "key=$key, url=$url, icon=$icon)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaterialDetails) return false
        if (this.description != other.description) return false
        if (this.shortDescription != other.shortDescription) return false
        if (this.label != other.label) return false
        if (this.key != other.key) return false
        if (this.url != other.url) return false
        if (this.icon != other.icon) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.description?.hashCode() ?: 0
        result = 31 * result + (this.shortDescription?.hashCode() ?: 0)
        result = 31 * result + (this.label?.hashCode() ?: 0)
        result = 31 * result + (this.key?.hashCode() ?: 0)
        result = 31 * result + (this.url?.hashCode() ?: 0)
        result = 31 * result + (this.icon?.hashCode() ?: 0)
        return result
    }

    /**
     * Joins baseUrl to url and icon by plain concatenation, adding no separator. For example, base
     * "img/" and url "m.png" give "img/m.png". imageUrl or icon stays null when either the base or
     * the relative part is null.
     */
    fun toViewState(baseUrl: String?): MaterialViewState = MaterialViewState().apply {
        // Each name is qualified with this@MaterialDetails because inside apply a bare name would
        // resolve to the MaterialViewState property being set.
        key = this@MaterialDetails.key
        label = this@MaterialDetails.label
        description = this@MaterialDetails.description
        shortDescription = this@MaterialDetails.shortDescription
        imageUrl = baseUrl?.let { base -> this@MaterialDetails.url?.let { base + it } }
        icon = baseUrl?.let { base -> this@MaterialDetails.icon?.let { base + it } }
    }
}
