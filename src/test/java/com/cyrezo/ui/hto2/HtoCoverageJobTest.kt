package com.cyrezo.ui.hto2

import androidx.lifecycle.viewModelScope
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.SignedInShop.waitFor
import com.cyrezo.ui.base.viewModel.MainViewModel
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 23: the cities home try-on covers, as the coverage list shows them, and the list's search
 * field finding a covered city or none (then the WhatsApp tab is the way to ask).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class HtoCoverageJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    @Test
    fun theCoverageListShowsTheCoveredCitiesAndItsSearchFindsOne() {
        val screen = SignedInShop.loginScreen()
        // The activity's view model loads the coverage as the home try-on tab does when it opens.
        val main = SignedInShop.viewModel<MainViewModel>(screen)
        main.viewModelScope.launch { main.fetchResults() }
        waitFor { main.results.isNotEmpty() }

        // The coverage screen's own view model takes the activity's (its onCreate), then opens the list.
        val hto = SignedInShop.viewModel<HTOViewModel>(screen)
        hto.prefillFromStorage(main)
        hto.onCityClick()
        fun shown() = hto.uiState.coverageCityViewStateList.orEmpty().map { it.cityAndProvince }
        assertEquals(
            listOf("Jakarta Pusat, DKI Jakarta", "Jakarta Selatan, DKI Jakarta", "Tangerang, Banten", "Bandung, Jawa Barat"),
            shown()
        )

        // Typing in the list's search field.
        hto.cityWatcher.onTextChanged("band", 0, 0, 4)
        assertEquals(listOf("Bandung, Jawa Barat"), shown())
        hto.cityWatcher.onTextChanged("Surabaya", 0, 0, 8)
        assertTrue(shown().isEmpty())
        hto.cityWatcher.onTextChanged("", 0, 8, 0)
        assertEquals(4, shown().size)
    }
}
