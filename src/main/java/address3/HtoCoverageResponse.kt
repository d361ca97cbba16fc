/*
 * Gson envelope for the coverage reply: a status flag, a string message and a CoverageAreaItem
 * list, each null when missing from the JSON.
 */
package address3

import com.google.gson.annotations.SerializedName

data class HtoCoverageResponse(

    @SerializedName("data")
    val data: List<CoverageAreaItem>? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: Boolean? = null
) {
    override fun toString(): String {
        return "HTOCoverageResponse(data=$data, message=$message, status=$status)"
    }
}
