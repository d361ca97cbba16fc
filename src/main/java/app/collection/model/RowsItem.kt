/*
 * Maps a banner row from JSON through Gson and turns one of its URL entries into a
 * `BannerViewState` for display. `toViewState` gets the base URL, a single `UrlsItem` and an index
 * from the caller, so one row can produce several view states.
 */
package app.collection.model

import app.filter.options.FileAttachment
import app.home.model.BannerViewState
import com.google.gson.annotations.SerializedName

data class RowsItem(

    @field:SerializedName("createdAt")
	val createdAt: String? = null,

    @field:SerializedName("urls")
	val urls: List<UrlsItem>? = null,

    @field:SerializedName("is_active")
	val isActive: Int? = null,

    @field:SerializedName("author")
	val author: String? = null,

    @field:SerializedName("meta_data")
	val metaData: MetaData? = null,

    @field:SerializedName("banner_dev_name")
	val bannerDevName: String? = null,

    @field:SerializedName("id")
	val id: String? = null,

    @field:SerializedName("updatedAt")
	val updatedAt: String? = null
) {

    fun toViewState(baseUrl: String?, urlItem: UrlsItem, index: Int): BannerViewState {
        val viewState = BannerViewState()
        // The view state id is the row id with the index appended, so id "b7" with index 2 gives
        // "b72". A null id gives just "2".
        viewState.id = id?.let { "$it$index" } ?: index.toString()
        // With no base URL no attachment is set, and the view state keeps the default that
        // `BannerViewState()` gave it.
        if (baseUrl != null) {
            viewState.urlItemViewStates = FileAttachment(baseUrl + urlItem.fileName, urlItem.mimetype)
        }
        viewState.bannerDevName = bannerDevName
        // The row's `metaData` object is passed through as the view state's reference.
        viewState.viewStateRef = metaData
        return viewState
    }

}
