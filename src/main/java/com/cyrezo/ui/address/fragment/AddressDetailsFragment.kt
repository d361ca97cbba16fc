/*
 * Shows a form for adding or editing a delivery address, with a small map preview of the chosen
 * point. onViewCreated fills the form and the view model either from the navigation request (edit
 * mode when its navigation value is 1) or, for a new address, by reverse-geocoding the passed
 * coordinates. The location field is shared state: it is read when drawing the marker, when the
 * "map" fragment result moves the point, and when building the save request. View model events
 * drive the rest: BackEvent builds an AddAddressRequest and launches an update or add coroutine,
 * and AddAddressEvent ends that flow by popping back to checkout or showing an error. The map is
 * lateinit and is only assigned once getMapAsync calls onMapReady.
 */
package com.cyrezo.ui.address.fragment

import address.MyRequestAddAddress as AddAddressRequest
import com.cyrezo.BR
import address.navigation.ActionGoToMapAddressFragmentDirections
import address.navigation.AddressDetailsFragmentArgs
import address.navigation.AddressGeocodeListener
import address.navigation.AddressLocationListener
import address.navigation.HiltAddressDetailsFragmentBase
import geocoding.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.AddressDetailsFormBinding
import app.events.AppUtilsHolder
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.cyrezo.R
import com.cyrezo.ui.address.viewModel.AddressDetailsFormAddressViewModel
import com.cyrezo.ui.address.viewModel.AddressDetailsFormAddressViewModel.AddressDetailsEvent
import com.cyrezo.ui.address.viewModel.addAddressCoroutine
import com.cyrezo.ui.address.viewModel.updateAddressRequestCoroutine
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.LocationManager
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.util.BundleData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class AddressDetailsFragment() : HiltAddressDetailsFragmentBase<AddressDetailsFormBinding>(R.layout.fragment_address_details_form_fill_address),
    OnMapReadyCallback {


    override fun onDataReady() {

        // Every view model event is handled in this one when-block, which observeInLifecycle ties
        // to this fragment; event types not listed fall into the empty else branch and are
        // ignored.
        viewModel.eventFlow.onEach { state ->
                when (state) {
                    is AddressDetailsEvent.ClearEvent ->
                        requireActivity().onBackPressed()

                    is AddressDetailsEvent.SuccessResponseEvent ->
                        showToast(state.value)

                    is AddressDetailsEvent.ToggleLoaderEvent ->
                        toggleLoader(state.isToShow)

                    is AddressDetailsEvent.ShowToastEvent ->
                        showToast(state.msg)

                    is AddressDetailsEvent.AddAddressEvent -> {
                        // Hides the loader that BackEvent showed before launching the request.
                        // Success needs both a non-null response and status == true; the pop back
                        // to checkout happens only when the host is MainActivity. Any other
                        // outcome shows the event's errorString, or "Network error" when that is
                        // null.
                        toggleLoader(false)
                        val response = state.response

                        when {
                            response != null && response.status == true -> {
                                if (requireActivity() is MainActivity) {

                                    (requireActivity() as MainActivity).popBackToCheckout()
                                }

                            }
                            else -> {

                                (state.errorString?.let {
                                    showToast(it)
                                } ?: run {
                                    showToast("Network error")
                                })

                            }

                        }
                    }

                    is AddressDetailsEvent.BackEvent -> {

                            // Builds the save request from view model fields and stored
                            // preferences, then chooses update or add from the navigation args.
                            toggleLoader(false)
                        val email =
                            AppUtilsHolder.utils.getStringPref(requireContext(), "email")

                            Log.e("TAG","htoAddressZip --: ${viewModel.street}")
                        val request = AddAddressRequest().apply {
                            setReceiverName(viewModel.receiverName)
                            setPhoneNumber(AppUtilsHolder.utils.getStringPref(requireContext(), "phone_no"))
                            // The preference can hold null or the literal text "null"; both are
                            // kept out of the request, so the email is left unset.
                            if(email != null && email !="null") {
                                setEmail(email)
                            }
                            setNote(viewModel.additionalNote)

                            // viewModel.city holds the full address line, set from request.address
                            // in edit mode or from the first geocoded line for a new address.
                            setAddress(viewModel.city)  //Address

                            setAddressDetails(viewModel.addressDetail)

                            setLabelAddress(viewModel.addressLabel)
                            setZipCode(viewModel.street)
                            setPrimary(viewModel.checked)

                            // Coordinates are sent only when neither equals its default. For
                            // example, latitude -6.2 with the default longitude 106.82719571244674
                            // sends no coordinates at all.
                            if (this@AddressDetailsFragment.location.latitude != -6.175056398178847 && this@AddressDetailsFragment.location.longitude != 106.82719571244674) {
                                setLatitude(this@AddressDetailsFragment.location.latitude)
                                setLongitude(this@AddressDetailsFragment.location.longitude)
                            }

                            setCity(viewModel.region)
                            setProvince()
                            setCountry(viewModel.country)
                        }

                            // A null request counts as add mode. In edit mode the id comes from
                            // viewModel.apartment, which onViewCreated set from addressId (or ""
                            // when that is null).
                            val navigation = navArgs.request?.navigation == 1
                            if (navigation) {
                                request.setId(viewModel.apartment)
                                viewModel.onEvent(
                                    AddressDetailsEvent.ToggleLoaderEvent(
                                        true
                                    )
                                )
                                // Launched in viewModelScope, so the call is tied to the view
                                // model's lifetime rather than to this fragment's view.
                                viewModel.viewModelScope.launch {
                                    viewModel.updateAddressRequestCoroutine(request)
                                }
                            } else {
                                viewModel.onEvent(
                                    AddressDetailsEvent.ToggleLoaderEvent(
                                        true
                                    )
                                )
                                viewModel.viewModelScope.launch {
                                    viewModel.addAddressCoroutine(request)
                                }
                            }

                    }


                    is AddressDetailsEvent.NavigateToEvent -> {

                        // Only the "MAP_LOCATION_FRAGMENT" target navigates, with a null argument.
                        // Any other value finds the controller and then does nothing.
                        val navController =
                            requireActivity().findNavController(R.id.navHostFragmentMain)

                        if (state.navigateTo == "MAP_LOCATION_FRAGMENT") {
                            navController.navigate(ActionGoToMapAddressFragmentDirections(null))
                        }

                    }

                    else -> {}

                }
            }.observeInLifecycle(this)
    }

    /**
     * Obtained through viewModels(), so it is scoped to this fragment and survives configuration
     * changes.
     */
    val viewModel: AddressDetailsFormAddressViewModel by viewModels()
    private val navArgs: AddressDetailsFragmentArgs by navArgs()

    private lateinit var map: GoogleMap

    /**
     * Makes sure only the first onMapReady call draws the initial marker.
     */
    private var mapReady = false

    /**
     * Starts at the default coordinates, which showMarker and the request builder treat as "no
     * location". It is overwritten from the nav args in onViewCreated and from the "map" fragment
     * result.
     */
    private var location: LatLng = LatLng(-6.175056398178847, 106.82719571244674)

    @Inject
    lateinit var locationManager: LocationManager

    /**
     * Scroll gestures are turned off, so the user cannot pan the preview. The point changes only
     * through the "map" fragment result.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.map = googleMap
        googleMap.uiSettings.isScrollGesturesEnabled = false

        if (!mapReady) {
            mapReady = true
            showMarker(LatLng(location.latitude, location.longitude))

        }
    }

    /**
     * Hides the bottom navigation while this form is shown, but only when hosted by MainActivity.
     */
    override fun onResume() {
        super.onResume()

        if (requireActivity() is MainActivity) {

            (requireActivity() as MainActivity).setBottomNavVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the view model and its uiState are bound, so layout expressions can read either.
        binding.viewModel = viewModel

        binding.setVariable(BR.viewState, viewModel.uiState)

        val request = navArgs.request

        // Edit mode copies the stored address into the inputs and the view model. The inputs and
        // request fields are paired exactly as written here, and the view model keeps its own copy
        // of each value.
        if (request?.navigation == 1) {

            binding.errorText.text = request.address
            binding.nameInput.setText(request.addressDetails)
            binding.countryLabel.text = request.phoneNumber
            binding.streetInput.setText(request.zipCode)
            binding.postalCodeInput.setText(request.receiverName)
            binding.cityInput.setText(request.note)

            viewModel.apartment = request.addressId ?: ""
            binding.phoneInput.setText(request.labelAddress)

            viewModel.receiverName = request.receiverName ?: ""

            // Read back from the input just filled, so a null addressDetails ends up as an empty
            // string.
            viewModel.addressDetail = binding.nameInput.text.toString()
            viewModel.additionalNote = request.note ?: ""
            // Latitude and longitude are kept as text; a null value becomes the string "null".
            viewModel.building = request.latitude.toString()
            viewModel.houseNumber = request.longitude.toString()

            viewModel.addressLabel = request.labelAddress ?: ""
            viewModel.checked = request.isPrimary ?: false
            viewModel.region = request.city ?: ""

            viewModel.country = request.country ?: ""

            // Missing coordinates fall back to the defaults, so the marker stays hidden.
            val lat = request.latitude ?: -6.175056398178847
            val lng = request.longitude ?: 106.82719571244674
            location = LatLng(lat, lng)
            viewModel.city = request.address ?: ""
            viewModel.zip = request.zipCode ?: ""


        } else {

            // Add mode: the request may be null, in which case building and houseNumber become
            // "null" and location stays at the defaults.
            viewModel.building = request?.latitude.toString()
            viewModel.houseNumber = request?.longitude.toString()
            location = LatLng(
                request?.latitude ?: -6.175056398178847,
                request?.longitude ?: 106.82719571244674
            )

            val lat = request?.latitude ?: -6.175056398178847
            val lng = request?.longitude ?: 106.82719571244674

            // Shared by both geocoding paths; on API 33+ it is handed to AddressGeocodeListener
            // along with this fragment.
            val addressBuffer = StringBuilder()
            // Covers IOException thrown while creating the Geocoder or making the API 33+ call.
            // The thread path below catches its own errors.
            try {
                Geocoder(requireActivity(), Locale.getDefault()).also { geocoder ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        geocoder.getFromLocation(
                            lat,
                            lng,
                            1, AddressGeocodeListener(addressBuffer, this)
                        )
                    } else {
                        // The blocking lookup runs on a background thread. view.post then moves
                        // the binding and view model updates back to the UI thread.
                        Thread {
                          try {
                            @Suppress("DEPRECATION")
                            val addresses = geocoder.getFromLocation(lat, lng, 1)
                            view.post {
                        if (!addresses.isNullOrEmpty()) {
                            addresses[0].also { address ->
                                if (address.maxAddressLineIndex > -1) {
                                    addressBuffer.append(address.getAddressLine(0))
                                    binding.errorText.text = addressBuffer
                                    binding.nameInput.setText(addressBuffer)
                                    binding.countryLabel.text = viewModel.landmark
                                    binding.streetInput.setText(address.postalCode ?: "")

                                    // The receiver name defaults to the stored "name" preference,
                                    // or empty when unset.
                                    val name = AppUtilsHolder.utils.getStringPref(requireActivity(), "name").orEmpty()
                                    binding.postalCodeInput.setText(name)
                                    viewModel.receiverName = name

                                    viewModel.addressDetail = binding.nameInput.text.toString()
                                    viewModel.city = addressBuffer.toString()
                                    viewModel.zip = address.postalCode ?: ""
                                    viewModel.region = address.locality ?: ""
                                    viewModel.country = address.countryName ?: ""

                                }
                            }
                        }
                            }
                          } catch (e: IOException) {
                            e.printStackTrace()
                          }
                        }.start()
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }


        // The phone number shows until a geocoded address, on either branch, replaces it with
        // the landmark.
        binding.countryLabel.text =
                AppUtilsHolder.utils.getStringPref(requireActivity(), "phone_no") ?: ""
        Log.e("TAG","get args: ${viewModel.building } ${viewModel.houseNumber}")


        // Fills the landmark with the phone number when it is empty. If that preference is unset,
        // toString() stores the text "null".
        if (viewModel.landmark.isEmpty()) {
            viewModel.landmark =
                    AppUtilsHolder.utils.getStringPref(requireActivity(), "phone_no").toString()
        }

        if (viewModel.zip.isNotEmpty()) {

        } else {

        }
        (childFragmentManager.findFragmentByTag("MapLocationFrag2") as SupportMapFragment?)?.getMapAsync(
            this
        )

        // Receives the point picked on the map screen. A missing lat or lng falls back to its
        // default. updateMapLocation runs even when no BundleData arrived, and any exception is
        // only printed.
        setFragmentResultListener("map") { _, bundle ->
            try {

                val bundleData = bundle.getParcelable<BundleData>("bundle")
                if (bundleData != null) {
                    location = LatLng(
                        bundleData.lat ?: -6.175056398178847,
                        bundleData.lng ?: 106.82719571244674,
                    )
                }
                updateMapLocation(this)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
    /**
     * Update map to view passed location
     */
    fun updateMapLocation(fragment: AddressDetailsFragment) {

        if (fragment::map.isInitialized) {
            fragment.map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    fragment.location,
                    16F
                )
            )
        }

        val loc = Location("")
        loc.latitude = fragment.location.latitude
        loc.longitude = fragment.location.longitude

        fragment.locationManager.getAddressFromLocation(
            loc,
            AddressLocationListener(fragment)
        )

        // Radius is in metres, so the circle covers 200 m around the point.
        val circleOptions = CircleOptions()
            .center(
                LatLng(
                    fragment.location.latitude,
                    fragment.location.longitude
                )
            )
            .radius(200.0)
            .strokeColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.indigo_10
                )
            )
            .strokeWidth(1F)
            .fillColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.blue_10
                )
            )

        // The marker is drawn before the circle because showMarker clears the map; the reverse
        // order would erase the new circle.
        fragment.showMarker(LatLng(fragment.location.latitude, fragment.location.longitude))

        fragment.map.addCircle(circleOptions)
    }


    /**
     * Clears everything on the map, then draws one marker with hue 120 and animates to zoom 16. It
     * assumes onMapReady has already assigned map.
     */
    fun showMarker(lng: LatLng) {

        val lat = lng.latitude
        val laln = lng.longitude

        // The default coordinates stand for "no location chosen yet"
        if (lat != -6.175056398178847 && laln != 106.82719571244674) {
            map.clear()
            map.addMarker(
                MarkerOptions()
                    .position(LatLng(lat, laln))
                    .icon(BitmapDescriptorFactory.defaultMarker(120F))

            )
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, laln), 16F))
        }
    }

    companion object {

        const val DEFAULT_FLAG = 0

    }

}
