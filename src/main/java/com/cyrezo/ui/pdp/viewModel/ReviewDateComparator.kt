/*
 * Orders reviews by their date value in descending order, with missing dates placed last.
 */
package com.cyrezo.ui.pdp.viewModel

import app.model.pdp.ReviewViewState

class ReviewDateComparator: Comparator<ReviewViewState> {
    override fun compare(o1: ReviewViewState, o2: ReviewViewState): Int {
        return compareValues(o2.date?.value, o1.date?.value)
    }
}
