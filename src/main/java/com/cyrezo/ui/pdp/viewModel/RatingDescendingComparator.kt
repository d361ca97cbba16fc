/*
 * Sorts reviews by their uploader's rating from highest to lowest, with missing ratings last.
 */
package com.cyrezo.ui.pdp.viewModel

import app.model.pdp.ReviewViewState

class RatingDescendingComparator: Comparator<ReviewViewState> {
    override fun compare(o1: ReviewViewState, o2: ReviewViewState): Int {
        return compareValues(o2.uploader?.rating, o1.uploader?.rating)
    }
}
