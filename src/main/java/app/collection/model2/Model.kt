/*
 * Holds the eyewear and sunwear image paths. `applyTo` writes each one as `baseUrl` plus the path,
 * or null when `baseUrl` is null.
 */
package app.collection.model2

import com.google.gson.annotations.SerializedName
import com.cyrezo.ui.home.viewState.SummaryViewState

data class Model(

    @field:SerializedName("sunwear")
    val sunwear: String? = null,

    @field:SerializedName("eyewear")
    val eyewear: String? = null
) {
    fun applyTo(state: SummaryViewState, baseUrl: String?) {
        state.modelEyewear = baseUrl?.plus(eyewear)
        state.modelSunwear = baseUrl?.plus(sunwear)
    }
}
