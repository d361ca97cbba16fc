package com.cyrezo.ui.order

import com.cyrezo.SignedInShop.settle
import android.app.DownloadManager
import android.content.Context
import androidx.navigation.findNavController
import app.events.AppUtils
import com.cyrezo.R
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.SignedInShop.waitFor
import com.cyrezo.ui.cart.fragment.ThankYouFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/**
 * Job 33: after a registered user pays by bank transfer, the thank-you page shows the account to
 * pay into, the amount, which bank to pay through and the time left; its WhatsApp row opens a chat
 * naming the order, and its invoice row is refused while the order is unpaid and, once the shop
 * has the money, hands the invoice to the system's downloads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class OrderResultJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    /** The shop's operator records that the transfer arrived (as the back office does, outside the app). */
    private fun paymentArrives(context: Context, orderNo: String) {
        val connection = URL(SignedInShop.baseUrl().trimEnd('/') + "/admin/order-status").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer " + AppUtils.getStringPref(context, "token").orEmpty())
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write("order_no=$orderNo&status=order_confirmed".toByteArray()) }
        assertEquals(200, connection.responseCode)
    }

    @Test
    fun theThankYouPageShowsThePaymentAndItsInvoiceFollowsThePayment() {
        val activity = SignedInShop.signUp("81200330")
        SignedInShop.fillCart(activity, "ARLO-BLK-M")
        SignedInShop.pickUpAt(activity, "JKT01")
        val payment = SignedInShop.payByBankTransfer(activity)
        val accountNo = payment.paymentMethodViewState.accountNo
        assertNotNull(accountNo)
        val orderNo = payment.cart.checkOutResponse!!.checkOutData!!.orderNo!!

        // The payment screen goes on to the thank-you page.
        val main = SignedInShop.mainScreen()
        settle()
        main.findNavController(R.id.navHostFragmentMain).navigate(R.id.thankYouFragment)
        settle()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragmentMain)!!
        val page = host.childFragmentManager.primaryNavigationFragment as ThankYouFragment
        val view = page.binding
        waitFor { page.viewModel.paymentState.paymentMethodViewState.timer != null }
        view.executePendingBindings()
        val shown = SignedInShop.textsShown(view.root)
        assertTrue(shown.toString(), accountNo in shown && "Rp450.000" in shown && "See payment instructions" in shown)
        assertEquals("Please complete your payment via Bank BCA soon so we can process your order.", view.label7Text.text.toString())
        val timeLeft = page.viewModel.paymentState.paymentMethodViewState.timer
        assertTrue("time left: $timeLeft", Regex("\\d\\d : \\d\\d : \\d\\d").matches(timeLeft.orEmpty()))

        // The WhatsApp row.
        while (shadowOf(main).nextStartedActivity != null) Unit
        view.row7Layout.performClick()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val chat = shadowOf(main).nextStartedActivity
        assertEquals("com.whatsapp", chat.`package`)
        assertEquals("Hi, I have just placed order $orderNo and have a question.", chat.data?.getQueryParameter("text"))

        // The invoice row, while the transfer has not arrived.
        val toastsBefore = ShadowToast.shownToastCount()
        view.row2Layout.performClick()
        waitFor { ShadowToast.shownToastCount() > toastsBefore }
        assertEquals("Unable to download invoice", ShadowToast.getTextOfLatestToast())

        paymentArrives(activity, orderNo)
        view.row2Layout.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "See notification for download progress" }
        assertEquals("See notification for download progress", ShadowToast.getTextOfLatestToast())
        val downloads = shadowOf(main.applicationContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        assertTrue(shadowOf(downloads.getRequest(0)).uri.toString().let { it.contains("/invoices/$orderNo-") && it.endsWith(".pdf") })
    }
}
