/*
 * Holds one titled section of items read from JSON, with a base URL and a key. The options getter
 * returns the same list as subData, so both are null when the data field is missing.
 */
package app.collection.model

import com.google.gson.annotations.SerializedName

data class DataSection(
    @SerializedName("data")
    val subData: List<CollectionItem>? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("base_url")
    val baseUrl: String? = null,
    @SerializedName("key")
    val key: String? = null
) {
    /** The section's options, as the catalogue filter code names them. */
    val options: List<CollectionItem>? get() = subData

    override fun toString(): String =
        "DataItemm(subData=$subData, title=$title, baseUrl=$baseUrl, key=$key)"
}
