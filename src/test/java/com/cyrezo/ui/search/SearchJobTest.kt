/*
 * Gets the SearchViewModel for a login screen, collects its event flow into a list, and drives it
 * through the calls the screen makes: getNewArrivals for the empty box, the text watcher for
 * typing, openProductDetail and clearSearch. Results are read per section of listState, each
 * section's items reduced to their titles. Two more tests inflate the data-bound row and section
 * layouts and the section adapter directly. These check where a tap on the name lands, the
 * singular count text, and that binding a section holder twice leaves one scroll listener on its
 * nested list.
 */
package com.cyrezo.ui.search

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import app.catalogue.GetCatalogueFilteredProductRequest
import app.databinding.SearchBinding
import app.databinding.SearchResultBinding2
import app.viewmodel.ProductViewModel
import app.viewmodel.SearchSectionViewModel
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.ui.search.viewModel.SearchViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import search.list.SearchAdapter
import search.list.TypedSearchAdapter

/**
 * Searching for frames through the search screen's view model, as the app's graph builds it:
 * best sellers while the box is empty, then the typed text (after its pause) against the
 * replacement server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class SearchJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    /**
     * Gives null while the section index does not exist yet, so waits comparing against a set keep
     * polling until that section arrives; as a set, order and duplicates are ignored.
     */
    private fun SearchViewModel.titles(section: Int) =
        listState.searchItemViewStates.getOrNull(section)?.searchInnerItemViewStates?.map { it.title }?.toSet()

    /**
     * Reports the whole text as inserted at once: start 0, nothing replaced, text.length
     * characters added.
     */
    private fun SearchViewModel.type(text: String) = textWatcher.onTextChanged(text, 0, 0, text.length)

    @Test
    fun typedTextFindsFramesAndUnknownTextShowsNoResults() {
        val screen = SignedInShop.loginScreen()
        val search = SignedInShop.viewModel<SearchViewModel>(screen)
        // Events are collected from here on, so only later navigations and loader toggles are
        // seen.
        val events = SignedInShop.events(screen, search.eventFlow)

        // The empty box shows best sellers, as the screen asks for them.
        search.getNewArrivals(GetCatalogueFilteredProductRequest(page = 1).apply {
            sortBy.field = "bestseller"
            sortBy.flowDirection = "desc"
        })
        SignedInShop.waitFor { search.listState.searchItemViewStates.isNotEmpty() }
        // The empty box yields exactly one section, whose header key matches the requested sort
        // field.
        assertEquals("bestseller", search.listState.searchItemViewStates.single().header?.key)
        assertTrue(search.titles(0)!!.isNotEmpty())

        search.type("round")
        // The typed text is answered only after its pause, so this waits for section 0 to hold the
        // expected title.
        SignedInShop.waitFor { search.titles(0) == setOf("Arlo") }
        assertEquals(setOf("Arlo"), search.titles(0))
        assertEquals(setOf("Halo"), search.titles(1))
        assertEquals(false, search.listState.showNoData)
        // A sunglasses result opens its product page as sunglasses.
        search.openProductDetail(search.listState.searchItemViewStates[1].searchInnerItemViewStates.first())
        SignedInShop.waitFor { events.any { it is SearchViewModel.SearchEvent.NavigateTo } }
        // The navigation event carries the tapped item; from the sunglasses section its
        // productCategoryType reads 2.
        assertEquals(2, events.filterIsInstance<SearchViewModel.SearchEvent.NavigateTo>().single().any?.productCategoryType)

        search.type("zebra")
        // Unknown text leaves no sections and sets showNoData, so both are checked after the wait.
        SignedInShop.waitFor { search.listState.showNoData == true }
        assertTrue(search.listState.searchItemViewStates.isEmpty())
        assertEquals(true, search.listState.showNoData)

        // The box is cleared while a search runs (right after its pause): the loader it showed goes away.
        val loaders = { events.filterIsInstance<SearchViewModel.SearchEvent.ToggleLoader>().map { it.isToShow } }
        val earlier = loaders().size
        search.type("brio")
        // clearSearch is posted 1000 ms later on the main looper, so it runs while the search
        // typed for "brio" is under way.
        Handler(Looper.getMainLooper()).postDelayed({ search.clearSearch() }, 1000)
        // At least two new loader events are needed: the show from the search and the hide from
        // clearing.
        SignedInShop.waitFor { loaders().size > earlier + 1 }
        // Exactly one show then one hide must follow; a second show or a missing hide fails here.
        assertEquals(listOf(true, false), loaders().drop(earlier))
    }

    @Test
    fun aRecommendationRowOpensItsProductAndOneMatchReadsInTheSingular() {
        val screen = SignedInShop.loginScreen()
        val search = SignedInShop.viewModel<SearchViewModel>(screen)
        val events = SignedInShop.events(screen, search.eventFlow)
        val inflater = LayoutInflater.from(screen)

        // A tap on the recommendation's name lands on the row's click.
        val row = SearchResultBinding2.inflate(inflater, null, false)
        row.setViewModel(search)
        row.setSearchState(ProductViewModel())
        // Applies the bindings now, so the click handlers are set before the tap.
        row.executePendingBindings()
        // Walks from the count text up through its parents to the first view with a click listener
        // and clicks it, as a tap on the name would reach that view.
        generateSequence<View>(row.countText) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        SignedInShop.waitFor { events.any { it is SearchViewModel.SearchEvent.NavigateTo } }
        assertTrue(events.any { it is SearchViewModel.SearchEvent.NavigateTo })

        val section = SearchBinding.inflate(inflater, null, false)
        section.resultsList.adapter = TypedSearchAdapter(search, 3)
        // One item with showCount on must produce the singular wording checked below.
        section.setFilterState(SearchSectionViewModel(searchInnerItemViewStates = arrayListOf(ProductViewModel()), showCount = true))
        section.executePendingBindings()
        assertEquals("1 product found", section.subtitleText.text.toString())
    }

    @Test
    fun aSectionBoundAgainKeepsOneSwipeListener() {
        val screen = SignedInShop.loginScreen()
        val search = SignedInShop.viewModel<SearchViewModel>(screen)
        val sections = SearchAdapter(search, screen.analytics)
        sections.updateItems(listOf(SearchSectionViewModel(searchInnerItemViewStates = arrayListOf(ProductViewModel()))))
        // The holder is created against a RecyclerView with a layout manager, as a real list would
        // supply.
        val holder = sections.onCreateViewHolder(RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen) }, 0)
        // A new answer for the same section (the next typed letter) binds its holder again.
        sections.onBindViewHolder(holder, 0)
        // The second bind at the same position stands in for the next answer for that section.
        sections.onBindViewHolder(holder, 0)
        val nested = (holder as SearchAdapter.SearchItemHolderBase.SearchItemViewHolder).binding.resultsList
        // RecyclerView keeps its scroll listeners in the private mScrollListeners list, read by
        // reflection; a size of 1 means each bind did not add a listener without removing the old
        // one.
        val listeners = RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }
        assertEquals(1, (listeners.get(nested) as List<*>).size)
    }
}
