/*
 * Holds rating and review list state: a bindable Boolean starting at false and an initially empty
 * ArrayList of RatingReviewItemViewModel rows, both delegated to bind with BR ids of the same
 * name.
 */
package app.model.prescription

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class RatingAndReviewListViewModel : BaseObservable() {

    @get:Bindable
    var initListOrEmptyViewViewStates by bind<Boolean>(BR.initListOrEmptyViewViewStates, false)

    var ratingAndReviewItemViewStates by bind<ArrayList<RatingReviewItemViewModel>>(
        BR.ratingAndReviewItemViewStates,
        arrayListOf()
    )
}
