package app.list

import androidx.databinding.BaseObservable
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.home.viewState.SummaryViewState

/**
 * index and title are fixed at construction; only the delegated lists go through bind.
 */
class CollectionSummaryState(@JvmField val index: Int, @JvmField val title: String) : BaseObservable() {
    val collectionSummaryViewState: SummaryViewState by bind(107, SummaryViewState())
    val catalogItemViewStates: ArrayList<CatalogItem> by bind(84, arrayListOf())
}
