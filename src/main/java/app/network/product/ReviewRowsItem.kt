/*
 * Converts one review record parsed by Gson into a ReviewViewState for display. toReviewModel
 * fills in defaults for missing fields and joins each image path onto the caller's base URL. It
 * decides edit rights by comparing the review's user_id with the "id" preference stored for the
 * app, so its result depends on shared preference state at call time.
 */
package app.network.product

import app.events.AppUtils
import app.model.pdp.ReviewViewState
import app.ui.maskPrefix
import com.google.gson.annotations.SerializedName
import com.cyrezo.SaturdayLifestyleApplication
import model.DateValue

data class ReviewRowsItem(

    @SerializedName("image"        ) private val images      : List<ImageData>?= null,
    @SerializedName("createdAt"    ) private val createdAt   : String?       = null,
    @SerializedName("user_id"      ) val userId      : String?       = null,
    @SerializedName("parent_id"    ) private val parentId    : String?       = null,
    @SerializedName("comment"      ) val comment     : String?       = null,
    @SerializedName("id"           ) val itemId          : String?       = null,
    @SerializedName("sku"          ) private val sku         : String?       = null,
    @SerializedName("type"         ) private val type        : String?       = null,
    @SerializedName("updatedAt"    ) val updatedAt   : String?       = null,
    @SerializedName("name"         ) private val userName        : String?       = null,
    @SerializedName("rating"       ) val rating      : Int?          = null,
    @SerializedName("is_anonymous"         ) val anonymous     : Boolean?      = null,
    @SerializedName("order_no"      ) private val orderNo     : String?       = null,
    @SerializedName("order_item_id"        ) val orderItemId : String?       = null
) {

    /**
     * Includes every field, private ones too, under the label RowsItem.
     */
    override fun toString(): String {
        return "RowsItem(image=$images, createdAt=$createdAt, userId=$userId, parentId=$parentId, comment=$comment, id=$itemId, sku=$sku, type=$type, updatedAt=$updatedAt, userName=$userName, rating=$rating, anonymous=$anonymous, orderNo=$orderNo, orderItemId=$orderItemId)"
    }

    fun  toReviewModel(imageBaseUrl : String): ReviewViewState{
        return ReviewViewState().apply {
            id = this@ReviewRowsItem.itemId
            // This must run before the name line: inside apply, `anonymous` refers to the view
            // state's copy, which is already coalesced to false here.
            anonymous = this@ReviewRowsItem.anonymous?:false
            // anonymous reviews show a masked reviewer name
            userName = if (anonymous == true) this@ReviewRowsItem.userName?.maskPrefix() else this@ReviewRowsItem.userName
            // The pattern expects millisecond timestamps with a literal Z suffix. A missing
            // updatedAt is passed as an empty string rather than null.
            date = DateValue(
                this@ReviewRowsItem.updatedAt ?: "",
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            )
            // A null rating becomes "0", and a rating of 4 becomes "4".
            rating = this@ReviewRowsItem.rating?.toString() ?: "0"
            review = this@ReviewRowsItem.comment ?: ""
            orderItemId = this@ReviewRowsItem.orderItemId
            this@ReviewRowsItem.images?.run {
                // Each image path is appended to imageBaseUrl. A null url leaves just the base
                // URL, and null images leave userImages at its default.
                userImages = mapTo(ArrayList()) {
                    imageBaseUrl + (it.url ?: "")
                }
            }
            // Keeps a back-reference to the raw record.
            uploader = this@ReviewRowsItem
            // only the signed-in author of the review may edit it
            canEdit = (AppUtils.getStringPref(SaturdayLifestyleApplication.instance.applicationContext, "id") ?: "") == this@ReviewRowsItem.userId
        }
    }
}
