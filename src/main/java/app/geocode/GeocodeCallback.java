/*
 * Geocoder listener that routes results by kind: kind 0 treats target as the address view model,
 * and any other kind passes the list to LocationManager with target as its listener.
 */
package app.geocode;

import android.location.Address;
import android.location.Geocoder;

import androidx.annotation.NonNull;

import com.cyrezo.ui.address.viewModel.AddNewAddressViewModel;
import com.cyrezo.ui.base.others.LocationManager;

import java.util.List;

public final class GeocodeCallback implements Geocoder.GeocodeListener {
    public final int kind;
    public final Object target;

    /**
     * target must match the type that kind selects, or onGeocode throws ClassCastException.
     */
    public GeocodeCallback(Object target, int kind) {
        this.kind = kind; this.target = target;
    }

    @Override
    public void onGeocode(@NonNull List<Address> list) {
        switch (this.kind) {
            case 0:
                // The cast runs even when the list is empty.
                AddNewAddressViewModel addNewAddressViewModel = (AddNewAddressViewModel) this.target;
                if (!list.isEmpty()) {
                    list.get(0).getPostalCode();
                }
                break;
            default:
                // Every non-zero kind takes this path.
                LocationManager.notifyAddressResult(
                        (LocationManager.ILocationAddressListener) this.target, list);
                break;
        }
    }
}
