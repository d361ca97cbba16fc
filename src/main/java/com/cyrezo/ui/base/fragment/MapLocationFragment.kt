/*
 * Lets the user pick a point by panning a Google map, then returns that point to the previous
 * screen as a fragment result. The chosen point lives in selectedLatLng. It starts from the
 * navigation arguments or a fallback coordinate pair. A device location, a tapped place or
 * wherever the camera comes to rest can replace it, and the search button reads it. Camera
 * callbacks only begin after onMapReady registers this fragment as listener. Each camera stop
 * launches a reverse geocode that fills the title, and each move start cancels the job held in
 * cameraIdleJob.
 */
package com.cyrezo.ui.base.fragment

import app.di.HiltInjectedFragment
import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.base.others.LocationManager
import com.cyrezo.ui.base.viewModel.MapViewModel
import app.checkout.adapters.MapAdapter
import address.navigation.AddressMapLocationFragmentArgs
import androidx.core.os.bundleOf
import com.cyrezo.util.BundleData
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MapBinding2
import app.events.EventsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class MapLocationFragment :
    HiltInjectedFragment<MapBinding2>(R.layout.fragment_map_location_2),
    OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener {

    /**
     * Null until onMapReady runs; every camera use checks it, so moves requested earlier are
     * dropped.
     */
    private var googleMap: GoogleMap? = null

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var analytics: EventsManager

    /**
     * Its fallback pair is repeated in the OnPlaceClick and onViewCreated defaults and in the
     * equality check that decides whether to ask for the device location.
     */
    private var selectedLatLng: LatLng = LatLng(-6.175056398178847, 106.82719571244674)

    /**
     * Holds only the most recent job, from a place click or a camera stop; a new launch overwrites
     * the reference without cancelling the earlier job.
     */
    private var cameraIdleJob: Job? = null
    private val navArgs by navArgs<AddressMapLocationFragmentArgs>()
    val viewModel by viewModels<MapViewModel>()

    companion object {
        const val FLAG_DEFAULT = 0
    }

    /**
     * Events are collected through FlowObserver with this fragment as lifecycle owner.
     */
    override fun onDataReady() {
        FlowObserver(
            lifecycleOwner = this,
            flow = viewModel.events,
            collect = { event ->
                when (event) {
                    is MapViewModel.Event.Dismiss -> {
                        requireActivity().onBackPressed()
                    }

                    is MapViewModel.Event.NavigateTo -> {
                        // Only "fill_address_manual" is handled; any other destination is ignored.
                        when (event.destination) {
                            "fill_address_manual" -> {
                                val bundle = Bundle()
                                // The key alone is the message; the bundle is empty.
                                setFragmentResult("fill_manual_address", bundle)
                                requireActivity().onBackPressed()
                            }

                            else -> Unit
                        }
                    }

                    is MapViewModel.Event.OnPlaceClick -> {
                        cameraIdleJob = CoroutineScope(Dispatchers.Main).launch {
                            googleMap?.let {
                                // Latitude and longitude fall back separately, so a place with
                                // only a latitude gets that latitude with the fallback longitude.
                                selectedLatLng = LatLng(
                                    event.placeItem.geometry?.location?.lat
                                        ?: -6.175056398178847,
                                    event.placeItem.geometry?.location?.lng
                                        ?: 106.82719571244674
                                )
                                // The jump is not animated; once the camera settles, onCameraIdle
                                // takes this target again and geocodes it.
                                it.moveCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        selectedLatLng,
                                        16f
                                    )
                                )
                            }
                        }
                        // Hides the soft keyboard via the fragment view's window token, and is
                        // skipped if the view is gone.
                        view?.let { v ->
                            val imm =
                                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(v.windowToken, 0)
                        }
                    }
                }
            }
        )
    }

    @SuppressLint("MissingPermission")
    override fun onCameraIdle() {
        // Launched on the main thread because the map's camera position must be read on the UI
        // thread.
        cameraIdleJob = CoroutineScope(Dispatchers.Main).launch {
            val cameraPosition = googleMap?.cameraPosition ?: return@launch

            // Every camera stop, from a drag or a programmatic move, becomes the point onClick
            // returns.
            selectedLatLng = cameraPosition.target

            // This Location only carries the two coordinates to the geocoder; no other field is
            // set.
            val location: Location = Location("").apply {
                latitude = selectedLatLng.latitude
                longitude = selectedLatLng.longitude
            }

            locationManager.getAddressFromLocation(location,
                object : LocationManager.ILocationAddressListener {
                    override fun onAddressSuccess(address: Address) {
                        // showAddress is posted to the UI thread, whatever thread the listener
                        // calls back on, and only runs while the view still exists.
                        activity?.runOnUiThread {
                            if (view != null) showAddress(address)
                        }
                    }

                    // On failure the title keeps the previous address.
                    override fun onAddressFailure(address: String) {}
                })
        }
    }

    override fun onCameraMoveStarted(reason: Int) {
        // The job body has no suspension point, so cancelling only helps if it has not started; a
        // geocode already handed to locationManager still calls back.
        cameraIdleJob?.cancel()
    }

    /**
     * Shows the first line of the address found under the map centre.
     */
    private fun showAddress(address: Address) {
        // Uses binding, so it needs a live view; the caller checks view first.
        binding.titleText.text = address.getAddressLine(0)
    }

    /**
     * Hands the chosen map centre back to the shipping screen under "map" and closes this screen.
     */
    private fun onClick() {
        // Returns one BundleData under "bundle", built from selectedLatLng as it stands at the
        // tap.
        setFragmentResult(
            "map",
            bundleOf("bundle" to BundleData(lat = selectedLatLng.latitude, lng = selectedLatLng.longitude))
        )
        requireActivity().onBackPressed()
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Listeners are set only here, so no camera callback reaches this fragment before the map
        // exists.
        map.setOnCameraIdleListener(this@MapLocationFragment)
        map.setOnCameraMoveStartedListener(this@MapLocationFragment)
        // Centres on whatever selectedLatLng holds now: the argument, the fallback pair, or a
        // device location that arrived first.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 16f))
    }

    override fun onResume() {
        super.onResume()
        // The safe cast skips hosts that are not MainActivity.
        val activity: MainActivity? = requireActivity() as? MainActivity
        activity?.setBottomNavVisible(false)
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // Logs the opening event with user details each time the view is created.
        analytics.newNamedEvent("Checkout - delivery - select on map - opened").apply {
            addUserDetails()
            send()
        }

        // Each coordinate missing from bundleData falls back independently to the fallback pair.
        selectedLatLng = LatLng(
            navArgs.bundleData?.lat ?: -6.175056398178847,
            navArgs.bundleData?.lng ?: 106.82719571244674
        )

        val mapFragment =
            childFragmentManager.findFragmentById(R.id.mapFragment) as? SupportMapFragment
        // onMapReady comes later, so googleMap is still null for the rest of this method.
        mapFragment?.getMapAsync(this@MapLocationFragment)
        binding.resultsRecycler.adapter = MapAdapter(viewModel)
        binding.mapItem = viewModel.uiState
        binding.mapViewModel = viewModel
        binding.searchButton.setOnClickListener {
            onClick()
        }
        // No position was passed in, so center on the device location instead
        if (selectedLatLng.latitude == -6.175056398178847 && selectedLatLng.longitude == 106.82719571244674) {
            // If the map is not ready yet, only selectedLatLng changes, and onMapReady then
            // centres on it.
            locationManager.getLocation(object : LocationManager.ILocationListener {
                override fun onLocationSuccess(location: Location) {
                    selectedLatLng = LatLng(location.latitude, location.longitude)
                    googleMap?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            selectedLatLng,
                            16f
                        )
                    )
                }

                // All three failure cases leave the fallback position in place.
                override fun onLocationFailure() {}
                override fun onLocationOff() {}
                override fun onLocationPermanentFailure() {}
            })
        }
    }
}
