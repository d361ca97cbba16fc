/*
 * Loads a product's reviews and ratings and writes them into the view model's ratingReviewState.
 * getReviewAndRatings calls the repository through safeApiCall. On a successful response that
 * carries data, it fills the star counts and overall rating, maps each row to a review model,
 * drops the local placeholder of a review being uploaded once the server returns it, sorts newest
 * first, and recomputes the per-star filter totals. Any other result leaves the state untouched,
 * and the loader is switched off at the end either way.
 */
package com.cyrezo.ui.pdp.viewModel

import app.model.pdp.ReviewViewState
import app.model.pdp.UploadStatus
import app.network.NetworkResult
import app.network.safeApiCall
import app.network.product.getReviewAndRating

object ReviewsAndRatingsFetch{



    suspend fun RatingAndReviewViewModel.getReviewAndRatings(){

        val callback = safeApiCall {
            productRepository.getReviewAndRating(productId)
        }
        when(callback){
            is NetworkResult.Success -> {
                if(callback.value.data != null){
                    ratingReviewState.reviewCount = callback.value.data?.totalReview ?: 0
                    ratingReviewState.ratingCount5 =     callback.value.data?.totalRating?.rating5?.count
                    ratingReviewState.ratingCount4 =    callback.value.data?.totalRating?.rating4?.count
                    ratingReviewState.ratingCount3 =   callback.value.data?.totalRating?.rating3?.count
                    ratingReviewState.ratingCount2  = callback.value.data?.totalRating?.rating2?.count
                    ratingReviewState.ratingCount1= callback.value.data?.totalRating?.rating1?.count

                    // The total is the five star counts added with missing ones taken as zero,
                    // e.g. 3, null, 2, 0 and 1 give 6.
                    ratingReviewState.ratingCount = (ratingReviewState.ratingCount5
                        ?: 0) + (ratingReviewState.ratingCount4
                        ?: 0) + (ratingReviewState.ratingCount3
                        ?: 0) + (ratingReviewState.ratingCount2
                        ?: 0) + (ratingReviewState.ratingCount1 ?: 0)
                    ratingReviewState.overAllRating = callback.value.data?.overallRating?.toString() ?: "0"
                    ratingReviewState.review = ""

                    // Image paths in each row are resolved against the response's baseUrl, or
                    // against an empty string when that is absent.
                    val updatedAnnotatedReviews = callback.value.data?.rows?.mapTo(ArrayList()) {
                        val modifiedAnnotatedReviewMap = it.toReviewModel(imageBaseUrl = callback.value.data?.baseUrl ?: "")
                        // The review just submitted is now returned by the server, so drop its local placeholder
                        if(ratingReviewState.ratingAndReviewItemViewStates?.isNotEmpty() == true
                            && uploadingReview
                                ?.review2 == modifiedAnnotatedReviewMap.review2
                            && uploadingReview?.id7 == modifiedAnnotatedReviewMap.id7
                            && uploadingReview?.userName2 == modifiedAnnotatedReviewMap.userName2
                        ){
                            ratingReviewState.showUploading = UploadStatus.UPLOADED
                            // The placeholder is expected at index 0, so the first item is removed
                            // whenever a returned row matches uploadingReview on review2, id7 and
                            // userName2.
                            ratingReviewState.ratingAndReviewItemViewStates?.removeAt(0)
                        }
                        modifiedAnnotatedReviewMap
                    }

                    if (updatedAnnotatedReviews != null) {
                        // Lists of one item are left as they are; longer ones are ordered newest
                        // first by ReviewDateComparator.
                        if(updatedAnnotatedReviews.size > 1)
                            updatedAnnotatedReviews?.let {annotatedReviews->
                                annotatedReviews.sortWith(ReviewDateComparator())

                            }


                        // After these assignments, ratingAndReviewItemViewStates and reviewItems
                        // both hold the same sorted list instance.
                        ratingReviewState.ratingAndReviewItemViewStates = ArrayList()
                        ratingReviewState.ratingAndReviewItemViewStates = updatedAnnotatedReviews
                        ratingReviewState.reviewItems = updatedAnnotatedReviews

                        // Each filter whose rate equals a review's userRating gets the number of
                        // reviews with that rating, e.g. ratings 5, 5, 3 set the 5 filter to 2 and
                        // the 3 filter to 1; filters with no matching review keep their earlier
                        // totals.
                        updatedAnnotatedReviews?.forEach { annArr ->
                            val counts =
                                if (updatedAnnotatedReviews.isEmpty()) 0 else updatedAnnotatedReviews.count { annArr.userRating == it.userRating }
                            ratingReviewState.filterByRating.find { it.rate == annArr.userRating }?.totalReviewByRate =
                                counts
                        }

                        updateReviewCountLabel()
                    }
                }


            }
            else ->{

            }
        }

        // Reached after success and failure alike, so the loader is hidden whatever the network
        // result was.
        onEvent(RatingAndReviewViewModel.ReviewEvent.ToggleLoader(false))


    }


    /**
     * Puts reviews newest first by date2.value; compareValues ranks null lowest and the arguments
     * are swapped, so entries with no date sort to the end.
     */
    private class ReviewDateComparator : Comparator<ReviewViewState?> {
        override fun compare(
            a: ReviewViewState?,
            b: ReviewViewState?
        ) = compareValues(b?.date2?.value, a?.date2?.value)
    }


}
