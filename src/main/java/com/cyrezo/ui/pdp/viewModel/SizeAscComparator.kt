/*
 * Sorts reviews by uploader rating, ascending, with reviews lacking a rating placed first.
 */
package com.cyrezo.ui.pdp.viewModel

import app.model.pdp.ReviewViewState

class SizeAscComparator : Comparator<ReviewViewState> {
    override fun compare(a: ReviewViewState, b: ReviewViewState) = compareValues(
        a.uploader?.rating, b.uploader?.rating
    )
}
