/*
 * Gson body pairing an id with an is_primary flag, false by default.
 */
package request.model

import com.google.gson.annotations.SerializedName

data class RequestCardPrimary(
    @SerializedName("is_primary") var is_primary: Boolean? = false,
    @SerializedName("id") var id: String? = ""
) {
}
