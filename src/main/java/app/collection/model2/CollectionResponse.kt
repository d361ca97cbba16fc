/*
 * Envelope for the collections list, with the server's message and a status flag.
 */
package app.collection.model2

import com.google.gson.annotations.SerializedName

data class CollectionResponse(

    @field:SerializedName("data")
    val data: List<CollectionDataItem>? = null,

    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("status")
    val status: Boolean? = null
)
