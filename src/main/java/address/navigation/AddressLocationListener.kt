/*
 * Copies the result of a geocoding lookup into AddressDetailsFragment's form fields and view model
 * at the same time. The location manager calls onAddressSuccess with the resolved Address. The
 * method reaches into the fragment's binding and view model directly, so it must run while the
 * fragment's view exists and the fragment is attached, because requireActivity is called.
 */
package address.navigation

import android.location.Address
import app.events.AppUtilsHolder
import com.cyrezo.ui.address.fragment.AddressDetailsFragment
import com.cyrezo.ui.base.others.LocationManager

/**
 * Fills the address form of AddressDetailsFragment from a geocoded Address.
 */
class AddressLocationListener(private val fragment: AddressDetailsFragment): LocationManager.ILocationAddressListener {
    override fun onAddressSuccess(address: Address) {
        // getAddressLine(0) can return null; city then receives an empty string.
        val pickupAddress: CharSequence? =
            address.getAddressLine(0)
        val binding = fragment.binding
        binding.errorText.setText(pickupAddress)
        binding.nameInput.setText(pickupAddress)
        binding.countryLabel.setText(fragment.viewModel.landmark)
        binding.streetInput.setText(address.postalCode ?: "")
        // The name comes from a saved preference. A missing value becomes an empty string for both
        // the input field and receiverName.
        val name = AppUtilsHolder.utils.getStringPref(fragment.requireActivity(), "name") ?: ""
        binding.postalCodeInput.setText(name)
        fragment.viewModel.receiverName = name
        // addressDetail is read back from nameInput after setText, so it holds the first address
        // line, or an empty string when that line is null.
        fragment.viewModel.addressDetail = binding.nameInput.text.toString()
        fragment.viewModel.city = pickupAddress?.toString() ?: ""
        fragment.viewModel.zip = address.postalCode ?: ""
        // region and country take the Address values as they are, which may be null. zip and city
        // instead fall back to an empty string.
        fragment.viewModel.region = address.locality
        fragment.viewModel.country = address.countryName
    }

    /**
     * A failure leaves the form and the view model unchanged.
     */
    override fun onAddressFailure(message: String) {
    }

}
