/*
 * Shows saved addresses in a vertical RecyclerView bound to MyAddressViewModel, and reloads them
 * when the view is created and whenever a child bottom sheet reports a delete or a primary change.
 * Once onDataReady runs, the view model's eventFlow drives the screen: it toggles the loader,
 * shows fetch errors, goes back, navigates to the add or update forms, or opens the update/delete
 * bottom sheet. An "update_address" result carries the parcelable "address_data", which is handed
 * to the details form. onCreate calls LocationManager.getLocation with empty callbacks when
 * permission is missing, and onResume hides the bottom nav under MainActivity.
 */
package com.cyrezo.ui.address.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import address.navigation.AddressUpdateAndDeletePrescriptionsBottomSheetFragment
import address.navigation.HiltMyAddressFragmentBase
import adapter.AddressAdapter
import app.databinding.AddressBinding
import com.cyrezo.R
import com.cyrezo.ui.address.models.request.AddressPrimaryRequest
import com.cyrezo.ui.address.viewModel.MyAddressViewModel
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.base.others.LocationManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MyAddressFragment :
    HiltMyAddressFragmentBase<AddressBinding>(R.layout.fragment_address) {

    /**
     * viewModels() scopes the instance to this fragment, so the binding, the adapter and the event
     * collector all share one view model.
     */
    val viewModel: MyAddressViewModel by viewModels()

    @Inject
    lateinit var locationManager: LocationManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.uiState = viewModel.addressState

        binding.itemList.layoutManager = LinearLayoutManager(binding.itemList.context, RecyclerView.VERTICAL, false)
        // The adapter gets the same view model instance the binding uses.
        binding.itemList.adapter = AddressAdapter(viewModel)

        // Initial load; the same call is the reload triggered by the delete and primary sheet
        // results below.
        viewModel.refreshLocation()

        // The primary and delete sheets' results reload the list and the update result opens the
        // form; these keys must match the keys the children use when setting results.
        childFragmentManager.setFragmentResultListener(
            "delete_address_bottom_sheet",
            this
        ) { _, _ -> viewModel.refreshLocation() }
        childFragmentManager.setFragmentResultListener(
            "primary_address_bottom_sheet",
            this
        ) { _, _ -> viewModel.refreshLocation() }
        childFragmentManager.setFragmentResultListener(
            "update_address",
            this
        ) { _, bundle ->
            requireActivity().findNavController(R.id.navHostFragmentMain).navigate(
                MyAddressFragmentDirections.actionGoToAddressDetailsFormAddressFragment(bundle.getParcelable("address_data"))
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 11 is handled; any other code is ignored.
        when (requestCode) {
            11 -> {
                // An empty grantResults, as for a cancelled request, falls to the else branch and
                // shows the toast.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return
                    }
                } else {
                    Toast.makeText(requireActivity(), "Permission not Granted", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getLocation runs only when permissionGranted() is false; all four callbacks are empty,
        // so whatever it reports is discarded.
        if (!locationManager.permissionGranted()) {
            locationManager.getLocation(object : LocationManager.ILocationListener {
                override fun onLocationSuccess(location: Location) {}
                override fun onLocationFailure() {}
                override fun onLocationOff() {}
                override fun onLocationPermanentFailure() {}
            })
        }
    }

    override fun onDataReady() {
        try {
            // Looked up once and captured by the collector, so every later navigation in the
            // handler uses this controller.
            val navController = requireActivity().findNavController(R.id.navHostFragmentMain)
            // Collection is handed to FlowObserver with this fragment as owner; every event is
            // handled inside onEach.
            FlowObserver(
                this,
                viewModel.eventFlow.onEach { event ->
                    when (event) {
                        is MyAddressViewModel.MyAddressEvent.ToggleLoaderEvent -> {
                            // Each branch checks isAdded because an event can arrive after
                            // detachment, when requireActivity would throw IllegalStateException.
                            if (isAdded) {
                                toggleLoader(event.isToShow)
                            }
                        }
                        is MyAddressViewModel.MyAddressEvent.FetchSavedAddressResponseEvent -> {
                            // The list itself is already filled by the loader; only a failure
                            // message is shown.
                            if (isAdded && event.error != null) {
                                showToast(event.error)
                            }
                        }
                        is MyAddressViewModel.MyAddressEvent.BackEvent -> {
                            if (isAdded) {
                                requireActivity().onBackPressed()
                            }
                        }
                        is MyAddressViewModel.MyAddressEvent.NavigateToEvent -> {
                            // A navigateTo string that matches no branch is ignored.
                            when (event.navigateTo) {
                                "new_add_address_fragment" -> {
                                    navController.navigate(R.id.action_go_to_add_new_address_fragment)
                                }
                                "update_add_address_fragment" -> {
                                    // The item must be an AddressPrimaryRequest here; any other
                                    // type makes this cast throw.
                                    val item = event.item as AddressPrimaryRequest
                                    // Navigation proceeds only when the activity's first fragment
                                    // is a NavHostFragment whose primary navigation fragment is a
                                    // MyAddressFragment, that is, when this screen is on top;
                                    // otherwise the event is dropped.
                                    val activeFragment = requireActivity().supportFragmentManager.fragments.firstOrNull() as? NavHostFragment
                                    val primaryFragment = activeFragment?.childFragmentManager?.primaryNavigationFragment
                                    if (primaryFragment is MyAddressFragment) {
                                        navController.navigate(MyAddressFragmentDirections.actionGoToAddressDetailsFormAddressFragment(item))
                                    }
                                }
                                "primary_update_delete_prescription_bottom_sheet_fragment" -> {
                                    // Shown in childFragmentManager, the same manager that holds
                                    // the result listeners set in onViewCreated, so the sheet's
                                    // results reach them.
                                    val bottomSheet = AddressUpdateAndDeletePrescriptionsBottomSheetFragment(event.item)
                                    bottomSheet.show(childFragmentManager, "AddressUpdateAndDeletePrescriptionsBottomSheetFragment")
                                }
                            }
                        }
                    }
                }
            ) {}
        } catch (e: Exception) {
            // Failures during setup, such as requireActivity while detached or a missing nav
            // controller, are only printed, and the observer is not started.
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the bottom nav is hidden again each time this screen comes
        // back to the front.
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavVisible(false)
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
