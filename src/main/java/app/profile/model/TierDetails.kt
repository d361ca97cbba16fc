/*
 * Carries the full details of a single tier, including its referral block, for Gson to fill from
 * JSON.
 */
package app.profile.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other models, every property here is a non-null var with no default, so there is no
 * no-arg constructor. Benefits is typed List<Any>, so each element arrives as a generic map, list,
 * string or number.
 */
data class TierDetails(

    @SerializedName("amount")
    var amount: Amount,
    @SerializedName("banner")
    var banner: String,
    @SerializedName("benefits")
    var benefits: List<Any>,
    @SerializedName("created_at")
    var created_at: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("gardient")
    var gardient: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("is_show")
    var is_show: Boolean,
    @SerializedName("referral")
    var referral: Referral,
    @SerializedName("status")
    var status: Int,
    @SerializedName("summary")
    var summary: Any,
    @SerializedName("tier_code")
    var tier_code: Int,
    @SerializedName("tier_logo")
    var tier_logo: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("updated_at")
    var updated_at: String)
