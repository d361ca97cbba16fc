package com.cyrezo.ui.pdp.fragment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.core.state.a_2
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentInStoreAvailabilityBinding
import app.events.AppUtils
import app.model.pdp.Outlet
import app.navigation.ActionGoToWebview
import app.navigation.InStoreAvailabilityFragmentArgs
import app.navigation.InStoreAvailabilityFragmentBase
import app.ui.hilt.LocationSettingsDialogListener
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.pdp.viewModel.InStoreAvailabilityViewModel
import com.cyrezo.ui.pdp.viewModel.InStoreLocationListener
import com.cyrezo.util.BundleData
import java.util.Locale
import kotlinx.coroutines.flow.onEach
import reviewadapter.InStoreAvailabilityAdapter
import reviewadapter.StoreAvailabilityAdapter

/**
 * Stores that have the selected frame in stock, nearest first. The stores are looked up around
 * the device's location when it may be read, otherwise around the last saved location; the search
 * field looks up another place and lists the stores around it.
 */
class InStoreAvailabilityFragment :
    InStoreAvailabilityFragmentBase<FragmentInStoreAvailabilityBinding>(R.layout.fragment_in_store_availability) {

    companion object {
        /**
         * The mode the shared location callbacks (settings dialog, settings result) use for this
         * screen.
         */
        const val DEFAULT_CODE = 2
    }

    val viewModel: InStoreAvailabilityViewModel by viewModels()
    private val args: InStoreAvailabilityFragmentArgs by navArgs()

    /**
     * Result of the system dialog that turns location on; the shared callback reads the location
     * again on OK and falls back to the saved location otherwise.
     */
    val locationSettingsLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            a_2(this, DEFAULT_CODE) as ActivityResultCallback<ActivityResult>
        )

    /**
     * A granted permission reads the device's location; a refused one lists the stores around the
     * saved location.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                viewModel.locationManager.getLocation(InStoreLocationListener(viewModel))
            } else {
                viewModel.fetchCurrentLocation()
            }
        }

    override fun onDataReady() {
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is InStoreAvailabilityViewModel.Event.ToggleLoader -> toggleLoader(event.isToShow)

                is InStoreAvailabilityViewModel.Event.SearchPlaceClick -> {
                    // A picked place replaces the typed text and closes the keyboard.
                    viewModel.state.selectedAddress = event.address ?: ""
                    AppUtils.hideKeyboard(requireActivity())
                }

                is InStoreAvailabilityViewModel.Event.UserCurrentLocation -> {
                    viewModel.state.selectedAddress = event.addressCurrent ?: ""
                    requestLocation()
                }

                is InStoreAvailabilityViewModel.Event.NavigateTo -> navigateTo(event)

                is InStoreAvailabilityViewModel.Event.Refresh -> viewModel.fetchCurrentLocation()

                // Location is off: the user is asked to turn it on.
                is InStoreAvailabilityViewModel.Event.Dismiss -> showGpsDialog()

                is InStoreAvailabilityViewModel.Event.Back -> requireActivity().onBackPressed()
            }
        }.observeInLifecycle(this)
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setBottomNavVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = args.bundleData
        viewModel.productId = data?.skuCode ?: ""
        viewModel.productCategoryType = data?.productCategoryType ?: 1
        // Stores holding fewer pieces than the configured limit are marked as low on stock.
        viewModel.storeStockThreshold = viewModel.userPreferences.getLong("stock_limit_availability").toInt()
        viewModel.state.frameName = data?.frameName ?: ""
        viewModel.state.frameImageUrl = data?.frameImageUrl ?: ""
        viewModel.state.frameVariantName = data?.variantName ?: ""
        viewModel.state.frameVariantSize = data?.variantSize ?: ""

        // The adapters are set before the binding hands them their lists.
        binding.rvStores.adapter = StoreAvailabilityAdapter(viewModel)
        binding.rvItems.adapter = InStoreAvailabilityAdapter(viewModel)
        binding.viewModel = viewModel
        binding.uiState = viewModel.state

        // A view recreated on the way back keeps the stores already listed.
        if (viewModel.state.storesViewStates.isEmpty()) {
            requestLocation()
        }
    }

    /**
     * Reads the device's location when permitted, otherwise asks for the permission first.
     */
    private fun requestLocation() {
        if (viewModel.locationManager.permissionGranted()) {
            viewModel.locationManager.getLocation(InStoreLocationListener(viewModel))
        } else {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Opens the store's page: place and city, lowercased with spaces turned into hyphens.
     */
    private fun navigateTo(event: InStoreAvailabilityViewModel.Event.NavigateTo) {
        val (placeName, cityName) = when (val target = event.any) {
            is Outlet -> target.name to target.address2
            is BundleData -> target.placeName to target.citiName
            else -> null to null
        }
        if (placeName.isNullOrEmpty() || cityName.isNullOrEmpty()) return
        val url = "https://m.glassco.example/retail/" +
            placeName.lowercase(Locale.ROOT).replace(" ", "-") + "/" +
            cityName.lowercase(Locale.ROOT).replace(" ", "-")
        requireActivity().findNavController(R.id.navHostFragmentMain).navigate(
            ActionGoToWebview(
                BundleData(
                    url = url,
                    toolbarTitle = getString(R.string.store_detail),
                    showHeader = true
                )
            )
        )
    }

    /**
     * Asks to turn location on. Enable checks the location settings through the shared settings
     * listener; cancel lists the stores around the saved location.
     */
    @Suppress("DEPRECATION")
    fun showGpsDialog() {
        val strCancel = "<font color='#757575'>" + resources.getString(R.string.cancel) + "</font>"
        val strContinue = "<font color='#5582BC'>" + resources.getString(R.string.enable) + "</font>"
        AlertDialog.Builder(requireActivity())
            .setMessage(resources.getString(R.string.gps_settings_msg))
            .setNegativeButton(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(strCancel, Html.FROM_HTML_MODE_LEGACY)
                else Html.fromHtml(strCancel)
            ) { dialog, _ ->
                dialog.dismiss()
                viewModel.fetchCurrentLocation()
            }
            .setPositiveButton(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(strContinue, Html.FROM_HTML_MODE_LEGACY)
                else Html.fromHtml(strContinue),
                LocationSettingsDialogListener(this, DEFAULT_CODE)
            )
            .show()
    }
}
