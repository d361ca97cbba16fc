/*
 * Holds one user's tier record as Gson reads it from JSON. Every property is nullable and defaults
 * to null, so a key missing from the payload simply stays null.
 */
package app.profile.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can call before it
 * sets the fields.
 */
data class Tier(
	@field:SerializedName("last_updated")
	val lastUpdated: String? = null,
	@field:SerializedName("total_purchase")
	val totalPurchase: Int? = null,
	@field:SerializedName("tier")
	val tier: Int? = null,
	@field:SerializedName("updated_at")
	val updatedAt: Any? = null,
	@field:SerializedName("user_id")
	val userId: String? = null,
	@field:SerializedName("updated_by")
	val updatedBy: Any? = null,
	@field:SerializedName("created_at")
	val createdAt: Any? = null,
	@field:SerializedName("id")
	val id: String? = null,
	@field:SerializedName("total_referral")
	val totalReferral: Int? = null,
	@field:SerializedName("created_by")
	val createdBy: Any? = null,
	@field:SerializedName("update_require")
	val updateRequire: Boolean? = null,
	@field:SerializedName("status")
	val status: Int? = null
)
