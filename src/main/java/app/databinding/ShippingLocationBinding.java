/*
 * Binds one place search result in the delivery flow: the place title and address fill two text
 * views, and tapping the row sends an analytics event and opens the map screen at the place's
 * coordinates. Setters and property callbacks set bits in mDirtyFlags (0x1 whole place, 0x2 view
 * model, 0x4 title, 0x8 address, 0x10 full pass) and request a rebind; executeBindings then
 * updates only the views those bits cover. The click listener is attached on the full pass and
 * reads the place and view model from their fields when tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.cart.viewModel.ShippingViewModel;
import com.cyrezo.util.BundleData;

import address3.Geometry;
import address3.LatLng2;
import app.binding.listener.PositionClickListener;
import app.events.EventsManager;
import app.hto.state.PlaceResultViewState;

public final class ShippingLocationBinding extends ItemLayoutPlacesResult2Binding implements PositionClickListener.PositionCallback {

    /**
     * The divider is found by id into slot 3 and is not updated by this binding.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider_1, 3);
    }
    public long mDirtyFlags = -1L;

    @Nullable
    public final PositionClickListener mCallback1;

    public ShippingLocationBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The root goes to slot 0, while the title and subtitle views come from binding tags in
        // slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ShippingLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        View divider = (View) bindings[3];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Callback id 1 is handed back to onPositionSelected; the listener is attached to the root
        // layout on the full pass.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setShippingSummary((PlaceResultViewState) variable);
        }
        else if (BR.viewModel == variableId) {
            setShippingViewModel((ShippingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setShippingSummary(@Nullable PlaceResultViewState ShippingSummary) {
        // The property listener moves to the new place under local id 0, so title and address
        // changes reach onChangeShippingSummary.
        updateRegistration(0, ShippingSummary);
        this.shippingSummary = ShippingSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public final void setShippingViewModel(@Nullable ShippingViewModel ShippingViewModel) {
        // The view model is read only in the click callback, so bit 0x2 appears in no view mask.
        this.shippingViewModel = ShippingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShippingSummary((PlaceResultViewState) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1, which every mask includes; title and address get their own bits, and other
     * ids return false.
     */
    private boolean onChangeShippingSummary(PlaceResultViewState ShippingSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String shippingSummaryAddress = null;
        String shippingSummaryTitle = null;
        PlaceResultViewState shippingSummary = this.shippingSummary;

        // 0x1d is every bit except 0x2, the view model, which no view reads.
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x19 covers a full pass, a new place or an address change; a null place leaves the
            // address null and clears subtitleView.
            if ((dirtyFlags & 0x19L) != 0 && shippingSummary != null) {
                shippingSummaryAddress = shippingSummary.getAddress();
            }
            if ((dirtyFlags & 0x15L) != 0 && shippingSummary != null) {
                shippingSummaryTitle = shippingSummary.getTitle();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on the full pass; later rebinds keep the same listener.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, shippingSummaryAddress);
        }
        // 0x15 covers a full pass, a new place or a title change; a null place clears titleView.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, shippingSummaryTitle);
            this.titleView.setText(shippingSummaryTitle);
        }
    }

    @Override
    public final void onPositionSelected(int callbackId) {
        PlaceResultViewState shippingSummary = this.shippingSummary;
        ShippingViewModel shippingViewModel = this.shippingViewModel;
        if (shippingViewModel != null) {
            // The event gets the user's details added and is sent before navigation starts.
            EventsManager.EventBuilder event = shippingViewModel.getAnalytics().newNamedEvent("Checkout - delivery - search loc - click");
            event.addUserDetails();
            event.send();
            // Places without coordinates fall back to a default map position
            Geometry latGeometry = shippingSummary != null ? shippingSummary.getGeometry() : null;
            LatLng2 latLocation;
            Double lat;
            double latitude;
            // Any missing link in place, geometry, location or latitude picks the default;
            // latitude and longitude are checked separately, so a place with a latitude but no
            // longitude keeps its own latitude and gets the default longitude.
            if (latGeometry != null && (latLocation = latGeometry.getLocation()) != null && (lat = latLocation.getLat()) != null) {
                latitude = lat;
            } else {
                latitude = -6.175056398178847;
            }
            Geometry lngGeometry = shippingSummary != null ? shippingSummary.getGeometry() : null;
            LatLng2 lngLocation;
            Double lng;
            double longitude;
            if (lngGeometry != null && (lngLocation = lngGeometry.getLocation()) != null && (lng = lngLocation.getLng()) != null) {
                longitude = lng;
            } else {
                longitude = 106.82719571244674;
            }
            // Only latitude and longitude are set; the other fields keep their defaults.
            BundleData data = new BundleData();
            data.setLat(Double.valueOf(latitude));
            data.setLng(Double.valueOf(longitude));
            // Navigation goes to the destination named "MAP_LOCATION_FRAGMENT" with the coordinate
            // bundle.
            shippingViewModel.sendEvent(new ShippingViewModel.ViewEvent.NavigateTo("MAP_LOCATION_FRAGMENT", data));
        }
    }
}
