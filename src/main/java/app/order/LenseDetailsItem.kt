/*
 * Describes one lens line item as Gson reads it from JSON, with every property nullable and
 * defaulting to null. Prices, amounts, credits and quantity are separate Int fields next to
 * currency and country code strings, and the class itself adds up or converts none of them. For
 * each Boolean flag, null means the key was absent, which differs from false.
 */
package app.order

import com.google.gson.annotations.SerializedName

/**
 * Because discountType is typed Any, Gson fills it with whatever shape arrives, such as a String,
 * a Double for any number like 5, or a map for an object, so readers must check its type first. If
 * an Int field receives a fractional number such as 12.5, Gson throws instead of rounding.
 */
data class LenseDetailsItem(

	@field:SerializedName("lense_type_name")
	val lenseTypeName: String? = null,

	@field:SerializedName("category_name")
	val categoryName: String? = null,

	@field:SerializedName("filter_name")
	val filterName: String? = null,

	@field:SerializedName("discount_amount")
	val discountAmount: Int? = null,

	@field:SerializedName("saturdays_points_credit")
	val saturdaysPointsCredit: Int? = null,

	@field:SerializedName("lense_color_label")
	val lenseColorLabel: String? = null,

	@field:SerializedName("retail_price")
	val retailPrice: Int? = null,

	@field:SerializedName("currency_code")
	val currencyCode: String? = null,

	@field:SerializedName("prescription_name")
	val prescriptionName: String? = null,

	@field:SerializedName("is_filter")
	val isFilter: Boolean? = null,

	@field:SerializedName("is_prescription")
	val isPrescription: Boolean? = null,

	@field:SerializedName("discount_note")
	val discountNote: String? = null,

	@field:SerializedName("lense_type_amount")
	val lenseTypeAmount: Int? = null,

	@field:SerializedName("quantity")
	val quantity: Int? = null,

	@field:SerializedName("prescription_amount")
	val prescriptionAmount: Int? = null,

	@field:SerializedName("index_value")
	val indexValue: String? = null,

	@field:SerializedName("discount_type")
	val discountType: Any? = null,

	@field:SerializedName("lense_color_code")
	val lenseColorCode: String? = null,

	@field:SerializedName("is_sunwear")
	val isSunwear: Boolean? = null,

	@field:SerializedName("country_code")
	val countryCode: String? = null,

	@field:SerializedName("user_credit")
	val userCredit: Int? = null,

	@field:SerializedName("is_lens_change")
	val isLensChange: Boolean? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("filter_amount")
	val filterAmount: Int? = null,

	@field:SerializedName("sku_code")
	val skuCode: String? = null,

	@field:SerializedName("label")
	val label: String? = null
)
