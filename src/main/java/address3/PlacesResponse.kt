/*
 * Gson envelope for a place search: a mutable list of PlaceResult plus a private status string.
 */
package address3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PlacesResponse {

    @SerializedName("results")
    @Expose
    var results: ArrayList<PlaceResult>? = null

    @SerializedName("status")
    @Expose
    private var status: String? = null

}
