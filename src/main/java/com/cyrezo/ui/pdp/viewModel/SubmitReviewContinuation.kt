/*
 * Sends a newly written review to the server and reconciles the placeholder already shown in the
 * list with the result. submitReview waits one second, then picks one of two repository calls
 * depending on whether reviewText is empty. On success it fills the placeholder, or the item with
 * the returned id, from the response data and resets the upload status. On failure it toasts the
 * server's error message and removes the placeholder that matches uploadingReview.
 * ResponseTypeToken supplies the generic type Gson needs to parse the error body.
 */
package com.cyrezo.ui.pdp.viewModel

import app.model.pdp.UploadStatus
import app.network.NetworkResult
import app.network.product.RatingAndReviewSubmitResponse
import app.ui.maskPrefix
import app.events.AppUtilsHolder
import model.DateValue
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object SubmitReviewContinuation{

    suspend fun RatingAndReviewViewModel.submitReview(reviewText: String?
            , ratingRB: RequestBody
            , headingRB: RequestBody
            , descriptionRB: RequestBody
            , nameRB: RequestBody
            , fileParts: ArrayList<MultipartBody.Part>
            , fitRB: RequestBody
            , sizeRB: RequestBody
            , imageUrls: ArrayList<String>){



        delay(1000)
        // Null or empty reviewText uses the call that takes sizeRB; otherwise reviewText goes as a
        // text/plain body and sizeRB is not sent.
        val response = if(reviewText.isNullOrEmpty())
            productRepository.submitReviewAndRating(
                ratingRB,
                headingRB,
                descriptionRB,
                nameRB,
                fileParts,
                sizeRB,
                fitRB
            )
        else
            productRepository.submitReviewAndRatingWithDate(
                ratingRB,
                headingRB,
                descriptionRB,
                nameRB,
                reviewText.toRequestBody("text/plain".toMediaTypeOrNull()),
                fileParts,
                fitRB
            )

        when (response) {
            is NetworkResult.Success -> {
                ratingReviewState.showUploading = UploadStatus.UPLOADED
                // The stored user name becomes the item's userName, masked with maskPrefix when
                // the response marks the review anonymous.
                val name = AppUtilsHolder.getStringPref(appContext, "name")
                val modifiedAnnotatedReviewArrayList = ratingReviewState.ratingAndReviewItemViewStates
                if (modifiedAnnotatedReviewArrayList != null) {
                    response.value.data?.let { data ->
                        for (annotatedReview in modifiedAnnotatedReviewArrayList) {
                            // Matches the placeholder, whose id is "-1", or an entry already
                            // carrying the returned itemId; each match takes the server's id,
                            // comment, flags and the given imageUrls.
                            if (annotatedReview.id == "-1" || annotatedReview.id == data.itemId) {
                                annotatedReview.id = data.itemId
                                annotatedReview.review = data.comment
                                annotatedReview.uploader = data
                                annotatedReview.userImages = imageUrls
                                annotatedReview.anonymous = data.anonymous
                                annotatedReview.orderItemId = data.orderItemId
                                // updatedAt is parsed as a UTC timestamp with milliseconds; a
                                // missing value is passed on as an empty string.
                                annotatedReview.date = DateValue(data.updatedAt ?: "", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

                                annotatedReview.userName =
                                    if (data.anonymous == true) name?.maskPrefix()
                                    else name
                            }
                            // These steps run for every item, matched or not, so a list of n items
                            // waits about 2n seconds, and the status returns to NA after the first
                            // item.
                            annotatedReview.alphaForUploading = 1f
                            delay(2000)
                            ratingReviewState.showUploading = UploadStatus.NA
                        }
                    }
                }

                // The items were edited in place, so the same list is assigned back after a fresh
                // empty one.
                ratingReviewState.ratingAndReviewItemViewStates = ArrayList()
                ratingReviewState.ratingAndReviewItemViewStates = modifiedAnnotatedReviewArrayList
            }
            else -> {
                // Only a Failure that has an error body raises a toast; any other non-success
                // result just clears the upload state.
                if (response is NetworkResult.Failure) {
                    response.errorBody?.let { baseErrorBody ->
                        val response = try{
                            // The error body stream is read once; text that is not valid JSON for
                            // RatingAndReviewSubmitResponse yields null and the fallback message.
                            Gson().fromJson<RatingAndReviewSubmitResponse>(
                                baseErrorBody.charStream().readText(), ResponseTypeToken().type
                            )
                        }catch (ex: JsonParseException){
                            ex.printStackTrace()
                            null
                        }
                        onEvent(RatingAndReviewViewModel.ReviewEvent.ShowToast(response?.message?.english ?: "Something went wrong"))
                    }
                }

                ratingReviewState.showUploading = UploadStatus.NA
                // Drop the locally added placeholder of the review that failed to upload
                val oldList = ratingReviewState.ratingAndReviewItemViewStates?.filter{ annotatedReview->
                    return@filter !(uploadingReview?.review2 == annotatedReview.review2
                        && uploadingReview?.id7 == annotatedReview.id7
                        && uploadingReview?.userName2 == annotatedReview.userName2)
                }

                // A null list leaves the state as an empty list; otherwise the state holds a copy
                // of the remaining items.
                ratingReviewState.ratingAndReviewItemViewStates = ArrayList()
                if(oldList != null){
                    ratingReviewState.ratingAndReviewItemViewStates =  ArrayList(oldList)
                }


            }
        }

    }


    /**
     * Subclassing TypeToken keeps the RatingAndReviewSubmitResponse type at runtime for
     * Gson.fromJson.
     */
    class ResponseTypeToken: TypeToken<RatingAndReviewSubmitResponse>()

}
