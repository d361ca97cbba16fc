/*
 * Maps the JSON key id onto a property named data.
 */
package app.network.product

import com.google.gson.annotations.SerializedName

data class Id(
    @SerializedName("id")
    val `data`: String?
)
