/*
 * Runs the screen for adding a new address: a search field over a list of places, plus routes to a
 * map picker, a manual form and an address details form. Events from AddNewAddressViewModel's
 * eventFlow drive most navigation, toasts and permission requests, while fragment results under
 * the keys map, review_order and fill_manual_address drive the rest. Coordinates are kept as text
 * in the view model's latitudeText and longitudeText, which keepMapPosition fills from a map
 * result and the details route parses back into an AddressPrimaryRequest. Both paths to the
 * details form, and the review_order and fill_manual_address handlers, act only when this fragment
 * is the first child of the activity's first NavHostFragment.
 */
package com.cyrezo.ui.address.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import address.navigation.ActionGoToAddressDetailsFormAddressFragmentDirections
import address.navigation.ActionGoToMapAddressFragmentDirections
import address.navigation.AddNewAddressEditorListener
import address.navigation.HiltAddNewAddressFragmentBase
import app.databinding.AddressBindingBase
import app.events.EventsManager
import adapter.AddressAdapter
import com.cyrezo.R
import com.cyrezo.ui.address.models.request.AddressPrimaryRequest
import com.cyrezo.ui.address.viewModel.AddNewAddressViewModel
import com.cyrezo.ui.address.viewModel.AddressDetailsFormAddressViewModel
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.util.BundleData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddNewAddressFragment : HiltAddNewAddressFragmentBase<AddressBindingBase>(R.layout.fragment_add_new_address) {
    /**
     * Filled by Hilt before the view exists, so onViewCreated can send the opened event without a
     * null check.
     */
    @Inject
    lateinit var analytics: EventsManager

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Subscribes to the view model's event flow; collection is bound to this fragment through
     * observeInLifecycle, so events are handled only while that binding keeps it running.
     */
    override fun onDataReady() {
        // Looked up once from the activity's main host and captured by every navigating branch
        // below.
        val navController =
            requireActivity().findNavController(R.id.navHostFragmentMain)
        addressViewModel.eventFlow.onEach {
            when (it) {
                is AddNewAddressViewModel.AddressEvent.DismissEvent -> {
                    // The event can arrive after the fragment is detached; without the isAdded
                    // check requireActivity would throw.
                    if (isAdded) requireActivity().onBackPressed()
                }

                is AddNewAddressViewModel.AddressEvent.SuccessWithoutZipcodeEvent -> {
                    // Hands the view model's message to the details view model as a success
                    // response, since this branch has no zipcode to pass on.
                    detailsViewModel.onEvent(
                        AddressDetailsFormAddressViewModel.AddressDetailsEvent.SuccessResponseEvent(
                            it.message
                        )
                    )
                }

                is AddNewAddressViewModel.AddressEvent.ClearEvent -> {
                    // Clearing this flag makes the next onResume empty the search box, after the
                    // details form is opened through the NavigateToEvent sent next.
                    addressViewModel.uiState.searchViewDividerVisibility = false
                    addressViewModel.onEvent(
                        AddNewAddressViewModel.AddressEvent.NavigateToEvent(
                            "ADDRESS_DETAILS_FORM_ADDRESS_FRAGMENT")
                    )
                }

                is AddNewAddressViewModel.AddressEvent.RequestLocationPermissionEvent -> {
                    // Same request code as the saved-address screen's location request.
                    requestPermissions(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION), 11)
                }

                is AddNewAddressViewModel.AddressEvent.ResetEvent -> {
                    // Shows the hint, then opens the system location settings screen.
                    showToast("Please turn on your location")
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }

                is AddNewAddressViewModel.AddressEvent.NavigateToEvent -> {
                    // Routes are plain strings; a string matching none of the cases falls through
                    // and nothing happens.
                    when (it.navigateTo) {
                        "ADDRESS_DETAILS_FORM_ADDRESS_FRAGMENT" -> {
                            val lat = addressViewModel.latitudeText.toDouble()
                            val lng = addressViewModel.longitudeText.toDouble()
                            val address = AddressPrimaryRequest(longitude = lng, latitude = lat)
                            // Navigation runs only when this fragment is the first child of the
                            // top-level NavHostFragment. first() throws on an empty fragment list
                            // and [0] throws on an empty child list, so a host always has to be
                            // present here.
                            when (val lastFragment = requireActivity().supportFragmentManager.fragments.first()) {
                                is NavHostFragment -> {
                                    when (lastFragment.childFragmentManager.fragments[0]) {
                                        is AddNewAddressFragment -> {
                                            // The details form receives the coordinates typed or
                                            // stored in the view model, not the ones in any map
                                            // result.
                                            navController.navigate(
                                                ActionGoToAddressDetailsFormAddressFragmentDirections(
                                                    address
                                                )
                                            )
                                        }
                                        else -> {
                                            /* DO NOTHING */
                                        }
                                    }
                                }
                                else -> {
                                    /* DO NOTHING */
                                }
                            }
                        }
                        "fill_address_manual" -> {
                            // Opens the manual address form through the navigation action id, with
                            // no host check.
                            navController.navigate(R.id.action_shipping_go_to_address_manual)
                        }
                        "MAP_LOCATION_FRAGMENT" -> {
                            // Falls back to a fixed default position when no coordinates are entered
                            val lat =
                                if (TextUtils.isEmpty(addressViewModel.latitudeText)) -6.175056398178847 else addressViewModel.latitudeText.toDouble()
                            // Each coordinate falls back on its own, so an empty longitude with
                            // latitude "1.5" gives 1.5 and the default longitude.
                            val lng =
                                if (TextUtils.isEmpty(addressViewModel.longitudeText)) 106.82719571244674 else addressViewModel.longitudeText.toDouble()

                            // Packs the start position into BundleData so the map screen opens
                            // centred on it.
                            val data = BundleData(lat = lat, lng = lng)
                            navController.navigate(ActionGoToMapAddressFragmentDirections(data))
                        }
                    }
                }

                else -> {}
            }
        }.observeInLifecycle(this)
    }
    /**
     * Both view models are scoped to this fragment, so events sent to detailsViewModel reach the
     * instance this fragment owns.
     */
    val addressViewModel : AddNewAddressViewModel by viewModels()
    private val detailsViewModel : AddressDetailsFormAddressViewModel by viewModels()

    override fun onResume() {
        super.onResume()

        // Hides the bottom navigation on every resume, but only when the host is MainActivity.
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavVisible(false)
        }
        // Clears the search text on return unless the divider flag is still set.
        if (!addressViewModel.uiState.searchViewDividerVisibility) binding.etSearch.setText("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the opened event each time the view is created, including after returning from the
        // back stack.
        analytics.newNamedEvent("Address > Detail Input - Opened").send()

        binding.apply {
            binding.setViewModel(addressViewModel)
            binding.setAddressState(addressViewModel.uiState)
            // The editor listener receives this fragment so it can act on it when the keyboard
            // action fires.
            binding.etSearch.setOnEditorActionListener(AddNewAddressEditorListener(this@AddNewAddressFragment))

            binding.placesRecyclerview.apply {
                // The adapter holds the view model, so taps on a place row go straight to it.
                val addressAdapter = AddressAdapter(addressViewModel)
                layoutManager = LinearLayoutManager(
                    this.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                adapter = addressAdapter
            }
        }

        setFragmentResultListener("map") { _, bundle ->
            val data = bundle.getParcelable<BundleData>("bundle")
            if (data != null) {
                // Stores the picked position first, because the details route reads latitudeText
                // and longitudeText from the view model.
                keepMapPosition(data)
                addressViewModel.onEvent(AddNewAddressViewModel.AddressEvent.NavigateToEvent("ADDRESS_DETAILS_FORM_ADDRESS_FRAGMENT"))
            }
        }

        // Handles a position picked on the map: stores it, then opens the details form with
        // coordinates taken from the bundle itself.
        setFragmentResultListener("map") { requestkey, bundle ->
            val data = bundle.getParcelable<BundleData>("bundle")
            if (data != null) {
                keepMapPosition(data)
            val navController = requireActivity()
                .findNavController(R.id.navHostFragmentMain)

                // A missing coordinate falls back to the same fixed default as the map route; with
                // lat null and lng 2.0 the request gets the default latitude and longitude 2.0.
                val lat = data.lat?.toDouble() ?: -6.175056398178847
                val lng = data.lng?.toDouble() ?: 106.82719571244674
                val address = AddressPrimaryRequest(longitude = lng, latitude = lat)

                // Same host check as the details route in the event handler: it throws if the
                // activity has no fragments or the host has no children.
                when (val lastFragment = requireActivity().supportFragmentManager.fragments.first()) {
                    is NavHostFragment -> {
                        when (lastFragment.childFragmentManager.fragments[0]) {
                            is AddNewAddressFragment -> {
                                navController.navigate(
                                    ActionGoToAddressDetailsFormAddressFragmentDirections(address))

                            }

                            else -> {
                                /* DO NOTHING */
                            }
                        }
                    }

                    else -> {
                        /* DO NOTHING */
                    }
                }

            }

        }


        setFragmentResultListener("review_order") { key, bundle ->
            try {
                // Defers the navigation to a main-thread coroutine so it runs after the result
                // listener has returned.
                CoroutineScope(Dispatchers.Main).launch {
                    when (requireActivity().supportFragmentManager.fragments.first()) {
                        is NavHostFragment -> {
                            // Reads the host's first child again, the same fragment the outer
                            // check already matched as a NavHostFragment.
                            when (requireActivity().supportFragmentManager.fragments.first().childFragmentManager.fragments[0]) {
                                is AddNewAddressFragment -> {
                                    // The id is null when there is no previous entry, and null
                                    // never equals addressFragment, so that case takes the
                                    // shipping path.
                                    findNavController().previousBackStackEntry?.destination?.id.let {
                                       // Opened from My addresses, the saved address returns there.
                                       if (it == R.id.addressFragment) {
                                           // Pops only this screen and returns from the coroutine,
                                           // so the shipping pop below is skipped.
                                           findNavController().popBackStack()
                                           return@launch
                                       }
                                       // Pops up to and including the shipping method screen,
                                       // which clears the address screens before opening delivery
                                       // type again over the cart or review below it.
                                       findNavController().popBackStack(R.id.shippingMethodFragment, true)
                                       // The directions object comes from this fragment's
                                       // navigation graph; the pop above must run first so
                                       // delivery type opens on the trimmed stack.
                                       findNavController().navigate(AddNewAddressFragmentDirections.actionGoToDeliveryType())
                                    }
                                }
                                else -> {
                                    /* DO NOTHING */
                                }
                            }
                        }
                        else -> {
                            /* DO NOTHING */
                        }
                    }
                }
            } catch (e: Exception) {
                // Errors are printed and the listener returns without navigating.
                e.printStackTrace()
            }
        }

        setFragmentResultListener("fill_manual_address") { key, bundle ->
               try {
                // Deferred to the main dispatcher like the review_order handler, then gated by the
                // same host check.
                CoroutineScope(Dispatchers.Main).launch {

                    when (requireActivity().supportFragmentManager.fragments.first()) {
                        is NavHostFragment -> {
                            when (requireActivity().supportFragmentManager.fragments.first().childFragmentManager.fragments[0]) {
                                is AddNewAddressFragment -> {
                                    // Opens the manual address form with the same action id the
                                    // fill_address_manual route uses.
                                    findNavController().navigate(R.id.action_shipping_go_to_address_manual)

                                }
                                else -> {
                                    /* DO NOTHING */
                                }
                            }
                        }
                        else -> {
                            /* DO NOTHING */
                        }
                    }


                }
            } catch (e: Exception) {
                // Errors are printed and the listener returns without navigating.
                e.printStackTrace()
            }
        }
    }

    /** Keeps the position picked on the map: its address and its latitude and longitude text. */
    private fun keepMapPosition(data: BundleData) {
        // Set to null when either coordinate is missing; otherwise set to the view model's reverse
        // geocode of the picked point.
        addressViewModel.uiState.selectedAddress =
                data.lat?.toDouble()?.let { latitude ->
                    data.lng?.toDouble()?.let { longitude ->
                        addressViewModel.reverseGeocode(latitude,
                            longitude
                        )
                    }
                }
        addressViewModel.latitudeText = data.lat.toString()
        addressViewModel.longitudeText = data.lng.toString()
    }
}
