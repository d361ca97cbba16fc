/*
 * Sorts reviews by uploader rating, descending, with reviews lacking a rating placed last.
 */
package com.cyrezo.ui.pdp.viewModel

import app.model.pdp.ReviewViewState

class SizeDescComparator : Comparator<ReviewViewState> {
    override fun compare(a: ReviewViewState, b: ReviewViewState) = compareValues(
        b.uploader?.rating, a.uploader?.rating
    )
}
