package app.collection.model

import com.cyrezo.ui.shop.viewState.CollaborationViewState
import com.google.gson.annotations.SerializedName

/**
 * The collaboration a frame belongs to; its logo is relative to the product's base url.
 */
data class Collaboration(
    @SerializedName(value = "collaboration_code", alternate = ["collection_code"]) val code: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName(value = "collaboration_logo", alternate = ["collection_logo"]) val collaborationLogo: String? = null
) {
    val logo: String? get() = collaborationLogo

    /** The logo's full address under the given base url. */
    fun logoUrl(baseUrl: String?): String? = baseUrl?.plus(collaborationLogo)

    fun toViewState(baseUrl: String?): CollaborationViewState {
        val viewState = CollaborationViewState()
        viewState.collaborationLogo = baseUrl?.plus(collaborationLogo)
        return viewState
    }
}
