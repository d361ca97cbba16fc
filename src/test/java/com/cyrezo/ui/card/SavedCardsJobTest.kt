/*
 * Drives the saved-card flows through view models taken from a signed-in screen, and seeds or
 * removes cards by direct HTTP calls to the server named by the app.baseUrl system property. Each
 * test signs in or up with a different number before touching cards. The paymentScreen helper
 * loads the card list and waits for its loader-off event, so every check of the list follows a
 * finished fetch. The helper shown reduces that list to pairs of masked number and primary flag
 * for comparison. The companion's class hooks start the server once before all tests and stop it
 * after them.
 */
package com.cyrezo.ui.card

import android.os.Looper
import androidx.lifecycle.viewModelScope
import android.widget.EditText
import app.events.AppUtils
import com.cyrezo.R
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.SignedInShop.waitFor
import com.cyrezo.ui.card.viewModel.AddCardViewModel
import com.cyrezo.ui.card.viewModel.CardsViewModel
import com.cyrezo.ui.cart.viewModel.PaymentMethodViewModel
import com.cyrezo.ui.order.viewModel.OrdersViewModel
import com.cyrezo.ui.order.viewModel.PurchaseOrdersFetch
import com.cyrezo.ui.loginRegister.activity.LoginRegisterActivity
import kotlinx.coroutines.launch
import model.StringResource
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * Saved payment cards (Profile → Payment): the list, "set as primary" and "delete" from a card's
 * more-actions sheet, and the add-card form, whose card the card service's stand-in tokenises
 * before the app saves it; a payment with a saved card, whose authentication the stand-in declines.
 * Cards saved earlier are put on the replacement server first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class SavedCardsJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    /**
     * Trims trailing slashes from the base URL and adds one, so a base with or without a slash
     * gives the same path; the bearer token is read from the screen's "token" preference.
     */
    private fun server(method: String, path: String, json: String?, screen: LoginRegisterActivity) {
        val connection = URL(System.getProperty("app.baseUrl").trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer " + AppUtils.getStringPref(screen, "token"))
        // A null body sends neither a body nor a Content-Type, as the DELETE in the last test
        // needs.
        json?.let { body ->
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        // Reading responseCode sends the request; any status of 400 or more fails the test with
        // method, path and code, so a rejected setup call stops it before any screen is checked.
        check(connection.responseCode < 400) { "$method $path: ${connection.responseCode}" }
    }

    /**
     * Seeds a saved card directly with the given token, full number and brand, bypassing the
     * add-card form; the card type is always the same.
     */
    private fun savedEarlier(screen: LoginRegisterActivity, token: String, number: String, brand: String) =
        server("POST", "api/v1/user/saved-cards",
            """{"token_id":"$token","card_number":"$number","card_brand":"$brand","card_type":"CREDIT/DEBIT CARD"}""", screen)

    /** The payment screen opening: the list as the server holds it. */
    private fun paymentScreen(screen: LoginRegisterActivity): Pair<CardsViewModel, MutableList<CardsViewModel.CardsEvent>> {
        val cards = SignedInShop.viewModel<CardsViewModel>(screen)
        // Collection starts before getCards runs, so the loader events of this fetch cannot be
        // missed.
        val events = SignedInShop.events(screen, cards.eventFlow)
        cards.getCards("payment_fragment")
        // LoaderToggle(false) marks the end of the fetch; the list read after it is the one the
        // server returned.
        waitFor { events.contains(CardsViewModel.CardsEvent.LoaderToggle(false)) }
        return cards to events
    }

    /**
     * The !! fails the test if the list was never loaded.
     */
    private fun CardsViewModel.shown() = uiState.cardsItemViewStates!!.map { it.cardNumber to it.primary }

    @Test
    fun savedCardsAreListedMadePrimaryAndDeleted() {
        val screen = SignedInShop.signIn("81200381")
        savedEarlier(screen, "token-visa", "4111111111111111", "VISA")
        savedEarlier(screen, "token-mastercard", "5555555555554444", "MASTERCARD")
        val (cards, _) = paymentScreen(screen)
        // Only the last four digits stay readable, and the first card seeded comes back as the
        // primary one.
        assertEquals(listOf("XXXX-XXXX-XXXX-1111" to true, "XXXX-XXXX-XXXX-4444" to false), cards.shown())
        assertFalse(cards.uiState.showEmptyCart)

        // The second card's "more" button, then "set as primary" in its sheet.
        cards.onMoreClick(cards.uiState.cardsItemViewStates!![1])
        // setPrimaryCard acts on the card picked by the preceding onMoreClick, so the two calls
        // must stay in this order.
        cards.setPrimaryCard()
        // The wait ends once the first row is no longer primary, which happens only after the list
        // has been reloaded.
        waitFor { cards.shown().firstOrNull()?.second == false }
        assertEquals(listOf("XXXX-XXXX-XXXX-1111" to false, "XXXX-XXXX-XXXX-4444" to true), cards.shown())

        // The first card's sheet, then "delete".
        cards.onMoreClick(cards.uiState.cardsItemViewStates!![0])
        // Like setPrimaryCard, deleteCard acts on the card just picked with onMoreClick.
        cards.deleteCard()
        waitFor { cards.shown().size == 1 }
        assertEquals(listOf("XXXX-XXXX-XXXX-4444" to true), cards.shown())
        // A later visit to the screen gets the same from the server.
        assertEquals(listOf("XXXX-XXXX-XXXX-4444" to true), paymentScreen(screen).first.shown())
    }

    @Test
    fun aNewCardIsCheckedThenTokenisedSavedAndListed() {
        val screen = SignedInShop.signIn("81200382")
        val form = SignedInShop.viewModel<AddCardViewModel>(screen)
        val events = SignedInShop.events(screen, form.eventFlow)

        // "Save" on an empty form flags every field and sends nothing.
        form.onAddCardClick()
        // Runs whatever the click posted to the main looper before the flags are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The flags in order: holder name, number, expiry and CVV.
        fun flagged() = form.uiState.run { listOf(showCardHolderNameError, showCardNumberError, showExpiryDateError, showCvvError) }
        assertEquals(listOf(true, true, true, true), flagged())
        assertTrue(events.isEmpty())

        // Feeding each watcher through a real EditText gives it the same callbacks as typing into
        // the form.
        fun type(watcher: android.text.TextWatcher, text: String) =
            EditText(screen).apply { addTextChangedListener(watcher); setText(text) }
        type(form.cardHolderWatcher, "Dewi Lestari")
        type(form.cardNumberWatcher, "4111 1111 1111 1111")
        type(form.cardExpiryWatcher, "12 / 35")
        type(form.cardCvvWatcher, "123")
        assertEquals("VISA", form.uiState.expiryText)
        assertEquals(listOf(false, false, false, false), flagged())

        form.onAddCardClick()
        waitFor { events.any { it is AddCardViewModel.Event.CardAdded } }
        // The last loader event must hide the loader, so no spinner is left on screen after the
        // card is added.
        assertEquals(AddCardViewModel.Event.LoaderToggle(false), events.last { it is AddCardViewModel.Event.LoaderToggle })
        assertFalse(events.any { it is AddCardViewModel.Event.ShowToast })
        // The server keeps the card, the first one and so the primary, and lists it.
        assertEquals(listOf("XXXX-XXXX-XXXX-1111" to true), paymentScreen(screen).first.shown())
    }

    @Test
    fun aSavedCardPaysAndItsAuthenticationIsDeclinedSoTheOrderWaitsForPayment() {
        val screen = SignedInShop.signUp("81200384")
        savedEarlier(screen, "token-visa", "4111111111111111", "VISA")
        // The single row's dataItem is what onPaymentOptionSelected is given below.
        val card = paymentScreen(screen).first.uiState.cardsItemViewStates!!.single().dataItem
        SignedInShop.fillCart(screen, "ARLO-BLK-M")
        SignedInShop.pickUpAt(screen, "JKT01")
        val payment = SignedInShop.viewModel<PaymentMethodViewModel>(screen)
        val events = SignedInShop.events(screen, payment.eventFlow)
        // The card chosen in the card list, then "Pay".
        payment.onPaymentOptionSelected("card", card)
        payment.onPayClick()
        waitFor { events.any { it is PaymentMethodViewModel.ViewEvent.ToastEvent } }
        val toast = events.filterIsInstance<PaymentMethodViewModel.ViewEvent.ToastEvent>().single().message
        // Passing the toast as the message shows the actual text if the prefix differs.
        assertTrue(toast, toast.startsWith("Card authentication declined for token token-visa"))

        val orders = SignedInShop.viewModel<OrdersViewModel>(screen)
        // The fetch runs in the orders view model's own scope and fills its orderListState, which
        // the wait below polls.
        orders.viewModelScope.launch { PurchaseOrdersFetch(orders).fetch() }
        waitFor { orders.orderListState.purchaseOrderViewStates?.isNotEmpty() == true }
        // Exactly one order must exist after the declined payment, and it reads as payment
        // pending.
        assertEquals(StringResource(R.string.payment_pending), orders.orderListState.purchaseOrderViewStates!!.single().orderStatus)
    }

    @Test
    fun aCardRemovedElsewhereShowsTheServersMessage() {
        val screen = SignedInShop.signIn("81200383")
        savedEarlier(screen, "token-jcb", "3530111333300000", "JCB")
        val (cards, events) = paymentScreen(screen)
        val card = cards.uiState.cardsItemViewStates!!.single()
        // Deleted on another phone while this list was open.
        server("DELETE", "api/v1/user/saved-cards/${card.cardID}", null, screen)

        // The row still carries the deleted card's id, so setPrimaryCard sends that id and the
        // server's not-found message comes back as the toast.
        cards.onMoreClick(card)
        cards.setPrimaryCard()
        waitFor { events.any { it is CardsViewModel.CardsEvent.ShowToast } }
        assertEquals(CardsViewModel.CardsEvent.ShowToast("Card ${card.cardID} not found"),
            events.first { it is CardsViewModel.CardsEvent.ShowToast })
    }
}
