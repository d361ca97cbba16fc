/*
 * Gson model of the card-list reply; an absent key yields null, not an empty list or false.
 */
package app.card.api

import com.google.gson.annotations.SerializedName
import com.cyrezo.ui.card.network.DataItem

data class CardsResponse(@SerializedName("data")    val data : List<DataItem>? = null,
                         @SerializedName("message") val message: Message? = null,
                         @SerializedName("status")  val status: Boolean? = null)
