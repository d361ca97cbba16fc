/*
 * Gson model of a details reply that holds a Rating result and a private status.
 */
package address3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DetailsResponse {
    @SerializedName("result")
    @Expose
    var result: Rating? = null

    @SerializedName("status")
    @Expose
    private var status: String? = null
}
