/*
 * Maps the summary block of a collection. `applyTo` writes its four fields into a
 * `SummaryViewState`.
 */
package app.collection.model2

import com.google.gson.annotations.SerializedName
import com.cyrezo.ui.home.viewState.SummaryViewState

data class CollectionSummary(

    @field:SerializedName("background")
    val background: String? = null,

    @field:SerializedName("banner")
    val banner: String? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("introduction")
    val introduction: String? = null

) {
    /**
     * `background` and `description` are copied as they are. `introduction` and `banner` get the
     * base URL in front, so "base/" with "intro.png" gives "base/intro.png". When `baseUrl` is
     * null they become null.
     */
    fun applyTo(state: SummaryViewState, baseUrl: String?) {
        state.background = background
        state.description = description
        state.introduction = baseUrl?.plus(introduction)
        state.banner = baseUrl?.plus(banner)
    }
}
