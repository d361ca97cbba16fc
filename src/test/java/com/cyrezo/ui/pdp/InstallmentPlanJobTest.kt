package com.cyrezo.ui.pdp

import com.cyrezo.SignedInShop.screen
import com.cyrezo.SignedInShop.settle
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.events.AppUtils
import app.events.AppUtilsHolder
import app.navigation.InstallmentPlanFragment
import com.cyrezo.R
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.SignedInShop.waitFor
import com.cyrezo.ui.pdp.fragment.ProductDetailFragment
import com.cyrezo.util.BundleData
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.math.abs

/**
 * Pay-later plans on a product page: shopping in Indonesia, the page fetches the financers' plans
 * (api/v1/payment/financer), shows the lowest monthly payment on its banner, and the banner opens
 * the sheet with the plans by length and each plan's financers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class InstallmentPlanJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    /** Opens the product page of the clear Brio, shopping in the given region. */
    private fun productPage(region: String): ProductDetailFragment {
        val main = SignedInShop.mainScreen()
        AppUtils.setStringPref(main, "shopping_country", region)
        settle()
        main.findNavController(R.id.navHostFragmentMain).navigate(
            R.id.productDetailFragment,
            bundleOf("bundleData" to BundleData().apply {
                frameCode = "BRIO"
                productCategoryType = 1
                skuCode = "BRIO-CLR-M"
            })
        )
        settle()
        return main.screen()
    }

    @Test
    fun theBannerShowsTheLowestMonthlyPaymentAndOpensThePlans() {
        val page = productPage("indonesia")
        val product = page.viewModel
        waitFor { product.productViewState.showInstallmentPlant }
        assertTrue(product.productViewState.showInstallmentPlant)

        val plans = product.installmentState.installmentPlanViewStates
        assertEquals(listOf("30 days", "3 months", "6 months", "12 months"), plans.map { it.planName })
        assertEquals(listOf(true, false, false, false), plans.map { it.selected })
        // The shortest plan is shown first: PayLater B's whole price in 30 days.
        val firstOptions = product.installmentState.installmentSubPlanViewStates
        assertEquals(listOf("PayLater B"), firstOptions.map { it.planName })
        assertEquals(475000, firstOptions.single().monthlyPayment)
        // Three months without interest: the price split in three.
        val threeMonths = plans[1].options!!.single()
        assertEquals(listOf(158333, 475000, 0), listOf(threeMonths.monthlyPayment, threeMonths.totalPayment, threeMonths.interestValue))
        // Twelve months at 2.95% a year, paid off as an annuity: the lowest monthly payment.
        val twelveMonths = plans[3].options!!.single()
        assertTrue(abs(twelveMonths.monthlyPayment!! - 40219) <= 2)
        assertEquals(twelveMonths.monthlyPayment!! * 12 - 475000, twelveMonths.interestValue)
        assertEquals(
            AppUtilsHolder.formatPriceForCountry(page.requireContext(), twelveMonths.monthlyPayment!!),
            product.productViewState.minimumMonthlyInstallment
        )

        // The pay-later banner.
        product.openInstallmentPlan()
        settle()
        val sheet = page.childFragmentManager.findFragmentByTag("InstallmentPlanFragment") as InstallmentPlanFragment
        assertEquals(4, sheet.binding.listTop.adapter!!.itemCount)
        assertEquals(1, sheet.binding.listBottom.adapter!!.itemCount)
    }

    @Test
    fun outsideIndonesiaThereAreNoPlans() {
        val page = productPage("singapore")
        val product = page.viewModel
        waitFor { product.productViewState.loadedFrameCode == "BRIO" }
        settle()

        assertFalse(product.productViewState.showInstallmentPlant)
        assertTrue(product.installmentState.installmentPlanViewStates.isEmpty())
        product.openInstallmentPlan()
        settle()
        assertNull(page.childFragmentManager.findFragmentByTag("InstallmentPlanFragment"))
    }
}
