/*
 * Shows a map whose centre point the user picks, then hands that point back to the previous screen
 * as a fragment result. The point starts from the navigation args, or a fixed fallback, and moves
 * to the device location once a fix arrives. Whenever the camera stops, the camera target is
 * turned into an address, which is shown in the title and stored in the view model's ui state. The
 * shared `center`, `map` and `addressJob` link the map callbacks, the location callbacks and the
 * view model events, which can arrive in any order.
 */
package com.cyrezo.ui.address.fragment

import android.location.Address
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import address.navigation.AddressMapLocationFragmentArgs
import address.navigation.HiltAddressMapLocationFragmentBase
import app.checkout.adapters.MapAdapter
import app.databinding.MapBinding2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.LocationManager
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.base.viewModel.MapViewModel
import com.cyrezo.util.BundleData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddressMapLocationFragment :
    HiltAddressMapLocationFragmentBase<MapBinding2>(R.layout.fragment_map_location_2),
    OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener {

    private val viewModel: MapViewModel by viewModels()
    /**
     * Stays null until onMapReady, so every camera call uses `?.` and camera moves requested
     * earlier are dropped.
     */
    private var map: GoogleMap? = null
    private val args: AddressMapLocationFragmentArgs by navArgs()

    @Inject
    lateinit var locationManager: LocationManager
    private var addressJob: Job? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * The single source for the pin's point; the args, the location fix, camera idle and place
     * clicks all write it, and the search button reads it.
     */
    private var center = LatLng(-6.175056398178847, 106.82719571244674)

    /**
     * Because onViewCreated sets `center` before calling getMapAsync, the map opens on the args
     * point, or on the device location if that fix came first.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.setOnCameraIdleListener(this) // HERE!! so to use this, implements the GoogleMap.OnCameraIdleListener
        googleMap.setOnCameraMoveStartedListener(this)
        // An instant move at zoom 16, which ends in onCameraIdle and so triggers the first address
        // lookup.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 16f))

    }

    override fun onResume() {
        super.onResume()
        // Hides the bottom nav on every resume, but only when the host is MainActivity.
        if (requireActivity() is MainActivity){
            (requireActivity() as MainActivity).setBottomNavVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundleData = args.bundleData
        // Each coordinate falls back on its own, so a bundle with a lat but a null lng mixes the
        // bundle's lat with the default lng.
        center = LatLng(bundleData?.lat ?: -6.175056398178847, bundleData?.lng ?: 106.82719571244674)

        val mapFragment =
            childFragmentManager.findFragmentById(R.id.mapFragment) as? SupportMapFragment
        // If the child map fragment is not found, `map` stays null and the camera never moves.
        mapFragment?.getMapAsync(this)

        // Set adapter to recycler view
        binding.resultsRecycler.adapter =MapAdapter(viewModel)

        // Set ui state
        binding.setMapItem(viewModel.uiState)
        binding.setMapViewModel(viewModel)

        // Hands the pin's point back to the address screen under "map", as MapLocationFragment does for shipping.
        binding.searchButton.setOnClickListener {
            // The receiving screen must listen on the request key "map" and read the "bundle"
            // entry.
            setFragmentResult("map", bundleOf("bundle" to BundleData(lat = center.latitude, lng = center.longitude)))
            requireActivity().onBackPressed()
        }

        locationManager.getLocation(
            object : LocationManager.ILocationListener {

                override fun onLocationSuccess(location: Location) {
                    // `center` is set even before the map is ready, so a later onMapReady opens on
                    // this fix.
                    center = LatLng(location.latitude, location.longitude)
                    map?.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 16f))
                }

                override fun onLocationFailure() {

                }

                override fun onLocationOff() {

                }

                override fun onLocationPermanentFailure() {

                }

            }
        )
    }


    override fun onCameraIdle() {
        // Each idle starts a coroutine in a new Main scope that is not tied to the fragment
        // lifecycle; `addressJob` keeps only the latest one.
        addressJob = CoroutineScope(Dispatchers.Main).launch {
            val currMap = map ?: return@launch
            // Reading the camera target after a drag makes `center` follow what the user sees.
            center = currMap.cameraPosition.target
            locationManager.getAddressFromLocation(
                Location("").apply {
                    latitude = center.latitude
                    longitude = center.longitude
                },
                object : LocationManager.ILocationAddressListener {
                    override fun onAddressSuccess(address: Address) {
                        // The result is moved to the UI thread, and the null-view check stops
                        // `binding` being used after the view is destroyed.
                        activity?.runOnUiThread {
                            if (view == null) return@runOnUiThread
                            viewModel.uiState.address = address.getAddressLine(0)
                            binding.titleText.text = viewModel.uiState.address
                        }
                    }

                    override fun onAddressFailure(error: String) {
                    }
                }
            )
        }
    }

    override fun onCameraMoveStarted(reason: Int) {
        // Only the most recently stored job, from camera idle or a place click, is cancelled.
        addressJob?.cancel()
    }


    override fun onDataReady() {
        // Events are collected through observeInLifecycle with this fragment.
        viewModel.events.onEach { event ->
            when (event) {
                is MapViewModel.Event.Dismiss -> {
                    requireActivity().onBackPressed()
                }

                is MapViewModel.Event.OnPlaceClick -> {
                    // A place with no geometry falls back to the default point for each missing
                    // coordinate; the move then ends in onCameraIdle, which looks up its address.
                    addressJob = CoroutineScope(Dispatchers.Main).launch {
                        if (map != null) {
                            center = LatLng(
                                event.placeItem.geometry?.location?.lat ?: -6.175056398178847,
                                event.placeItem.geometry?.location?.lng ?: 106.82719571244674
                            )
                            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 16f))
                        }
                    }
                }
                is MapViewModel.Event.NavigateTo -> {
                    // Only this destination is acted on; an empty Bundle under
                    // "fill_manual_address" serves as the signal, and other destinations are
                    // ignored.
                    if (event.destination == "fill_address_manual") {
                        setFragmentResult("fill_manual_address", Bundle())
                        requireActivity().onBackPressed()
                    }
                }
            }
        }.observeInLifecycle(this)
    }
}
