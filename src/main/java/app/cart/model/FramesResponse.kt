/*
 * Wraps the frames payload, which reuses CartSummary under "frames", together with "others"; its
 * toString prints under the label TopLevelData.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

data class FramesResponse (
    @SerializedName("frames") val frames: CartSummary? = null,
    @SerializedName("others") val others: OthersData? = null
) {
    override fun toString(): String = "TopLevelData(frames=$frames, others=$others)"
}
