/*
 * Gson model of the add-card reply; a key absent from the JSON leaves its field null.
 */
package app.card.api

import com.google.gson.annotations.SerializedName
import com.cyrezo.ui.card.network.Data

data class AddCardResponse (@SerializedName("data") val data : Data? = null,
                            @SerializedName("message") val message : Message? = null,
                            @SerializedName("status") val status : Boolean? = null)
