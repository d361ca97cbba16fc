/*
 * Gson maps a framed order item from JSON into FramesItem, and toViewModel turns it into the
 * ProductCardViewState a product card shows. It copies the frame name, order item id and total
 * price, joins the image URL, and builds a description from the variant, the frame size and the
 * first lens detail's label. It sets a remaining-time countdown with timer and change flags only
 * when the item has a prescription label, its added-at time parses, and fewer than 24 hours have
 * passed by local calendar time, with localDay giving whole-day differences.
 */
package app.order

import app.events.AppUtilsHolder
import app.orders.viewmodel.ProductCardViewState
import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * Every property is nullable with a null default, so a key absent from the JSON leaves its
 * property null.
 */
data class FramesItem(

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("frame_name")
	val frameName: String? = null,

	@SerializedName("frame_total_price")
	val frameTotalPrice: Int? = null,

	@SerializedName("prescription_spheris_l")
	val prescriptionSpherisL: String? = null,

	@SerializedName("prescription_axis_l")
	val prescriptionAxisL: String? = null,

	@SerializedName("prescription_addition_l")
	val prescriptionAdditionL: String? = null,

	@SerializedName("discount_amount")
	val discountAmount: Int? = null,

	@SerializedName("prescription_axis_r")
	val prescriptionAxisR: String? = null,

	@SerializedName("changed_lense_details")
	val changedLenseDetails: List<Any>? = null,

	@SerializedName("frame_size")
	val frameSize: String? = null,

	@SerializedName("variant_code")
	val variantCode: String? = null,

	@SerializedName("prescription_label")
	val prescriptionLabel: String? = null,

	@SerializedName("retail_price")
	val retailPrice: Int? = null,

	@SerializedName("currency_code")
	val currencyCode: String? = null,

	@SerializedName("prescription_cylinder_r")
	val prescriptionCylinderR: String? = null,

	@SerializedName("prescription_cylinder_l")
	val prescriptionCylinderL: String? = null,

	@SerializedName("prescription_spheris_r")
	val prescriptionSpherisR: String? = null,

	@SerializedName("prescription_pupilary_distance")
	val prescriptionPupilaryDistance: String? = null,

	@SerializedName("prescription_addition_r")
	val prescriptionAdditionR: String? = null,

	@SerializedName("discount_note")
	val discountNote: String? = null,

	@SerializedName("images")
	val images: List<Any>? = null,

	@SerializedName("lense_details")
	val lenseDetails: List<LenseDetailsItem>? = null,

	@SerializedName("quantity")
	val quantity: Int? = null,

	@SerializedName("total_price")
	val totalPrice: Int? = null,

	@SerializedName("image_url")
	val imageUrl: String? = null,

	@SerializedName("frame_code")
	val frameCode: String? = null,

	@SerializedName("base_url")
	val baseUrl: String? = null,

	@SerializedName("variant_name")
	val variantName: String? = null,

	@SerializedName("discount_type")
	val discountType: String? = null,

	@SerializedName("order_item_id")
	val orderItemId: String? = null,

	@SerializedName("country_code")
	val countryCode: String? = null,

	@SerializedName("user_credit")
	val userCredit: Int? = null,

	@SerializedName("sku_code")
	val skuCode: String? = null,

	@SerializedName("product_category")
	val productCategory: Int? = null,

	@SerializedName("size_code")
	val sizeCode: String? = null,

	@SerializedName("prescription_updated_at")
	val prescriptionUpdatedAt: String? = null,

	@SerializedName("prescription_added_at")
	val prescriptionAddedAt: String? = null
) {
  // Builds a fresh view state on each call, with imageBaseUrl as the prefix for imageUrl; the
  // description, lens label, timer and change fields depend on further conditions below.
  fun toViewModel(imageBaseUrl: String?): ProductCardViewState {
    val newViewModel = ProductCardViewState()
    newViewModel.title = frameName
    newViewModel.id = orderItemId
    newViewModel.price = totalPrice
    // The image path is appended directly to the base URL with no separator. A null base URL or
    // image path gives a null image URL.
    newViewModel.imageUrl = imageUrl?.let { imageBaseUrl?.plus(it) }
    // Without lens details the description stays empty. With them it starts as the variant name,
    // or e.g. "Round, M" when a frame size is set, and then gets the formatted label of the first
    // lens appended.
    var description = ""
    if (lenseDetails?.isNotEmpty() == true) {
      variantName?.let { description = if (frameSize.isNullOrEmpty()) it else "$it, $frameSize" }
      val lensePrescriptionLabel =
        AppUtilsHolder.utils.prescriptionLabel(lenseDetails[0].label)
      newViewModel.lensLabel = lenseDetails[0].label
      lensePrescriptionLabel?.let { description += ", $lensePrescriptionLabel" }
    }
    newViewModel.description = description
    newViewModel.prescriptionLabel = prescriptionLabel
    // The countdown is computed only for items with a non-empty prescription label and an added-at
    // time that parses; otherwise hours, minutes and both flags keep the view state's defaults.
    if (prescriptionLabel?.isNotEmpty() == true) {
      val prescriptionAddedAtDate =
        prescriptionAddedAt?.let {
          AppUtilsHolder.utils.parseGmtDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        }
      prescriptionAddedAtDate?.let {
        val addPrescriptionDate = Calendar.getInstance()
        addPrescriptionDate.timeInMillis = it.time
        val currentDate = Calendar.getInstance()
        // The day difference counts local calendar dates, not elapsed 24-hour spans, so 23:50
        // yesterday to 00:10 today counts as 1.
        val days = (localDay(currentDate) - localDay(addPrescriptionDate)).toInt()
        // Elapsed hours, counted inclusively across calendar days, e.g. added 22:xx and now
        // 03:xx the next day gives 24 + 3 - 22 + 1 = 6.
        var hours =
          days * 24 + currentDate[Calendar.HOUR_OF_DAY] -
            addPrescriptionDate[Calendar.HOUR_OF_DAY] + 1
        // When the current minute is below the added minute, one hour is borrowed. E.g. added
        // 10:15 and now 12:40 gives hours 3 and minutes 25.
        var minutes =
          if (currentDate[Calendar.MINUTE] - addPrescriptionDate[Calendar.MINUTE] < 0) {
            hours -= 1
            60 + currentDate[Calendar.MINUTE] - addPrescriptionDate[Calendar.MINUTE]
          } else {
            currentDate[Calendar.MINUTE] - addPrescriptionDate[Calendar.MINUTE]
          }
        // Only the first 24 hours show a countdown, shown as time remaining: hours 3 and minutes
        // 25 give 21 hours and 35 minutes.
        if (hours in 0..23) {
          newViewModel.hours = 24 - hours
          newViewModel.minutes = 60 - minutes
          newViewModel.showTimer = true
          newViewModel.showChangeButton = true
        }
      }
    }
    return newViewModel
  }

  // Shifts the UTC millis by the zone and daylight offsets, then integer-divides by the
  // milliseconds in a day, giving a day number that changes at local midnight.
  private fun localDay(calendar: Calendar): Long =
    (calendar.timeInMillis + calendar[Calendar.ZONE_OFFSET] + calendar[Calendar.DST_OFFSET]) /
      86_400_000L
}
