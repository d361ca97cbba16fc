/*
 * Maps a collection entry from JSON and builds a `SummaryViewState` from it. `toSummaryViewState`
 * copies the plain fields and prefixes image paths with `baseUrl`. It then turns the untyped
 * `summary` into a `CollectionSummary` based on its runtime shape, and after that applies `Model`
 * and the promo ribbon. Both `applyTo` calls write into the same state object, in that order.
 */
package app.collection.model2

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.cyrezo.ui.home.viewState.SummaryViewState

data class CollectionDataItem(

    @field:SerializedName("collection_code")
    val collectionCode: String? = null,

    @field:SerializedName("summary")
    val summary: Any? = null,

    @field:SerializedName("baseUrl")
    val baseUrl: String? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("collection_icon")
    val collectionIcon: String? = null,

    @field:SerializedName("model")
    val model: Model? = null,

    @field:SerializedName("collection_logo")
    val collectionLogo: String? = null,

    @field:SerializedName("gardient")
    val gardient: String? = null,

    @field:SerializedName("is_show")
    val isShow: Boolean? = null,

    @field:SerializedName("stating_at")
    val statingAt: Int? = null,

    @field:SerializedName("is_sunwear")
    val isSunwear: Boolean? = null,

    @field:SerializedName("is_eyewear")
    val isEyewear: Boolean? = null,

    @field:SerializedName("ribbon_text")
    val ribbonText: String? = null
) {
    fun toSummaryViewState(): SummaryViewState {
        val summaryViewState = SummaryViewState()
        summaryViewState.title = name
        summaryViewState.statingAt = statingAt
        // `baseUrl?.plus` gives null when `baseUrl` is null. `String.plus(Any?)` appends "null"
        // when the icon path is null, so "base/" with a null icon gives "base/null".
        summaryViewState.brand = baseUrl?.plus(collectionIcon)
        collectionCode?.let { summaryViewState.setText(it) }
        summaryViewState.gradient = baseUrl?.plus(gardient)

        // The summary arrives already typed, as a list holding one JSON object, or as a bare JSON object
        try {
            when (val tempSummary = summary) {
                is CollectionSummary -> {
                    tempSummary.applyTo(summaryViewState, baseUrl)
                }
                is List<*> -> {
                    // Only the first element is read. An empty list or a non-map first element
                    // throws, and the outer catch handles it.
                    val item = tempSummary[0] as LinkedTreeMap<*, *>
                    // The map goes to a `JsonObject` and then to a `CollectionSummary`. A
                    // `JsonParseException` gives null here, so `applyTo` is skipped.
                    val converted = try {
                        Gson().toJsonTree(item).asJsonObject.run {
                            Gson().fromJson(
                                this,
                                SummaryFromListToken().type
                            ) as CollectionSummary?
                        }
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        null
                    }
                    converted?.applyTo(summaryViewState, baseUrl)
                }
                is LinkedTreeMap<*, *> -> {
                    val converted = try {
                        Gson().toJsonTree(tempSummary).asJsonObject.run {
                            Gson().fromJson(
                                this,
                                SummaryFromMapToken().type
                            ) as CollectionSummary?
                        }
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        null
                    }
                    converted?.applyTo(summaryViewState, baseUrl)
                }
            }
        } catch (e: Exception) {
            // Any other failure leaves the summary fields unset, but the method still goes on to
            // the model and ribbon steps. A null summary or an unmatched type also skips them.
            e.printStackTrace()
        }

        // This runs after the summary, so the model images are set even when summary conversion
        // fails.
        model?.applyTo(
            state = summaryViewState,
            baseUrl = baseUrl
        )

        // `tagNew` is true only for the collection code "CL3".
        summaryViewState.tagNew = collectionCode == "CL3"
        summaryViewState.messagePromo = ribbonText
        // `TextUtils.isEmpty` is true for null or zero length, so the ribbon shows only when its
        // text is non-empty.
        summaryViewState.visibilityMessagePromo = !TextUtils.isEmpty(ribbonText)

        return summaryViewState
    }

    /**
     * Both tokens resolve to `CollectionSummary`. Each conversion branch passes its own token.
     */
    class SummaryFromListToken : TypeToken<CollectionSummary>()
    class SummaryFromMapToken : TypeToken<CollectionSummary>()
}
