/*
 * Bottom sheet that opens on one saved address, copies its fields into the view model's
 * primaryRequest, and reacts to the view model's event stream. onViewCreated fills primaryRequest
 * from the constructor value, which may be either of two address item types. onDataReady
 * subscribes to eventFlow. It turns save, delete and edit events into fragment results for the
 * parent, and turns loader, toast and reset events into UI changes. The parent learns the outcome
 * only through the result keys "primary_address_bottom_sheet", "delete_address_bottom_sheet" and
 * "update_address".
 */
package address.navigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import address3.AddressDataItem
import address3.AddressDataItem as AddressDataItem3
import app.databinding.AddressUpdateBinding
import com.cyrezo.ui.address.viewModel.AddressUpdateAndDeleteViewmodel
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.FlowObserver
import kotlinx.coroutines.flow.onEach

/**
 * This property hides Fragment.arguments inside the class, so every use of arguments here means
 * the constructor value. That value exists only in the instance the caller created. Any value
 * other than the two item types leaves primaryRequest untouched.
 */
class AddressUpdateAndDeletePrescriptionsBottomSheetFragment(
    private val arguments: Any? = null
) : HiltAddressPrimaryDeleteFragmentBase<AddressUpdateBinding>() {
    /**
     * viewModels() scopes the view model to this fragment, so primaryRequest lives as long as the
     * sheet.
     */
    private val viewModel: AddressUpdateAndDeleteViewmodel by viewModels()

    override fun onDataReady() {
        // Events are handled in onEach; the observer's own collector does nothing
        FlowObserver(this, viewModel.eventFlow.onEach {
                when (it) {
                    is AddressUpdateAndDeleteViewmodel.AddressUpdateEvent.ToggleLoaderEvent -> {
                        // The isAdded checks skip UI calls for events that arrive once the sheet
                        // is no longer attached to its activity.
                        if (isAdded)
                            showLoader(it.isToShow)
                    }

                    is AddressUpdateAndDeleteViewmodel.AddressUpdateEvent.SaveEvent -> {
                        // Save and delete send empty Bundles, so the result key alone tells the
                        // listener what happened. Neither is guarded by isAdded.
                        setFragmentResult(
                            "primary_address_bottom_sheet",
                            Bundle()
                        )
                    }

                    is AddressUpdateAndDeleteViewmodel.AddressUpdateEvent.DeleteEvent -> {
                        setFragmentResult(
                            "delete_address_bottom_sheet",
                            Bundle()
                        )
                    }

                    is AddressUpdateAndDeleteViewmodel.AddressUpdateEvent.ResetEvent -> {
                        // Dismissal runs only while the sheet is attached and shown. A reset that
                        // arrives while it is hidden or detached is dropped.
                        if (isAdded && isVisible)
                            dismiss()
                    }

                    is AddressUpdateAndDeleteViewmodel.AddressUpdateEvent.NavigateToEvent -> {
                        if (isAdded) {
                            // Only this target is handled. Any other navigateTo value does
                            // nothing.
                            if (it.navigateTo == "update_add_address_fragment") {
                                val bundle = Bundle()
                                // The edit data travels under "address_data" inside the
                                // "update_address" result. putParcelable requires updateManualData
                                // to be Parcelable.
                                bundle.putParcelable(
                                    "address_data",
                                    it.updateManualData
                                )
                                setFragmentResult(
                                    "update_address",
                                    bundle
                                )
                            }
                        }
                    }

                    is AddressUpdateAndDeleteViewmodel.AddressUpdateEvent.ShowToastEvent -> {
                        if (isAdded){
                            showToast(it.msg)
                        }
                    }


                }
            }) {}
    }


    override fun onResume() {
        super.onResume()
        // Each resume hides the main activity's bottom navigation. In any other host activity,
        // nothing changes.
        if (requireActivity() is MainActivity)
            (requireActivity() as MainActivity).setBottomNavVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built again by the system, it has lost the address it was opened with, so it closes.
        if (savedInstanceState != null) return dismiss()
        binding.viewModel = viewModel
        // Both branches copy the same fields, mapping lng to longitude and lat to latitude.
        when (arguments) {
            is AddressDataItem -> {
                arguments.let {
                    viewModel.primaryRequest.addressId = it.id
                    viewModel.primaryRequest.note = it.note
                    viewModel.primaryRequest.country = it.country
                    viewModel.primaryRequest.address = it.address
                    viewModel.primaryRequest.isPrimary = it.isPrimary
                    viewModel.primaryRequest.city = it.city
                    viewModel.primaryRequest.labelAddress = it.labelAddress
                    viewModel.primaryRequest.zipCode = it.zipCode
                    viewModel.primaryRequest.longitude = it.lng
                    viewModel.primaryRequest.addressDetails = it.addressDetails
                    viewModel.primaryRequest.receiverName = it.receiverName
                    viewModel.primaryRequest.phoneNumber = it.phoneNumber
                    viewModel.primaryRequest.email = it.email
                    viewModel.primaryRequest.latitude = it.lat
                    // loading takes isPrimary only when it is set, so a null keeps the view
                    // model's current loading value.
                    if (it.isPrimary != null) {
                        viewModel.loading = it.isPrimary
                    }
                }
            }

            is AddressDataItem3 -> {
                arguments.let {
                    viewModel.primaryRequest.addressId = it.id
                    viewModel.primaryRequest.note = it.note
                    viewModel.primaryRequest.country = it.country
                    viewModel.primaryRequest.address = it.address
                    viewModel.primaryRequest.isPrimary = it.isPrimary
                    viewModel.primaryRequest.city = it.city
                    viewModel.primaryRequest.labelAddress = it.labelAddress
                    viewModel.primaryRequest.zipCode = it.zipCode
                    viewModel.primaryRequest.longitude = it.lng
                    viewModel.primaryRequest.addressDetails = it.addressDetails
                    viewModel.primaryRequest.receiverName = it.receiverName
                    viewModel.primaryRequest.phoneNumber = it.phoneNumber
                    viewModel.primaryRequest.email = it.email
                    viewModel.primaryRequest.latitude = it.lat
                    if (it.isPrimary != null) {
                        viewModel.loading = it.isPrimary
                    }
                }
            }
        }

    }

}
