/*
 * Represents an ordered item with its delivery date and frame, as parsed by Gson, and converts it
 * to a RatingReviewItemViewModel. Unlike DataReview.toViewModel it sets no rating, review text,
 * anonymity, user images, comment date or edit permission, leaving those at the view model's own
 * values, and it also copies frameCode. The lens description follows the same first-entry rules as
 * DataReview.
 */
package app.profile.data

import app.model.prescription.RatingReviewItemViewModel
import com.google.gson.annotations.SerializedName
import model.DateValue

data class ReviewAndRating(
        @SerializedName("name") private val name: String? = null,
        @SerializedName("order_item_id") val orderItemId: String? = null,
        @SerializedName("sku") private val sku: String? = null,
        @SerializedName("actual_delivery_date") val actualDeliveryDate: String? = null,
        @SerializedName("order_no") val orderNo: String? = null,
        @SerializedName("frame") val frame: FrameItem? = null,
        @SerializedName("baseUrl") val baseUrl: String? = null
) {

    /**
     * Takes no prefix because this record carries no user images; the name field is copied
     * unmasked.
     */
    fun toViewModel(): RatingReviewItemViewModel =
            RatingReviewItemViewModel().apply {
                userName = this@ReviewAndRating.name
                skuCode = this@ReviewAndRating.sku

                date = DateValue(this@ReviewAndRating.actualDeliveryDate.orEmpty(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                deliveryDate = this@ReviewAndRating.actualDeliveryDate

                orderItemId = this@ReviewAndRating.orderItemId
                frameName = frame?.frameName
                // Each part defaults to empty on its own, so a missing baseUrl leaves just the
                // image path and a missing frame gives an empty string; DataReview instead
                // requires both parts.
                frameImage = frame?.baseUrl.orEmpty() + frame?.imageUrl.orEmpty()
                frameCode = frame?.frameCode
                // Only the first lens entry is described
                var lenseDetailString = ""
                frame?.lenseDetails?.forEachIndexed { index, lenseDetailsItem ->
                    if (index == 0) {
                        if (!lenseDetailsItem.prescriptionName.isNullOrEmpty()) {
                            lenseDetailString = lenseDetailsItem.prescriptionName + ", "
                        }
                        // Only an explicit false selects lens type plus optional filter; true or
                        // null uses lenseColorLabel instead, skipping values equal to "null" in
                        // any letter case.
                        if (lenseDetailsItem.isSunwear == false) {
                            if (!lenseDetailsItem.lenseTypeName.isNullOrEmpty() && !lenseDetailsItem.lenseTypeName.equals(
                                            "null",
                                            true
                                    )
                            ) {
                                if (!lenseDetailsItem.filterName.isNullOrEmpty() && !lenseDetailsItem.filterName.equals(
                                                "null",
                                                true
                                        )
                                ) {
                                    // For type "T" and filter "F" after prescription "P" the
                                    // result is "P, T, F".
                                    lenseDetailString += lenseDetailsItem.lenseTypeName + ", " + lenseDetailsItem.filterName
                                } else {
                                    lenseDetailString += lenseDetailsItem.lenseTypeName
                                }
                            } else {
                                // A missing lens type name adds nothing to the label.
                            }
                        } else if (!lenseDetailsItem.lenseColorLabel.isNullOrEmpty() && !lenseDetailsItem.lenseColorLabel.equals(
                                        "null",
                                        true
                                )
                        ) {
                            lenseDetailString += lenseDetailsItem.lenseColorLabel
                        }
                    }
                }
                // Stays empty when there is no frame, no lens entries, or none of the first
                // entry's names are usable.
                frameLens = lenseDetailString
            }
}
