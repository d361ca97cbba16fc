/*
 * Gson-mapped voucher record in which every field is nullable and defaults to null, so keys
 * missing from the JSON simply stay null. bind pushes this record onto a mutable OfferItemState
 * and derives the display values along the way: formatted validity, a split terms list, the image
 * URL, compatibility, button background and text color. The caller's appliedCode decides whether
 * the offer is flagged as applied in the order, and that flag in turn changes the button and text
 * styling.
 */
package app.cart.model

import app.cart.state.OfferItemState
import app.cart.state.TermsState
import app.events.AppUtilsHolder
import com.google.gson.annotations.SerializedName
import com.cyrezo.R
import model.ColorResource
import model.ImageSource

data class VoucherDetails(

	@field:SerializedName("voucher_image_key")
	val voucherImageKey: String? = null,

	@field:SerializedName("discount_category")
	val discountCategory: String? = null,

	@field:SerializedName("voucher_category")
	val voucherCategory: String? = null,

	@field:SerializedName("minimum_cart_amount")
	val minimumCartAmount: Int? = null,

	@field:SerializedName("is_single_user")
	val isSingleUser: Boolean? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("voucher_code")
	val voucherCode: String? = null,

	@field:SerializedName("start_at")
	val startAt: String? = null,

	@field:SerializedName("max_count")
	val maxCount: Int? = null,

	@field:SerializedName("updated_at")
	val updatedAt: Any? = null,

	@field:SerializedName("single_user_count_constraint")
	val singleUserCountConstraint: Boolean? = null,

	@field:SerializedName("voucher_sku_mapping_type")
	val voucherSkuMappingType: Int? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("voucher_max_amount")
	val voucherMaxAmount: Long? = null,

	@field:SerializedName("first_order")
	val firstOrder: Boolean? = null,

	@field:SerializedName("term_conditions")
	val termConditions: String? = null,

	@field:SerializedName("sub_title")
	val subTitle: String? = null,

	@field:SerializedName("max_cart_size")
	val maxCartSize: Int? = null,

	@field:SerializedName("min_cart_count")
	val minCartCount: Int? = null,

	@field:SerializedName("created_by")
	val createdBy: String? = null,

	@field:SerializedName("hide")
	val hide: Boolean? = null,

	@field:SerializedName("is_expired")
	val isExpired: Boolean? = null,

	@field:SerializedName("user_id")
	val userId: Any? = null,

	@field:SerializedName("voucher_title")
	val voucherTitle: String? = null,

	@field:SerializedName("voucher_percentage")
	val voucherPercentage: Int? = null,

	@field:SerializedName("voucher_type")
	val voucherType: Int? = null,

	@field:SerializedName("date_constraint")
	val dateConstraint: Boolean? = null,

	@field:SerializedName("count_constraint")
	val countConstraint: Boolean? = null,

	@field:SerializedName("updated_by")
	val updatedBy: String? = null,

	@field:SerializedName("single_user_max_count")
	val singleUserMaxCount: Int? = null,

	@field:SerializedName("avilabilty_type")
	val avilabiltyType: List<Int>? = null,

	@field:SerializedName("expire_at")
	val expireAt: String? = null,

	@field:SerializedName("voucher_amount")
	val voucherAmount: Int? = null,

	@field:SerializedName("voucher_tag")
	val voucherTag: String? = null,

	@field:SerializedName("discount_sub_category")
	val discountSubCategory: String? = null,

	@field:SerializedName("status")
	val status: Int? = null,


	@field:SerializedName("base_url")
	val baseUrl: String? = null,

	@field:SerializedName("is_not_compatible")
	val isNotCompatible: Boolean? = null,

	@field:SerializedName("error_message")
	val errorMessage: String? = null
) {
    // Copies voucher data into offer. Fields guarded by let keep their previous value when
    // the source is null; the rest are overwritten, even with null.
    fun bind(offer: OfferItemState,appliedCode:String?) {
        // Runs only when expireAt is present; AppUtils.convertDate reformats it from the first
        // pattern into day, short month name and year.
        expireAt?.let {
            offer.validity= AppUtilsHolder.AppUtils.convertDate(
                it,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","dd MMM yyyy")
        }
        offer.apply {
            // The qualified receiver is needed because inside apply a bare id would resolve to the
            // offer's own id.
            id=this@VoucherDetails.id
            title=voucherTitle
            desc=termConditions
            promoCode=voucherCode
            minPurchase=minimumCartAmount
            // Each newline-separated line becomes one TermsState, so "A\nB" gives two entries; a
            // fresh ArrayList replaces tAndC.
            termConditions?.split("\n")?.map { TermsState(it)}?.let {
                tAndC= ArrayList(it)
            }
            // A null baseUrl yields a null imageUrl; otherwise the key is appended directly with
            // no separator added.
            imageUrl=baseUrl?.plus(voucherImageKey)

            // A missing isNotCompatible counts as compatible, so only an explicit true makes the
            // offer incompatible.
            compatible=isNotCompatible?.not() ?:true
            buttonDrawable= if (compatible == true) ImageSource(R.drawable.bg_button2) else ImageSource(R.drawable.bg_button3)

            errorMsg=errorMessage
            // With a null appliedCode, appliedInOrder keeps whatever value the offer already had.
            appliedCode?.let {
                if (it == voucherCode) {
                    appliedInOrder=true
                    // Overrides the background picked above, even for an incompatible voucher.
                    buttonDrawable= ImageSource(R.drawable.bg_button8_line_b5564c)

                }
                else {
                    appliedInOrder=false
                }
            }
            // Order matters: an expired or incompatible voucher gets the hint color even when
            // applied; otherwise applied wins over white.
            textButtonColor=if (isExpired==true || compatible == false) ColorResource(R.color.text_color_hint)
            else if (appliedInOrder==true) ColorResource(R.color.colorb5564c)
            else ColorResource(R.color.white)
        }
    }

}
