package app.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.catalogue.CatalogItem
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.StringViewState

// The first argument of bind is the data-binding id of the property.
class SearchSectionViewModel(
    title: StringViewState? = null,
    viewType :Int=0,
    searchInnerItemViewStates: ArrayList<ProductViewModel> = arrayListOf(),
    showMore: Boolean? = false,

    showCount: Boolean? = false
) : BaseObservable() {
    /**
     * Plain field with no bind delegate; setting it notifies no binding.
     */
    var header: CatalogItem? = null

    @get:Bindable
    var title: StringViewState? by bind(626, title)

    var viewType: Int by bind(675, viewType)

    var searchInnerItemViewStates: ArrayList<ProductViewModel> by bind(454, searchInnerItemViewStates)

    var showMore: Boolean? by bind(534, showMore)

    var showCount: Boolean? by bind(506, showCount)
}
