/*
 * Holds one influencer entry read from JSON and builds an InfluencerState card from it. Every
 * field is private, and only some of them reach the card. The frame, SKU, size, social media and
 * category fields are read but never copied.
 */
package app.collection.model

import app.home.model.InfluencerState
import com.google.gson.annotations.SerializedName

data class WhatTheySayResponseItem(
    @SerializedName("frame_name")
    private val frameName: String? = null,
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("frame_code")
    private val frameCode: String? = null,
    @SerializedName("base_url")
    private val baseUrl: String? = null,
    @SerializedName("variant_name")
    private val variantName: String? = null,
    @SerializedName("variant_code")
    private val variantCode: String? = null,
    @SerializedName("social_media_handle")
    private val socialMediaHandle: String? = null,
    @SerializedName("social_media_type")
    private val socialMediaType: String? = null,
    @SerializedName("influencer_name")
    private val influencerName: String? = null,
    @SerializedName("image_key")
    private val imageKey: String? = null,
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("size_label")
    private val sizeLabel: String? = null,
    @SerializedName("category")
    private val category: String? = null,
    @SerializedName("sku_code")
    private val skuCode: String? = null,
    @SerializedName("size_code")
    private val sizeCode: String? = null,
    @SerializedName("watch_experience")
    private val watchExperience: String? = null
) {
    /**
     * Builds a new card whose id is the caller's number as text, e.g. 3 gives "3"; the id never
     * comes from the JSON.
     */
    fun toCard(id: Int): InfluencerState {
        return InfluencerState().also { card ->
            card.id = id.toString()
            card.influencerName = influencerName
            // With no base URL or no image key the image URL is empty.
            card.imageUrl = imageKey?.let { key -> baseUrl?.let { "$it$key" } } ?: ""
            card.description = description
            card.title = title
            // These fields are copied as they stand, so a null in the JSON stays null on the card.
            card.watchExperienceURL = watchExperience
            card.baseURL = baseUrl
            card.frameVariantName = variantName
        }
    }
}
