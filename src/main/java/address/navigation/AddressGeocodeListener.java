/*
 * Fills the address details form and the fragment's view model from the first result of a Geocoder
 * lookup. The first address line is appended to a StringBuilder owned by the caller. The builder's
 * full text, including anything already in it, then feeds errorText, nameInput and the view
 * model's city. The postal code, the saved name preference, the locality and the country name fill
 * the remaining fields. An empty result, or a first address with no lines, leaves everything
 * unchanged.
 */
package address.navigation;

import android.location.Address;
import android.location.Geocoder;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cyrezo.ui.address.fragment.AddressDetailsFragment;

import java.util.List;

import app.databinding.AddressDetailsFormBinding;
import app.events.AppUtilsHolder;

/**
 * Fills the form of {@link AddressDetailsFragment} and its view model from the first geocoding result.
 */
public final class AddressGeocodeListener implements Geocoder.GeocodeListener {
    /**
     * Only appended to here, never cleared, so a second callback on the same listener adds the
     * line again after the first one.
     */
    public final StringBuilder addressBuilder;
    public final AddressDetailsFragment fragment;

    @Override
    public final void onGeocode(List addresses) {
        // getMaxAddressLineIndex returns -1 for an address with no lines, so getAddressLine(0) is
        // only read when index 0 exists.
        if (addresses.size() > 0 && ((Address) addresses.get(0)).getMaxAddressLineIndex() > -1) {
            addressBuilder.append(((Address) addresses.get(0)).getAddressLine(0));
            AddressDetailsFormBinding fragmentBinding = fragment.getBinding();
            fragmentBinding.errorText.setText(addressBuilder);
            fragmentBinding.nameInput.setText(addressBuilder);
            fragmentBinding.countryLabel.setText(fragment.getViewModel().getLandmark());
            TextView streetInput = fragmentBinding.streetInput;
            // The postal code goes into streetInput, with null turned into empty text.
            String postalCode = ((Address) addresses.get(0)).getPostalCode();
            if (postalCode == null) {
                postalCode = "";
            }
            streetInput.setText(postalCode);
            AppUtilsHolder.AppUtils utils = AppUtilsHolder.utils;
            FragmentActivity activity = fragment.requireActivity();
            utils.getClass();
            // The saved "name" preference fills postalCodeInput and the receiver name; a missing
            // value becomes empty.
            String name = AppUtilsHolder.AppUtils.getStringPref(activity, "name");
            if (name == null) {
                name = "";
            }
            fragmentBinding.postalCodeInput.setText(name);
            fragment.getViewModel().setReceiverName(name);
            // Read back from nameInput after setText, so the detail matches the builder's text as
            // the view now holds it.
            fragment.getViewModel().setAddressDetail(String.valueOf(fragmentBinding.nameInput.getText()));
            fragment.getViewModel().setCity(addressBuilder.toString());
            // The postal code is read a second time for the zip, under the same null-to-empty
            // rule.
            String zip = ((Address) addresses.get(0)).getPostalCode();
            if (zip == null) {
                zip = "";
            }
            fragment.getViewModel().setZip(zip);
            // Locality and country name are stored as returned; a missing one is stored as empty.
            fragment.getViewModel().setRegion(java.util.Objects.toString(((Address) addresses.get(0)).getLocality(), ""));
            fragment.getViewModel().setCountry(java.util.Objects.toString(((Address) addresses.get(0)).getCountryName(), ""));
        }
    }

    public AddressGeocodeListener(StringBuilder addressBuilder, AddressDetailsFragment addressDetailsFragment) {
        this.addressBuilder = addressBuilder;
        this.fragment = addressDetailsFragment;
    }
}
