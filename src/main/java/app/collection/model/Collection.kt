/*
 * Holds one collection as read by Gson and turns it into a CollectionViewState. toViewState
 * prefixes the icon, logo, description and banner with the given base url and upper-cases the
 * name. When the included field arrived as a JSON object, it re-reads that object as IncludedModel
 * and maps each offer to an OptionItem.
 */
package app.collection.model

import android.util.Log
import app.included.model.IncludedModel
import app.model.pdp.OptionItem
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.cyrezo.ui.shop.viewState.CollectionViewState

data class Collection(

	@SerializedName("summary")
	val summary: Any? = null,

	@SerializedName("frames")
	private val frames: Frames? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("collection_icon")
	val collectionIcon: String? = null,

	@SerializedName("collection_logo")
	val collectionLogo: String? = null,

	@SerializedName("baseUrl")
	val baseUrl: String? = null,

	@SerializedName("stating_at")
	val statingAt: Int? = null,

	@SerializedName("model")
	val model: Model? = null,

	@SerializedName("gardient")
	val gradient: String? = null,

	@SerializedName("collection_code")
	val collectionCode: String? = null,

	@SerializedName("included")
	private val included: Any? = null,

	@SerializedName("banner")
	private val banner: String? = null,

	@SerializedName("collection_name")
	val collectionName: String? = null,


	@SerializedName("is_show")
	val isShow: Boolean? = null
) {
	/**
	 * Subclassed so that Gson.fromJson in toViewState receives the full IncludedModel type.
	 */
	class CollectionResponseTypeToken : TypeToken<IncludedModel>()


	val logo: String? get() = collectionLogo
	val code: String? get() = collectionCode

	/** The logo's full address under the given base url. */
	fun logoUrl(baseUrl: String?): String? = baseUrl?.plus(collectionLogo)

	fun toViewState( bURL:String?): CollectionViewState {
		val vs = CollectionViewState()

		// Only non-empty values are prefixed; an empty icon keeps the view state's default, while
		// a null bURL sets it to null.
		if (this.collectionIcon.isNullOrEmpty().not()) {

			vs.collectionIcon = bURL?.plus(this.collectionIcon)
		}
		if (this.collectionLogo.isNullOrEmpty().not()) {
			vs.collectionLogo = bURL?.plus(this.collectionLogo)
		}



		val finalList = mutableListOf<OptionItem>()
		this.included?.let {

			if (it is String) {

			} else {
				// Gson reads an untyped JSON object into a LinkedTreeMap, so only that shape is
				// converted; a string or other value leaves includedV2 unset.
				if(it is LinkedTreeMap<*,*>){
					try {
						val includedModel: IncludedModel? = try {
							// Round-trips the map through a JSON tree so Gson can bind it to
							// IncludedModel's fields.
							var data = Gson().toJsonTree(it).asJsonObject
							Gson().fromJson(data, CollectionResponseTypeToken().type)

						} catch (e: JsonParseException) {
							e.printStackTrace()
							null
						}

						// includedV2 is set only when there is at least one offer; two offers, for
						// example, give two items, each with id -1 and an icon of bURL followed by
						// the offer's icon.
						includedModel?.offers?.let {
							if (it.isNullOrEmpty().not()) {
								it.forEach {
									val offerItem = OptionItem()
									offerItem.id=-1

									val iconUrl = bURL + it.icon
									offerItem.icon = iconUrl
									offerItem.title = (it.title)
									offerItem.description = (it.subTitle)


									finalList.add(offerItem)
								}
								vs.includedV2 = finalList
							}
						}
					} catch ( e:Exception  ) {
						// Any other failure while mapping is logged, and toViewState still returns
						// the rest of the view state.
						Log.e("Morgan", e.localizedMessage)
					}
				}


			}

		}

		if (this.description.isNullOrEmpty().not()) {
			vs.description = bURL?.plus(this.description)
		}
		// Unlike the icon and logo, an empty banner is still prefixed, which yields bURL alone.
		vs.banner = this.banner?.let { bURL?.plus(it) }
		vs.collectionName = this.collectionName?.uppercase()

		return vs

	}
}
