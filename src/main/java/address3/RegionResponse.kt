/*
 * Holds the top-level region lookup response as a list of RegionInfo plus a status string.
 */
package address3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegionResponse {
    @Expose
    @SerializedName("data")
    private var data: ArrayList<RegionInfo>? = null

    @Expose
    @SerializedName("status")
    private var status: String? = null

    /**
     * Returns null when the response had no "data" key. status has no accessor at all.
     */
    fun getData(): ArrayList<RegionInfo>? {
        return data
    }
}
