package app.list

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind
import app.filter.options.ProductViewState
import com.cyrezo.ui.home.viewState.SummaryViewState

/**
 * index and title are fixed at construction; only the delegated lists go through bind.
 */
class CollectionSummaryState(@JvmField val index: Int, @JvmField val title: String) : BaseObservable() {
    /** A shop row: viewType "collection_summary" or "horizontal_item", collection its position. */
    constructor(viewType: String, collection: Int) : this(collection, viewType)

    var collectionSummaryViewState: SummaryViewState by bind(BR.collectionSummaryViewState, SummaryViewState())
    var catalogItemViewStates: ArrayList<ProductViewState> by bind(BR.catalogItemViewStates, arrayListOf())

    // The shop list reads the row's type as name, its summary and its frames under these names.
    val id: Int get() = index
    val name: String get() = title
    var collectionSummary: SummaryViewState get() = collectionSummaryViewState; set(value) { collectionSummaryViewState = value }
    var catalogItems: ArrayList<ProductViewState> get() = catalogItemViewStates; set(value) { catalogItemViewStates = value }
}
