/*
 * Gson model of one plan: id, plan name, description, Float interest, months and an Int popular
 * value; absent keys stay null.
 */
package app.network.product

import com.google.gson.annotations.SerializedName

data class PlanItem(

	@SerializedName("interest")
	val interest: Float? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("popular")
	val popular: Int? = null,

	@SerializedName("plan_name")
	val planName: String? = null,

	@SerializedName("months")
	val months: Int? = null
)
