package app.viewmodel

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.DrawableViewState

// The first argument of bind is the data-binding id of the property.
class SearchViewModel2 :
    BaseObservable() {
    /**
     * Each instance starts with its own search icon state.
     */
    var searchIconDrawableViewState: DrawableViewState by bind(BR.searchIconDrawableViewState, DrawableViewState(
        R.drawable.ic_search
    ))

    var showNoData: Boolean? by bind(BR.showNoData, false)

    /**
     * Each instance starts with its own empty section list.
     */
    var searchItemViewStates: ArrayList<SearchSectionViewModel> by bind(BR.searchItemViewStates, arrayListOf())

}
