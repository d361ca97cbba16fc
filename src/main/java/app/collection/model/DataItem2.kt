/*
 * Holds one media entry read from JSON by Gson and turns it into an image state for display.
 */
package app.collection.model

import app.home.model.ImageItemState
import com.google.gson.annotations.SerializedName

data class DataItem2(
    @SerializedName("media_type")
    val mediaType: String? = null,
    @SerializedName("caption")
    private val caption: String? = null,
    @SerializedName("id")
    private val id: String? = null,
    @SerializedName("media_url")
    private val mediaUrl: String? = null
) {
    /**
     * Copies only the id and media URL into a fresh ImageItemState; media type and caption are
     * dropped, and null values pass through unchanged.
     */
    fun toMedia(): ImageItemState {
        return ImageItemState().also {
            it.id = id
            it.imageUrl = mediaUrl
        }
    }

    override fun toString(): String =
        "DataItem(mediaType=$mediaType, caption=$caption, id=$id, mediaUrl=$mediaUrl)"
}
