package com.cyrezo.ui.hto2

import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import app.databinding.ButtonTextBinding
import app.hto.fragment.HtoListFragment
import app.hto.fragment.LearnMoreCoverageAreaFragment
import com.cyrezo.R
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.SignedInShop.screen
import com.cyrezo.SignedInShop.settle
import com.cyrezo.SignedInShop.waitFor
import com.cyrezo.ui.base.viewModel.MainViewModel
import com.cyrezo.ui.hto2.fragments.HTOLearnMoreFragment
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

    @Test
    fun learnMoreAndMoreLinkOpensTheSheetWithTheCoveredCities() {
        val controller = SignedInShop.mainController()
        val main = controller.get()
        settle()
        // The home try-on tab loads the coverage, then its "learn more" opens the tabs.
        val navController = main.findNavController(R.id.navHostFragmentMain)
        navController.navigate(R.id.htoFragment)
        settle()
        val shared = ViewModelProvider(main)[MainViewModel::class.java]
        waitFor { shared.results.isNotEmpty() }
        navController.navigate(R.id.action_go_to_hto_learn_more_fragment)
        settle()
        val learnMore = main.screen<HTOLearnMoreFragment>()
        waitFor { learnMore.childFragmentManager.findFragmentByTag("f0") != null }
        val coverage = learnMore.childFragmentManager.findFragmentByTag("f0") as LearnMoreCoverageAreaFragment

        // The "and more" link in the coverage message.
        val message = (coverage.binding as ButtonTextBinding).messageText
        val text = message.text as Spanned
        val link = text.getSpans(0, text.length, ClickableSpan::class.java)
            .single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == "and more" }
        link.onClick(message)
        settle()

        val sheet = coverage.childFragmentManager.fragments.filterIsInstance<HtoListFragment>().single()
        assertTrue(sheet.dialog?.isShowing == true)
        assertEquals(
            listOf("Jakarta Pusat, DKI Jakarta", "Jakarta Selatan, DKI Jakarta", "Tangerang, Banten", "Bandung, Jawa Barat"),
            sheet.viewModel.uiState.coverageCityViewStateList.orEmpty().map { it.cityAndProvince }
        )
        assertEquals(4, sheet.binding.optionsList.adapter?.itemCount)

        // The screen is built again from its saved state, as for a turned phone: the sheet, whose
        // view model the link handed over, closes.
        val again = SignedInShop.rebuilt(controller)
        settle()
        val coverageAgain = again.screen<HTOLearnMoreFragment>().childFragmentManager.findFragmentByTag("f0")!!
        assertTrue(coverageAgain.childFragmentManager.fragments.none { it is HtoListFragment })
    }
}
