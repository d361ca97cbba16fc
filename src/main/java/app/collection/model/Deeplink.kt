/*
 * Holds a deeplink's app and web targets read from JSON by Gson.
 */
package app.collection.model

import com.google.gson.annotations.SerializedName

data class Deeplink(
    @SerializedName("app")
    val app: String,
    @SerializedName("web")
    private val web: String
)
