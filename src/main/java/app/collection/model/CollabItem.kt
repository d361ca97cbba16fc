package app.collection.model

import app.home.model.ExploreCollectionViewState
import com.google.gson.annotations.SerializedName

/**
 * One collaboration of the home feed's collaboration row.
 */
data class CollabItem(
    @SerializedName("collection_code") val code: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("collection_icon") val icon: String? = null,
    @SerializedName("baseUrl") val baseUrl: String? = null
) {
    /** The card of the row; the image is the icon under the base url. */
    fun toViewState(): ExploreCollectionViewState = ExploreCollectionViewState().apply {
        id = code
        name = this@CollabItem.name
        description = this@CollabItem.description
        imageUrl = baseUrl?.plus(icon)
    }
}
