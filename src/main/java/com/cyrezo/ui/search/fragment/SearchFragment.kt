/*
 * Shows the search screen and turns the view model's state and events into screen actions. On
 * creation it logs an opened event and asks the view model for a first page of products sorted by
 * "bestseller" in descending order. When the view is created it binds the view model and its list
 * state to the layout, then sets up the results list and a layout listener. When onDataReady runs,
 * it collects the view model's event flow and maps each event to showing the loader, clearing the
 * input, going back, or navigating to product detail or the catalogue.
 */
package com.cyrezo.ui.search.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.cyrezo.R
import app.catalogue.GetCatalogueFilteredProductRequest
import app.events.EventsManager
import com.cyrezo.app.search.SearchGlobalLayoutListener
import app.search.SearchToProductDetailDirections
import app.databinding.SearchBinding4
import search.list.SearchAdapter
import com.cyrezo.ui.base.activity.MainActivity
import app.di.HiltInjectedFragment
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.base.others.LocationManager
import com.cyrezo.ui.search.viewModel.SearchViewModel
import com.cyrezo.util.BundleData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SearchFragment : HiltInjectedFragment<SearchBinding4>(R.layout.fragment_search) {

    @Inject
    lateinit var analytics: EventsManager

    @Inject
    lateinit var locationManager: LocationManager

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access,
     * which here is in onCreate.
     */
    val viewModel: SearchViewModel by viewModels()

    companion object {
        // Request page numbers are this index plus one, so the initial request asks for page 1.
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event records whether location permission is granted under "Location" and is sent
        // straight away.
        analytics.newNamedEvent("Search - Opened").apply {
            put(locationManager.permissionGranted(), "Location")
            send()
        }
        // Placed in onCreate rather than onViewCreated, so the request is not repeated each time
        // only the view is rebuilt.
        loadNewArrivalsItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchState = viewModel.listState
        binding.viewModel = viewModel
        setupList()
        setupKeyboardListener()
    }

    private fun setupList() {
        binding.resultsList.apply {
            // Keeps decorations from stacking if setupList runs again on the same list, while the
            // adapter is still replaced each time.
            if (itemDecorationCount == 0) {
                addItemDecoration(SearchAdapter.SearchVerticalSpacing())
                // If the divider drawable cannot be resolved, the list gets only the vertical
                // spacing.
                ContextCompat.getDrawable(requireActivity(), R.drawable.item_divider)
                    ?.let { divider ->
                        addItemDecoration(SearchAdapter.SearchDivider(divider))
                    }
            }
            adapter = SearchAdapter(viewModel, analytics)
        }
    }

    private fun setupKeyboardListener() {
        // A failure while registering the listener is printed and swallowed, so the screen still
        // opens without it.
        try {
            binding.container.viewTreeObserver.addOnGlobalLayoutListener(
                SearchGlobalLayoutListener(this, binding)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDataReady() {
        FlowObserver(this, viewModel.eventFlow.onEach {
            when (it) {
                is SearchViewModel.SearchEvent.ToggleLoader -> {
                    toggleLoader(it.isToShow)
                }
                is SearchViewModel.SearchEvent.ClearSearch -> {
                    binding.searchInput.setText("")
                }
                is SearchViewModel.SearchEvent.Reset -> {
                    // With an empty query, Reset leaves the screen; otherwise it only clears the
                    // current search through the view model.
                    if (viewModel.query.isEmpty()) {
                        requireActivity().onBackPressed()
                    } else {
                        viewModel.clearSearch()
                    }
                }
                is SearchViewModel.SearchEvent.NavigateTo -> {
                    val navController =
                        requireActivity().findNavController(R.id.navHostFragmentMain)
                    when (it.navigateTo) {
                        "product_detail_fragment" -> {
                            if (it.any is BundleData) {
                                // The first fragment in the activity's manager is treated as the
                                // navigation host, and its primary navigation fragment must be a
                                // SearchFragment.
                                val topOfStack =
                                    requireActivity().supportFragmentManager.fragments.firstOrNull()
                                // Navigate only while this fragment is the current destination
                                if (topOfStack is NavHostFragment && topOfStack.childFragmentManager.primaryNavigationFragment is SearchFragment) {
                                    navController.navigate(
                                        SearchToProductDetailDirections(it.any)
                                    )
                                }
                            }
                        }
                        "catalog_fragment" -> {
                            // Catalogue navigation only happens when the host is MainActivity; in
                            // any other host the event is ignored.
                            if (it.any is BundleData && requireActivity() is MainActivity) {
                                (requireActivity() as MainActivity).goToCatalogWithSortFilter(it.any)
                            }
                        }
                    }
                }
            }
        }) {}
    }

    private fun loadNewArrivalsItems() {
        // The loader is shown before the request is sent.
        viewModel.onEvent(SearchViewModel.SearchEvent.ToggleLoader(true))
        // With DEFAULT_INDEX 0, this builds a request for page 1 sorted by "bestseller",
        // descending.
        val newArrivalsParam = GetCatalogueFilteredProductRequest(page = DEFAULT_INDEX + 1).apply {
            sortBy.field = "bestseller"
            sortBy.flowDirection = "desc"
        }
        viewModel.getNewArrivals(newArrivalsParam)
    }

}
