/*
 * Maps the JSON keys "1" to "5" onto rating1 to rating5, one Rating per key; Gson leaves the field
 * for any missing key null.
 */
package app.network.product

import com.google.gson.annotations.SerializedName

data class TotalRating(
    @SerializedName("1")
    val rating1: Rating? = null,
    @SerializedName("2")
    val rating2: Rating? = null,
    @SerializedName("3")
    val rating3: Rating? = null,
    @SerializedName("4")
    val rating4: Rating? = null,
    @SerializedName("5")
    val rating5: Rating? = null
)
