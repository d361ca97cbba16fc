/*
 * Runs the checkout delivery screen: it binds ShippingViewModel to the layout and three list
 * adapters, hosts a map, and turns view-model events into toasts, a settings intent, navigation
 * actions and a bottom sheet. currentLatLng is the shared position read by the map camera, the
 * map-navigation fallback and showLocationOnMap. It is fed by a one-time LocationManager fix on
 * the first view creation and by the "map" fragment result. Results from child bottom sheets and
 * the update flow reload saved data through prefillFromStorage. Analytics events fire once in
 * onCreate.
 */
package com.cyrezo.ui.cart.fragment

import app.checkout.adapters.SavedAddressAdapter
import app.checkout.adapters.ShippingAdapter
import app.checkout.adapters.StoreAdapter
import address.navigation.AddressUpdateAndDeletePrescriptionsBottomSheetFragment
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import app.cart.nav.ActionShippingGoToMap
import app.di.HiltInjectedFragment
import app.cart.nav.ShippingMethodAddressListener
import app.cart.nav.ShippingMethodLocationListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.LocationManager
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.cart.viewModel.ShippingViewModel
import com.cyrezo.util.BundleData
import dagger.hilt.android.AndroidEntryPoint
import databinding.ShippingBinding
import app.events.EventsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ShippingMethodFragment :
    HiltInjectedFragment<ShippingBinding>(R.layout.fragment_shipping_method), OnMapReadyCallback {

    /**
     * Set only in onMapReady, which the map calls asynchronously, so it stays null until then and
     * the safe-call moveCamera does nothing before that.
     */
    private var map: GoogleMap? = null

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var analyticsTracker: EventsManager

    internal val viewModel: ShippingViewModel by viewModels()

    companion object {

        // Requires map to be set by onMapReady first, since addCircle dereferences it with !!; the
        // "map" result listener catches what is thrown. Centres at zoom 16, opens the address form
        // for the pinned place, reverse-geocodes currentLatLng and draws a 200 m circle around it.
        fun showLocationOnMap(shippingMethodFragment: ShippingMethodFragment) {
            shippingMethodFragment.let { shippingMethodFragment->
                shippingMethodFragment.map?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        shippingMethodFragment.currentLatLng,
                        16F
                    )
                )
                shippingMethodFragment.viewModel.viewState.mapLocationVisible = true
                shippingMethodFragment.viewModel.viewState.showAddAddress = true
                val location = Location("")
                location.latitude = shippingMethodFragment.currentLatLng.latitude
                location.longitude = shippingMethodFragment.currentLatLng.longitude
                shippingMethodFragment.locationManager.getAddressFromLocation(
                    location,
                    ShippingMethodAddressListener(shippingMethodFragment)
                )

                shippingMethodFragment.map!!.addCircle(
                    CircleOptions()
                        .center(
                            LatLng(
                                shippingMethodFragment.currentLatLng.latitude,
                                shippingMethodFragment.currentLatLng.longitude
                            )
                        )
                        .radius(200.00)
                        .strokeColor(
                            ContextCompat.getColor(
                                shippingMethodFragment.requireContext(), R.color.indigo_10
                            )
                        )
                        .strokeWidth(1F)
                        .fillColor(ContextCompat.getColor(shippingMethodFragment.requireContext(), R.color.blue_10))
                )
            }

        }

    }


    // Map position used until a location is picked
    internal var currentLatLng: LatLng = LatLng(-6.175056398178847, 106.82719571244674)

    /**
     * Kept across view recreation because the fragment instance survives, so returning to this
     * screen with a new view does not request another location fix.
     */
    private var shouldFetchLocation = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent from onCreate, not onViewCreated, so each event goes out once per fragment instance
        // rather than once per view.
        viewModel.cart.getCartEventProperty("Checkout - Delivery tab - Opened").send()
        analyticsTracker.newNamedEvent("Cart > Checkout > Delivery - Opened").apply {
            addUserDetails()
            // Compares with == true, so a null deliverySelected is reported as false under
            // "Delivery Type".
            put(viewModel.cart.shippingViewState.deliverySelected == true, "Delivery Type")
            send()
        }
    }

    override fun onDataReady() {
        // Each event is collected through observeInLifecycle and handled by exactly one branch of
        // the when below.
        viewModel.eventFlow.onEach {
            when (it) {
                is ShippingViewModel.ViewEvent.ToggleLoader -> toggleLoader(it.isToShow)
                is ShippingViewModel.ViewEvent.Dismiss -> {
                    // Dismiss shows a toast and then opens the system location settings screen.
                    showToast("Please turn on your location")
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                is ShippingViewModel.ViewEvent.NavigateTo -> {
                    (requireActivity().findNavController(R.id.navHostFragmentMain)).apply {
                        // The when has no else branch, so any other destination string is ignored
                        // without navigating.
                        when (it.navigateTo) {
                            "new_add_address_fragment" -> navigate(ActionOnlyNavDirections(R.id.action_go_to_add_new_address_fragment))
                            "primary_update_delete_prescription_bottom_sheet_fragment" -> AddressUpdateAndDeletePrescriptionsBottomSheetFragment(
                                it.any
                            ).show(
                                childFragmentManager,
                                "AddressUpdateAndDeletePrescriptionsBottomSheetFragment"
                            )
                            "review_order" -> if (requireActivity() is MainActivity) {
                                // If popBackToCartOrReview throws, the catch navigates to review
                                // order through the direct action instead.
                                try {
                                    (requireActivity() as MainActivity).popBackToCartOrReview()
                                } catch (e: Exception) {
                                    navigate(ActionOnlyNavDirections(R.id.action_shipping_go_to_review_order))
                                }
                            }
                            "MAP_LOCATION_FRAGMENT" -> {
                                // A BundleData payload is passed through unchanged; any other
                                // payload, including null, is replaced by one built from
                                // currentLatLng, e.g. a null any gives BundleData(lat =
                                // currentLatLng.latitude, lng = currentLatLng.longitude).
                                if (it.any != null && it.any is BundleData) {
                                    navigate(ActionShippingGoToMap(bundleData = it.any))
                                } else {
                                    navigate(
                                        ActionShippingGoToMap(
                                            bundleData = BundleData(
                                                lat = currentLatLng.latitude,
                                                lng = currentLatLng.longitude
                                            )
                                        )
                                    )
                                }
                            }
                            "fill_address_manual" -> navigate(ActionOnlyNavDirections(R.id.action_shipping_go_to_address_manual))
                        }

                    }
                }
                is ShippingViewModel.ViewEvent.OnPlaceClick -> {
                }
                is ShippingViewModel.ViewEvent.ShowToast -> {
                    showToast(it.msg)
                }
                is ShippingViewModel.ViewEvent.ResetState -> {
                    // ResetState leaves this screen by dispatching a back press to the activity.
                    requireActivity().onBackPressed()
                }
            }
        }.observeInLifecycle(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModelStore.clear()
        // Removes the "map" listener registered in onViewCreated.
        clearFragmentResultListener("map")
        viewModel.run {
            // Only when deliverySelected is exactly false and no place is selected is it set back
            // to true; a null deliverySelected, or false with a selected place, is left as it is.
            if (viewState.deliverySelected == false && viewState.selectedPlace == null) {
                viewState.deliverySelected = true
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Opens on currentLatLng at zoom 16, the same zoom showLocationOnMap uses.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 16F))
        // With scroll gestures turned off, the user cannot pan away from the shown position.
        googleMap.uiSettings.isScrollGesturesEnabled = false
    }

    override fun onResume() {
        super.onResume()
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the binding and adapters are set up.
        viewModel.prefillFromStorage()
        binding.run {
            shippingViewModel = viewModel
            checkoutState = viewModel.viewState
            methodList.setAdapter(ShippingAdapter(viewModel))
            itemList.setAdapter(StoreAdapter(viewModel))
            addressList.setAdapter(SavedAddressAdapter(viewModel))
            val mapFragment =
                childFragmentManager.findFragmentById(R.id.mapFragment) as? SupportMapFragment
            mapFragment?.getMapAsync(this@ShippingMethodFragment)
        }
        // Listens for a "map" result. A null lat or lng in the parcel is replaced one by one with
        // the default coordinate, e.g. lat = 1.0 with lng = null gives LatLng(1.0,
        // 106.82719571244674). A missing parcel keeps currentLatLng as it is, and
        // showLocationOnMap still runs.
        setFragmentResultListener("map") { _, bundle ->
            try {
                bundle.getParcelable<BundleData?>("bundle")?.run {
                    currentLatLng = LatLng(lat ?: -6.175056398178847, lng ?: 106.82719571244674)
                }
                ShippingMethodFragment.showLocationOnMap(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The bundle is ignored. Navigation throws IllegalArgumentException when the action is not
        // valid from the current destination, and that exception is printed rather than allowed to
        // crash.
        setFragmentResultListener("fill_manual_address") { key, bundle ->
            try {
                requireActivity().findNavController(R.id.navHostFragmentMain)
                    .navigate(ActionOnlyNavDirections(R.id.action_shipping_go_to_address_manual))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Handled the same way as the manual-address result, but it navigates to review order.
        setFragmentResultListener("review_order") { key, bundle ->
            try {
                requireActivity().findNavController(R.id.navHostFragmentMain)
                    .navigate(ActionOnlyNavDirections(R.id.action_shipping_go_to_review_order))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The location is requested only when permission is already granted. Permission is never
        // asked for here, and without it currentLatLng keeps its default.
        if (shouldFetchLocation) {
            if (locationManager.permissionGranted()) {
                locationManager.getLocation(ShippingMethodLocationListener(this))
            }
        }
        // Cleared unconditionally, so even a denied permission is not rechecked on later view
        // creations of this instance.
        shouldFetchLocation = false
        // These three listeners are registered on childFragmentManager, where the bottom sheet
        // above is shown, and use this fragment as lifecycle owner. Each one only reloads data
        // from storage.
        this@ShippingMethodFragment.childFragmentManager.setFragmentResultListener(
            "delete_address_bottom_sheet",
            this@ShippingMethodFragment
        ) { _, result ->
            viewModel.prefillFromStorage()
        }
        childFragmentManager.setFragmentResultListener(
            "primary_address_bottom_sheet",
            this@ShippingMethodFragment
        ) { _, _ ->
            viewModel.prefillFromStorage()
        }
        childFragmentManager.setFragmentResultListener(
            "update_address",
            this@ShippingMethodFragment
        ) { _, _ ->
            viewModel.prefillFromStorage()
        }

    }

}
