/*
 * Gson model with a single nullable rating number, the type of DetailsResponse.result.
 */
package address3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Rating {
    @SerializedName("rating")
    @Expose
    var rating: Double? = null
}
