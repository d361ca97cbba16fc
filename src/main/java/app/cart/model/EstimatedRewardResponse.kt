/*
 * A reward estimate reply whose estimate comes as a nullable Int in "data", next to a message
 * object and a status flag.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

data class EstimatedRewardResponse (
    @SerializedName("data"    ) val data    : Int?          = null,
    @SerializedName("message" ) val message : Message?    = null,
    @SerializedName("status"  ) val status  : Boolean?      = null
)
