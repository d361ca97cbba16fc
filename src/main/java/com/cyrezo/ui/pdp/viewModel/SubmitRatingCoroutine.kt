/*
 * Submits the user's star rating as three plain-text request bodies: the rating number, the fixed
 * "frame" string and the review comment. The function returns at once. The outer coroutine builds
 * the bodies, then an inner coroutine in the same viewModelScope makes the call through
 * safeApiCall. Results only reach callers through reviewState and view events. On success the
 * rating is marked saved, the label changes and the returned item id is stored. On any failure
 * userRating is reset to 0.
 */
package com.cyrezo.ui.pdp.viewModel

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.cyrezo.R
import model.StringResource
import kotlinx.coroutines.launch
import app.network.NetworkResult
import app.network.safeApiCall
import app.network.product.submitRating
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.network.product.RatingAndReviewSubmitResponse

fun submitRating(viewModelDetails: ProductDetailViewModel, userRating: Int, ) {
    viewModelDetails.viewModelScope.launch {
        val etUserRating: RequestBody =
            userRating.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val etImageFront: RequestBody =
            "frame".toRequestBody("text/plain".toMediaTypeOrNull())
        // A null review comment is sent as an empty string, not omitted.
        val etImageFrontUrl: RequestBody =
            (viewModelDetails.reviewState.myReviewComment ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
        viewModelDetails.viewModelScope.launch {

            val repo = viewModelDetails.cartRepository
            when (val response = safeApiCall {
                // The arguments are positional, in the order rating, comment, fixed "frame" part.
                // They must match the order of submitRating's parameters.
                repo.submitRating(
                    etUserRating,
                    etImageFrontUrl,
                    etImageFront
                )
            }) {
                is NetworkResult.Success -> {
                    val data: RatingAndReviewSubmitResponse = response.value;
                    (viewModelDetails.reviewState).showRatingSavedMsg = true
                    (viewModelDetails.reviewState).tapToRateString = StringResource(R.string.your_rating)
                    (viewModelDetails.reviewState).canReview = userRating > 3
                    // The item id is assigned even when null, so a missing id clears any earlier
                    // reviewState.id. Above, canReview is true only for ratings above 3: 4 allows
                    // review, 3 does not.
                    data.data?.itemId.also { (viewModelDetails.reviewState).id = it }
                }
                is NetworkResult.Error -> {
                    (viewModelDetails.reviewState).userRating = 0
                    // If there is no error body, the rating is reset but no toast is shown.
                    response.errorBody?.charStream()?.let { buffer ->
                        val response = buffer.readText()
                        var respErr: RatingAndReviewSubmitResponse? = null
                        try {
                            respErr = Gson().fromJson(response, RatingResponseTypeToken().type)
                        } catch (e: JsonParseException) {
                            e.printStackTrace()
                        }
                        // A parse failure or a missing English message gives an empty-string
                        // toast.
                        val message = respErr?.message?.english ?:""
                        viewModelDetails.sendEvent(ProductDetailViewModel.ViewEvent.ShowToast(message))
                    }

                }
                else -> {
                    (viewModelDetails.reviewState).userRating = 0
                    // Other result types get a generic message instead of a server one.
                    viewModelDetails.sendEvent(ProductDetailViewModel.ViewEvent.ShowToast("Something went wrong"))
                }
            }
        }
    }
}
