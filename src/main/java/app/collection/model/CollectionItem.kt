package app.collection.model

import com.google.gson.annotations.SerializedName

/**
 * One option of a catalogue filter section (DataSection.data): a fit, colour, shape, material,
 * price range, sort order, collection or collaboration. value is what the filter request sends.
 */
data class CollectionItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName(value = "name", alternate = ["label"]) val name: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName(value = "value", alternate = ["key"]) val value: String? = null,
    @SerializedName(value = "type", alternate = ["order"]) val type: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName(value = "image", alternate = ["image_key"]) val image: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName(value = "baseUrl", alternate = ["base_url"]) val baseUrl: String? = null,
    @SerializedName("min_price") val minPrice: Int? = null,
    @SerializedName("max_price") val maxPrice: Int? = null,
    @SerializedName("is_eyewear") val isEyewear: Boolean? = null,
    @SerializedName("is_sunwear") val isSunwear: Boolean? = null
) {
    constructor(id: String?, title: String?, code: String?) : this(id = id, name = title, title = title, value = code)

    /** The collection code of a collection tab. */
    val code: String? get() = value
    val isEyeglasses: Boolean? get() = isEyewear
    val isSunglasses: Boolean? get() = isSunwear
}
