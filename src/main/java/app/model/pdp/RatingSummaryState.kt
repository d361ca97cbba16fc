/*
 * Holds one row of a rating summary: a star value, how many reviews gave it, a title, a key, an id
 * and a selection flag. The status, rating and count properties have no storage. They read and
 * write optionSelected, rate and totalReviewByRate, so either name changes the same value.
 */
package app.model.pdp

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class RatingSummaryState(
    title: String? = "",
    rate: Int? = 0,
    totalReviewByRate: Int? = 0,
    optionSelected: Int? = 0,
    id: Int? = -1,
    key: String? = "",
) :
    BaseObservable() {
    @get:Bindable
    var id by bind<Int?>(BR.id, id)

    @get:Bindable
    var title by bind<String?>(BR.title, title)

    @get:Bindable
    var key by bind<String?>(BR.key, key)

    @get:Bindable
    var rate by bind<Int?>(BR.rate, rate)

    @get:Bindable
    var totalReviewByRate by bind<Int?>(BR.totalReviewByRate, totalReviewByRate)

    @get:Bindable
    var optionSelected by bind<Int?>(BR.optionSelected, optionSelected)

    /**
     * The product page's names for the selection flag, the star value and the review count.
     */
    var status: Int? get() = optionSelected; set(value) { optionSelected = value }
    /**
     * For example, setting rating = 4 stores 4 in rate, and reading rate afterwards returns 4.
     */
    var rating: Int? get() = rate; set(value) { rate = value }
    var count: Int? get() = totalReviewByRate; set(value) { totalReviewByRate = value }
}
