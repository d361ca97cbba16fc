package com.cyrezo.ui.address

import com.cyrezo.SignedInShop
import androidx.lifecycle.viewModelScope
import app.events.AppUtils
import app.model.address.SavedAddress
import app.databinding.MyAddressItemBindingBase
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.ui.address.viewModel.AddressDetailsFormAddressViewModel
import com.cyrezo.ui.address.viewModel.AddressDetailsFormAddressViewModel.AddressDetailsEvent
import com.cyrezo.ui.address.viewModel.AddressUpdateAndDeleteViewmodel
import com.cyrezo.ui.address.viewModel.MyAddressViewModel
import com.cyrezo.ui.address.viewModel.addAddressCoroutine
import com.cyrezo.ui.loginRegister.activity.LoginRegisterActivity
import com.cyrezo.SignedInShop.screen
import com.cyrezo.SignedInShop.settle
import com.cyrezo.SignedInShop.waitFor
import androidx.navigation.findNavController
import app.cart.nav.ActionShippingGoToMap
import com.cyrezo.R
import com.cyrezo.ui.base.fragment.MapLocationFragment
import com.cyrezo.ui.address.fragment.AddNewAddressFragment
import com.cyrezo.ui.address.fragment.AddressDetailsFragment
import android.os.Bundle
import com.cyrezo.ui.address.fragment.AddressMapLocationFragment
import com.cyrezo.ui.address.fragment.MyAddressFragment
import address.navigation.AddressUpdateAndDeletePrescriptionsBottomSheetFragment
import app.model.address.PlaceState
import android.view.inputmethod.EditorInfo
import com.cyrezo.util.BundleData
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import address.MyRequestAddAddress as AddAddressRequest

/**
 * The delivery pin: the map screen's place search finds a place, picking it moves the pin there,
 * and Continue hands that point back to the shipping screen. A place found by the new-address
 * search opens the map at that place, and Continue there goes on to the address form.
 * Saved addresses: the address form adds one (built as AddressDetailsFragment builds its
 * request), the address list shows it, the action sheet deletes it and the list is empty again.
 * A form without the receiver's name is refused with the server's message. An address saved by
 * hand from My addresses returns there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class SavedAddressJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    private fun savedAddresses(screen: LoginRegisterActivity): MyAddressViewModel {
        val list = SignedInShop.viewModel<MyAddressViewModel>(screen)
        list.addressState.savedAddressesViewVisibility = false
        list.refreshLocation()
        return list
    }

    private fun addressForm(screen: LoginRegisterActivity, receiver: String): AddAddressRequest {
        val form = SignedInShop.viewModel<AddressDetailsFormAddressViewModel>(screen)
        form.receiverNameWatcher.onTextChanged(receiver, 0, 0, receiver.length)
        form.addressDetailWatcher.onTextChanged("Blok C no. 7", 0, 0, 12)
        form.addressLabelWatcher.onTextChanged("Home", 0, 0, 4)
        form.city = "Jl. Sudirman 21, Jakarta Pusat"
        return AddAddressRequest().apply {
            setReceiverName(form.receiverName)
            setPhoneNumber(AppUtils.getStringPref(screen, "phone_no"))
            setNote(form.additionalNote)
            setAddress(form.city)
            setAddressDetails(form.addressDetail)
            setLabelAddress(form.addressLabel)
            setZipCode("10220")
            setPrimary(form.checked)
            setCity(form.region)
            setProvince()
            setCountry(form.country)
        }
    }

    /** Saves Dewi Lestari's home address through the address form's add step. */
    private fun addAddress(screen: LoginRegisterActivity) {
        val form = SignedInShop.viewModel<AddressDetailsFormAddressViewModel>(screen)
        val request = addressForm(screen, "Dewi Lestari")
        val added = SignedInShop.events(screen, form.eventFlow)
        form.viewModelScope.launch { form.addAddressCoroutine(request) }
        waitFor { added.any { it is AddressDetailsEvent.AddAddressEvent } }
    }

    /** The pin's address look-ups answer from their own threads; the screen shows them before the user goes on. */
    private fun addressLookUpsLanded() {
        waitFor { Thread.getAllStackTraces().keys.none { it.name == "geocoder" } }
        settle()
    }

    @Test
    fun anAddedAddressIsListedUntilItIsDeleted() {
        val screen = SignedInShop.signIn("81200371")
        addAddress(screen)

        var list = savedAddresses(screen)
        waitFor { list.addressState.savedAddressesViewVisibility }
        val saved = list.addressState.savedAddressList.single() as SavedAddress
        assertEquals("Dewi Lestari", saved.name)
        assertEquals("Home", saved.addressLabel)
        // The list's row shows the address's label and street.
        val row = DataBindingUtil.inflate<MyAddressItemBindingBase>(LayoutInflater.from(screen), R.layout.item_layout_my_saved_address, null, false)
        row.setItem(saved)
        row.executePendingBindings()
        assertEquals("Home Blok C no. 7", "${row.titleTv.text} ${row.addressTv.text}")

        val sheet = SignedInShop.viewModel<AddressUpdateAndDeleteViewmodel>(screen)
        val deleted = SignedInShop.events(screen, sheet.eventFlow)
        sheet.deleteAddress(saved.id)
        waitFor { deleted.contains(AddressUpdateAndDeleteViewmodel.AddressUpdateEvent.DeleteEvent) }
        list = savedAddresses(screen)
        waitFor { list.addressState.savedAddressList.isEmpty() }
        assertTrue(list.addressState.savedAddressList.isEmpty())
        assertFalse(list.addressState.savedAddressesViewVisibility)
    }

    @Test
    fun anAddressWithoutAReceiverIsRefusedWithTheServersMessage() {
        val screen = SignedInShop.signIn("81200372")
        val form = SignedInShop.viewModel<AddressDetailsFormAddressViewModel>(screen)
        val request = addressForm(screen, "")
        val events = SignedInShop.events(screen, form.eventFlow)
        form.viewModelScope.launch { form.addAddressCoroutine(request) }
        waitFor { events.any { it is AddressDetailsEvent.ShowToastEvent } }

        assertEquals(AddressDetailsEvent.ShowToastEvent("receiver_name is required"),
            events.first { it is AddressDetailsEvent.ShowToastEvent })
        assertFalse(events.any { it is AddressDetailsEvent.AddAddressEvent })
    }

    @Test
    fun aPlaceFoundOnTheMapBecomesTheDeliveryPin() {
        SignedInShop.signIn("81200373")
        val main = SignedInShop.mainScreen()
        main.findNavController(R.id.navHostFragmentMain).navigate(ActionShippingGoToMap(BundleData(lat = -6.2, lng = 106.8)))
        settle()
        val map = main.screen<MapLocationFragment>()
        val handedBack = mutableListOf<BundleData>()
        map.parentFragmentManager.setFragmentResultListener("map", main) { _, result ->
            handedBack += result.getParcelable<BundleData>("bundle")!!
        }

        val screen = map.binding
        screen.rightIcon.performClick()
        settle()
        assertFalse(screen.searchButton.isShown)
        screen.searchInput.setText("Sudirman")
        waitFor { (screen.resultsRecycler.adapter?.itemCount ?: 0) > 0 }
        settle()
        val place = map.viewModel.uiState.places.first()
        screen.resultsRecycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        assertTrue(screen.searchButton.isShown)
        addressLookUpsLanded()
        assertTrue(screen.titleText.text.isNotEmpty())

        screen.searchButton.performClick()
        settle()
        assertEquals(place.geometry?.location?.lat, handedBack.single().lat)
        assertEquals(place.geometry?.location?.lng, handedBack.single().lng)
    }

    @Test
    fun aSearchedPlaceIsPinnedOnTheMapAndOpensTheAddressForm() {
        SignedInShop.signIn("81200374")
        val main = SignedInShop.mainScreen()
        val nav = main.findNavController(R.id.navHostFragmentMain)
        // After the wishlist has been opened and closed, the form opens all the same.
        nav.navigate(R.id.favoritesFragment)
        settle()
        nav.popBackStack()
        settle()
        nav.navigate(R.id.addNewAddressFragment)
        settle()
        val search = main.screen<AddNewAddressFragment>()
        search.binding.etSearch.setText("Sudirman")
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { (search.binding.placesRecyclerview.adapter?.itemCount ?: 0) > 0 }
        settle()
        val place = search.addressViewModel.uiState.savedAddressList.first() as PlaceState
        search.binding.placesRecyclerview.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { nav.currentDestination?.id == R.id.addressMapLocationFragment }
        settle()
        assertEquals(place.geometry?.location?.lat.toString(), search.addressViewModel.latitudeText)

        val pin = main.screen<AddressMapLocationFragment>().binding
        addressLookUpsLanded()
        assertEquals("Jl. Sudirman 21, Jakarta Pusat, DKI Jakarta 10220", pin.titleText.text.toString())
        pin.searchButton.performClick()
        waitFor { nav.currentDestination?.id == R.id.addressDetailsFragment }
        assertEquals(R.id.addressDetailsFragment, nav.currentDestination?.id)
        // The pin's address comes from reverse geocoding (the server's stand-in), and the form
        // sends it as the address.
        settle()
        val form = main.screen<AddressDetailsFragment>()
        waitFor { form.viewModel.city.isNotEmpty() }
        assertEquals("Jl. Sudirman 21, Jakarta Pusat, DKI Jakarta 10220", form.viewModel.city)
    }

    @Test
    fun anAddressSavedByHandFromMyAddressesReturnsThere() {
        SignedInShop.signIn("81200376")
        val main = SignedInShop.mainScreen()
        val nav = main.findNavController(R.id.navHostFragmentMain)
        nav.navigate(R.id.addressFragment)
        settle()
        nav.navigate(R.id.action_go_to_add_new_address_fragment)
        settle()
        // What the manual address form sends once the address is saved.
        main.screen<AddNewAddressFragment>().parentFragmentManager.setFragmentResult("review_order", Bundle())
        // Back on My addresses its events are collected again (a flow collected only once fails here).
        settle()
        assertEquals(R.id.addressFragment, nav.currentDestination?.id)
    }

    @Test
    fun theAddressSheetClosesWhenThePhoneIsTurned() {
        addAddress(SignedInShop.signIn("81200377"))
        val controller = SignedInShop.mainController()
        val main = controller.get()
        main.findNavController(R.id.navHostFragmentMain).navigate(R.id.addressFragment)
        settle()
        val list = main.screen<MyAddressFragment>()
        val rows = list.binding.itemList
        waitFor { rows.childCount > 0 }
        // The row's more button opens the sheet for its address.
        DataBindingUtil.getBinding<MyAddressItemBindingBase>(rows.getChildAt(0))!!.apply { executePendingBindings() }.moreOptionsTv.performClick()
        settle()
        assertTrue(list.childFragmentManager.fragments.single() is AddressUpdateAndDeletePrescriptionsBottomSheetFragment)

        // The screen is built again from its saved state, as for a turned phone; the sheet, opened
        // for an address that is not kept, closes.
        val again = SignedInShop.rebuilt(controller)
        settle()
        assertTrue(again.screen<MyAddressFragment>().childFragmentManager.fragments.isEmpty())
    }
}
