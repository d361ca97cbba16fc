/*
 * Holds banner metadata read from JSON: a developer name, a display name, a link and a flag for
 * external links.
 */
package app.collection.model

import com.google.gson.annotations.SerializedName

class MetaData {
    @SerializedName("banner_dev_name")
    private val bannerDevName: String? = null

    @SerializedName("banner_name")
    val bannerName: String? = null

    @SerializedName("link")
    val link: String? = null

    /**
     * Kotlin compiles this non-null Boolean to a primitive field initialised to false, so a
     * response without is_external leaves it false rather than null.
     */
    @SerializedName("is_external")
    val external: Boolean = false

    override fun toString(): String {
        return "MetaData(bannerDevName=$bannerDevName, bannerName=$bannerName, link=$link, isExternal=$external)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetaData) return false

        if (this.bannerDevName != other.bannerDevName) return false
        if (this.bannerName != other.bannerName) return false
        if (this.link != other.link) return false
        if (this.external != other.external) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bannerDevName?.hashCode() ?: 0
        result = 31 * result + (bannerName?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        // The flag contributes 1 or 0 instead of its own hashCode, which stays consistent with
        // equals because both look only at the flag value.
        result = 31 * result + (if (external) 1 else 0)
        return result
    }
}
