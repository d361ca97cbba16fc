/*
 * Geocoder listener that appends the first result's first address line to a shared StringBuilder;
 * an empty list, or a first address without lines, leaves it unchanged.
 */
package app.geocode;

import android.location.Address;
import android.location.Geocoder;

import androidx.annotation.NonNull;

import com.cyrezo.ui.address.viewModel.AddNewAddressViewModel;

import java.util.List;

public final class AddressLineAppender implements Geocoder.GeocodeListener{
    public final StringBuilder builder;

    /**
     * The view model argument is not stored.
     */
    public AddressLineAppender(AddNewAddressViewModel addNewAddressViewModel, StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onGeocode(@NonNull List<Address> list) {
        if (!list.isEmpty()) {
            list.get(0).getPostalCode();
        }

        if (!list.isEmpty() && list.get(0).getMaxAddressLineIndex() > -1) {
            this.builder.append(list.get(0).getAddressLine(0));
        }
    }
}
