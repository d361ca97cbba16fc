/*
 * Bindable state for an eyeglasses collection block: a title resource and a list of summaries.
 */
package app.home.model

import com.cyrezo.ui.home.viewState.SummaryViewState
import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import model.StringResource

class EyeglassesCollectionViewState : BaseObservable() {
    var titleStringViewState: StringResource? by bind(BR.titleStringViewState, StringResource(R.string.eyeglasses_collection))
    /**
     * Null until assigned, which is not the same as an empty list; items inside it may also be
     * null.
     */
    var summaryViewStates: ArrayList<SummaryViewState?>? by bind(BR.summaryViewStates, null)
}
