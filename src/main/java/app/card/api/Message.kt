/*
 * Gson model of a server message under keys en and id, each nullable.
 */
package app.card.api

import com.google.gson.annotations.SerializedName

data class Message(@SerializedName("en") val en: String? = null,
                   @SerializedName("id") val id: String? = null)
