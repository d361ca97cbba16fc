/*
 * Carries a product's review rows together with its overall rating, review count and rating
 * breakdown, as parsed by Gson.
 */
package app.network.product

import com.google.gson.annotations.SerializedName

/**
 * The baseUrl key is matched exactly as spelled, unlike the snake_case keys.
 */
data class DataReviewAndRating(
    @SerializedName("rows")
    val rows: List<ReviewRowsItem>?,
    @SerializedName("overall_rating")
    val overallRating: Double?,
    @SerializedName("total_review")
    val totalReview: Int?,
    @SerializedName("total_rating")
    val totalRating: TotalRating?,
    @SerializedName("baseUrl")
    val baseUrl: String?
)
