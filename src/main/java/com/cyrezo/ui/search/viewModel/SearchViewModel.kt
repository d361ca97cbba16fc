/*
 * Holds the search screen's list state and updates it from catalogue requests and typed text.
 * getNewArrivals adds a new-arrival section and keeps a baseline copy in searchItems.
 * SearchTextWatcher debounces typing, sends analytics, runs the text search and writes result
 * sections into listState; clearSearch and short queries restore the baseline. One-off UI actions
 * travel as SearchEvent values through a buffered channel exposed as eventFlow. searchJob is
 * shared by the watcher and clearSearch, so a newer action cancels any pending search.
 */
package com.cyrezo.ui.search.viewModel

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.catalogue.GetCatalogueFilteredProductRequest
import app.events.EventsManager
import app.map.search.BaseViewModel
import app.network.NetworkResult
import model.ImageSource
import model.StringResource
import app.viewmodel.ProductViewModel
import app.viewmodel.SearchViewModel2
import app.viewmodel.SearchSectionViewModel
import com.cyrezo.R
import com.cyrezo.util.BundleData
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import search.model.SearchRepository
import search.model.getCatalogueFilteredProduct
import search.model.getSearchResult

class SearchViewModel @Inject constructor(
    val repository: SearchRepository,
    override val context: Context,
    val analytics: EventsManager
) : BaseViewModel() {

    /**
     * The default request asks for products sorted by new arrival, newest first; the same sortBy
     * object is later stored as the section header.
     */
    fun getNewArrivals(
        request: GetCatalogueFilteredProductRequest = GetCatalogueFilteredProductRequest().apply {
            sortBy.type = "new_arrival"
            sortBy.order = "desc"
        }
    ) {
        viewModelScope.launch {
            when (val response = repository.getCatalogueFilteredProduct(request)) {
                is NetworkResult.Success -> response.value.data?.products?.let {
                    // The new section goes after the sections listState already holds, so calling
                    // this twice shows two new-arrival sections.
                    ArrayList<SearchSectionViewModel>().apply {
                        listState.searchItemViewStates?.let {
                            addAll(it)
                        }
                        val newArrivals = it.mapTo(ArrayList()) {
                            it.toSummary()
                        }
                        val section = SearchSectionViewModel().apply {
                            title = StringResource(R.string.new_arrival)
                            viewType = 1
                            searchInnerItemViewStates = newArrivals
                            header = request.sortBy
                            showMore = true
                            showCount = false
                        }
                        add(section)
                        listState.searchItemViewStates = ArrayList()
                        listState.searchItemViewStates = this
                        // searchItems gets the same sections so that clearing a search can bring
                        // this list back.
                        searchItems.clear()
                        searchItems.addAll(this)
                    }

                }
                else -> {}
            }
            // Sent after either branch of the when, so the loader hides whether or not a section
            // was added.
            onEvent(SearchEvent.ToggleLoader(false))
        }
    }

    /**
     * BUFFERED lets events wait until the screen collects them; receiveAsFlow hands each event to
     * a single collector and does not replay it.
     */
    private val eventChannel = Channel<SearchEvent>(Channel.BUFFERED)

    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Sending runs in its own coroutine, so the caller returns at once instead of waiting on a
     * full buffer.
     */
    fun onEvent(event: SearchEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    val listState = SearchViewModel2()
    /**
     * Baseline sections shown when no search is active; listState is later pointed at this very
     * list, not a copy.
     */
    val searchItems = ArrayList<SearchSectionViewModel>()

    /**
     * Copies the product's fields into a BundleData and asks the screen to open the product detail
     * destination with it.
     */
    fun openProductDetail(item: ProductViewModel) {
        BundleData().apply {
            frameCode = item.selectedColor
            frameName = item.title
            frameColor = item.colorName
            skuCode = item.selectedSize
            productCategoryType = item.quantity
            onEvent(SearchEvent.NavigateTo("product_detail_fragment", this))
        }
    }

    /**
     * The pending or running text search; cancelling it drops a debounced search that has not
     * finished.
     */
    private var searchJob: Job? = null

    var query = ""

    /**
     * Does nothing when no query is recorded. Cancelling first stops a pending search from
     * overwriting the restored baseline.
     */
    fun clearSearch() {
        if (query.isNotEmpty()) {
            searchJob?.cancel()
            query = ""
            listState.searchIconDrawableViewState =
                ImageSource(resId = R.drawable.ic_search)
            listState.showNoData = false
            listState.searchItemViewStates = ArrayList()
            listState.searchItemViewStates = searchItems
            onEvent(SearchEvent.ClearSearch)
        }
    }

    sealed class SearchEvent {
        data class NavigateTo(val navigateTo: String, val any: BundleData?) : SearchEvent()
        object ClearSearch : SearchEvent()
        data class ToggleLoader(val isToShow: Boolean) : SearchEvent()
        object Reset : SearchEvent()
    }

    val textWatcher = SearchTextWatcher()

    inner class SearchTextWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Each keystroke cancels the previous job, so with the one-second delay only the last
            // change reaches the search: typing "a", "ab", "abc" quickly runs one search for
            // "abc".
            searchJob?.cancel()
            searchJob = viewModelScope.launch {
                // query is set before the delay, so clearSearch sees a non-empty query even while
                // the search is still waiting.
                query = s.toString()
                // Wait for typing to settle before searching
                delay(1000L)
                // Text of two characters or fewer resets to the baseline, so "ab" restores
                // searchItems while "abc" goes on to search.
                if (s.isNullOrEmpty() || s.toString().length <= 2) {
                    query = ""
                    listState.searchIconDrawableViewState =
                        ImageSource(resId = R.drawable.ic_search)
                    listState.showNoData = false
                    listState.searchItemViewStates = ArrayList()
                    listState.searchItemViewStates = searchItems
                } else {
                    // Each search sends three analytics events that carry the query: two named
                    // events and one Branch standard search event.
                    analytics.newNamedEvent("Search Keyword - Type").apply {
                        put(query, "Keyword thrown")
                        addUserDetails()
                        send()
                    }
                    analytics.newNamedEvent("Search - Keyword - Type").apply {
                        put(query, "Keyword")
                        send()
                    }
                    analytics.newEventFromClass(BRANCH_STANDARD_EVENT.SEARCH).apply {
                        branchEvent?.setCustomerEventAlias("Search")
                        branchEvent?.setDescription("Product Search")
                        branchEvent?.setSearchQuery(query)
                        configure(title = "Search")
                        putMetadata(query, "query")
                        putMetadata(query, "Keyword")
                        sendBranchStandardEvent()
                    }
                    // The close icon marks an active search; clearSearch and short queries switch
                    // back to the search icon.
                    listState.searchIconDrawableViewState =
                        ImageSource(resId = R.drawable.ic_close)
                    onEvent(SearchEvent.ToggleLoader(true))
                    // The finally block hides the loader even if the request throws or a new
                    // keystroke cancels this job.
                    try {
                    when (val response = repository.getSearchResult(query, 3)) {
                        is NetworkResult.Success -> {
                            ArrayList<SearchSectionViewModel>().apply {
                                val eyeglasses = response.value.data?.product?.eyeglasses
                                // Each product group becomes a section only when its list is
                                // present and non-empty; null entries inside it are dropped.
                                if (eyeglasses != null && eyeglasses.isNotEmpty()) {
                                    val data = eyeglasses.filterNotNull().mapTo(ArrayList()) { it.toDomain() }
                                    add(
                                        SearchSectionViewModel(
                                            StringResource(R.string.eyeglasses),
                                            3,
                                            data,
                                            false,
                                            true
                                        )
                                    )
                                }
                                val sunglasses = response.value.data?.product?.sunglasses
                                if (sunglasses != null && sunglasses.isNotEmpty()) {
                                    val data = sunglasses.filterNotNull().mapTo(ArrayList()) { it.toDomain() }
                                    add(
                                        SearchSectionViewModel(
                                            StringResource(R.string.sunglasses),
                                            3,
                                            data,
                                            false,
                                            true
                                        )
                                    )
                                }
                                listState.searchItemViewStates = ArrayList()
                                listState.searchItemViewStates = this
                                // showNoData is true only when neither eyeglasses nor sunglasses
                                // produced a section.
                                listState.showNoData = isEmpty()
                            }
                        }
                        else -> {
                            // Any result other than success clears the list and shows the empty
                            // state instead of the baseline.
                            listState.searchItemViewStates = ArrayList()
                            listState.showNoData = true
                        }
                    }
                    } finally {
                        onEvent(SearchEvent.ToggleLoader(false))
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }
}
