/*
 * Builds the shop-inner list of collection summaries from the collection catalogue, keeping
 * eyewear collections on page 1 and sunwear collections on page 2. It stores them in sharedState,
 * then launches loadTopPicks, which appends its row after these summaries.
 */
package galdarix

import androidx.lifecycle.viewModelScope
import app.list.CollectionSummaryState
import app.network.NetworkResult
import com.cyrezo.ui.shop2.viewModel.ShopInnerViewModel
import kotlinx.coroutines.launch

suspend fun ShopInnerViewModel.loadCollection(){
    when (val results = repository.getCollection()) {
        is NetworkResult.Success -> {
            results.value.data?.let { collections ->
                val shopInnerItems = ArrayList<CollectionSummaryState>()
                if (collections.isNotEmpty()){
                    // collection holds the index in the full response, not the position among kept
                    // items; if only entries 0 and 3 pass, the summaries carry 0 and 3.
                    collections.forEachIndexed { index, collection ->
                        if ((sharedState.page == 1 && collection.isEyewear == true) || (sharedState.page == 2 && collection.isSunwear == true)){
                            val summaryItem = CollectionSummaryState(
                                viewType = "collection_summary",
                                collection = index
                            )
                            summaryItem.collectionSummary = collection.toSummaryViewState()
                            shopInnerItems.add(summaryItem)
                        }
                    }

                    // An empty or failed response leaves the earlier shopInnerItems in place.
                    sharedState.shopInnerItems = shopInnerItems
                }
            }
        }
        else ->{}
    }

    viewModelScope.apply {
        // This launch runs whatever the result, after the summaries are stored.
        launch {
            loadTopPicks()
        }
    }

}
