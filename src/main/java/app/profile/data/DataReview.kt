/*
 * Maps one review record from a Gson-parsed response into a RatingReviewItemViewModel for display.
 * toViewModel copies and normalises the nullable JSON fields, builds a frame image address and a
 * one-line lens description from the attached FrameItem, and prefixes each user image path with
 * the caller's prefix. It decides editability by comparing the review's user id with an id stored
 * in preferences, which reads the application instance's context, so the application must be
 * initialised before conversion.
 */
package app.profile.data

import app.network.product.ImageData
import app.model.prescription.RatingReviewItemViewModel
import app.ui.maskPrefix
import app.events.AppUtils
import com.google.gson.annotations.SerializedName
import com.cyrezo.SaturdayLifestyleApplication
import model.DateValue

/**
 * Every field defaults to null so Gson can leave missing keys unset; the private ones are read
 * only inside toViewModel.
 */
data class DataReview(
        @SerializedName("id") private val id: String? = null,
        @SerializedName("image") private val image: List<ImageData>? = null,
        @SerializedName("createdAt") private val createdAt: String? = null,
        @SerializedName("user_id") private val userId: String? = null,
        @SerializedName("parent_id") private val parentId: String? = null,
        @SerializedName("comment") private val comment: String? = null,
        @SerializedName("sku") private val sku: String? = null,
        @SerializedName("type") private val type: String? = null,
        @SerializedName("updatedAt") private val updatedAt: String? = null,
        @SerializedName("name") private val userName: String? = null,
        @SerializedName("rating") private val rating: Int? = null,
        @SerializedName("is_anonymous") private val anonymous: Boolean? = null,
        @SerializedName("order_item_id") private val orderItemId: String? = null,
        @SerializedName("actual_delivery_date") private val actualDeliveryDate: String? = null,
        @SerializedName("order_no") private val orderNo: String? = null,
        @SerializedName("frame") private val frame: FrameItem? = null,
        @SerializedName("baseUrl") val baseUrl: String? = null
) {

    fun toViewModel(prefix: String): RatingReviewItemViewModel =
        RatingReviewItemViewModel().apply {
            id = this@DataReview.id
            rating = this@DataReview.rating
            review = this@DataReview.comment.orEmpty()
            skuCode = this@DataReview.sku
            anonymous = this@DataReview.anonymous ?: false
            // Only an explicit true masks the name through maskPrefix; false or null shows the
            // name as sent.
            userName = if (this@DataReview.anonymous == true) this@DataReview.userName?.maskPrefix() else this@DataReview.userName
            // Missing timestamps become empty strings before parsing; both dates use the same UTC
            // millisecond pattern, with the delivery date feeding date and updatedAt feeding
            // commentDate.
            date = DateValue(this@DataReview.actualDeliveryDate.orEmpty(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            deliveryDate = this@DataReview.actualDeliveryDate
            commentDate = DateValue(this@DataReview.updatedAt.orEmpty(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            orderItemId = this@DataReview.orderItemId
            frameName = frame?.frameName
            // Non-empty only when frame, its imageUrl and its baseUrl are all present, e.g. base
            // "img/" and image "a.jpg" give "img/a.jpg"; any missing part yields an empty string.
            frameImage = this@DataReview.frame?.let { f -> f.imageUrl?.let { img -> f.baseUrl?.let { it + img } } }.orEmpty()
            // Only the first lens entry is described
            var lenseDetailString = ""
            frame?.lenseDetails?.forEachIndexed { index, lenseDetailsItem ->
                if (index == 0) {
                    if (!lenseDetailsItem.prescriptionName.isNullOrEmpty()) {
                        lenseDetailString = lenseDetailsItem.prescriptionName + ", "
                    }
                    // Only an explicit false takes the lens type branch; true or null falls to the
                    // colour label. Values spelled "null" in any letter case are treated like
                    // missing ones.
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
                                // With prescription "P", type "T" and filter "F" this yields "P,
                                // T, F"; without a usable filter it yields "P, T".
                                lenseDetailString += lenseDetailsItem.lenseTypeName + ", " + lenseDetailsItem.filterName
                            } else {
                                lenseDetailString += lenseDetailsItem.lenseTypeName
                            }
                        } else {
                            // A missing lens type adds nothing to the description.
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
            // When the list is absent userImages keeps the view model's own value; an image with a
            // null url becomes just the prefix.
            if (image != null) {
                userImages = image.mapTo(ArrayList()) { prefix + (it.url ?: "") }
            }
            frameLens = lenseDetailString
            // A missing stored id compares as empty, and a null userId never equals a string, so
            // such reviews are not editable.
            canEdit = AppUtils.getStringPref(SaturdayLifestyleApplication.instance.applicationContext,
                "id").orEmpty() == userId
        }
}
