/*
 * Sorts reviews by date2 value, descending, with undated reviews placed last.
 */
package com.cyrezo.ui.pdp.viewModel

import app.model.pdp.ReviewViewState

class ColorNameDescComparator : Comparator<ReviewViewState> {
    override fun compare(a: ReviewViewState, b: ReviewViewState) = compareValues(
     b.date2?.value , a.date2?.value ,
    )
}
