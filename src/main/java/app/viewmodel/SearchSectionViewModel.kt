/*
 * Describes one section of search results for data binding: a title, a view type, the section's
 * products and two visibility flags.
 */
package app.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.catalogue.CatalogItem
import com.cyrezo.BR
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
     * Plain field outside binding, so assigning it notifies no view.
     */
    var header: CatalogItem? = null

    @get:Bindable
    var title: StringViewState? by bind(BR.title, title)

    var viewType: Int by bind(BR.viewType, viewType)

    var searchInnerItemViewStates: ArrayList<ProductViewModel> by bind(BR.searchInnerItemViewStates, searchInnerItemViewStates)

    var showMore: Boolean? by bind(BR.showMore, showMore)

    var showCount: Boolean? by bind(BR.showCount, showCount)
}
