/*
 * Sorts reviews by their uploader's rating from lowest to highest, with missing ratings first.
 */
package com.cyrezo.ui.pdp.viewModel

import app.model.pdp.ReviewViewState

class RatingAscendingComparator: Comparator<ReviewViewState> {
    override fun compare(o1: ReviewViewState, o2: ReviewViewState): Int {
        return compareValues(o1.uploader?.rating, o2.uploader?.rating)
    }
}
