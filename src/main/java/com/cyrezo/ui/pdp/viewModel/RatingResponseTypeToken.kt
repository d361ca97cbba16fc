/*
 * Gives Gson the RatingAndReviewSubmitResponse type used to parse rating error bodies.
 */
package com.cyrezo.ui.pdp.viewModel

import com.google.gson.reflect.TypeToken
import app.network.product.RatingAndReviewSubmitResponse

class RatingResponseTypeToken : TypeToken<RatingAndReviewSubmitResponse>() {
}
