/*
 * Fills one store row from an Outlet with its name and address texts, distance, rating,
 * availability and closed markers, and fades the row when there is no stock. Setters and
 * field-change callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, reads the Outlet once, and writes only the views
 * whose bits are set. Bit 0x800 marks a full rebind and is the only bit that attaches the click
 * listener, which is why the constructor ends with invalidateAll. A tap on the row becomes a
 * navigation event on the view model, and only for stores with stock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.InStoreAvailabilityViewModel;
import com.cyrezo.util.BundleData;

import app.model.pdp.Outlet;
import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
/**
 * Implements PositionCallback so the click listener built in the constructor can hand taps back to
 * onPositionSelected.
 */
public final class InStoreAvailabilityBinding extends InStoreAvailabilityBindingBase implements PositionClickListener.PositionCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These views carry an id but no binding expression, and they fill slots 12 to 15 of the
        // 16-slot bindings array, while slots 0 to 11 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewFacility, 12);
        sViewsWithIds.put(R.id.imgGlasses, 13);
        sViewsWithIds.put(R.id.imgLocation, 14);
        sViewsWithIds.put(R.id.viewLine, 15);
    }

    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final LinearLayoutCompat locationLayout;
    /**
     * Assigned once in the constructor with this binding as its callback and source id 1, so it is
     * never null after construction.
     */
    @Nullable
    public final PositionClickListener clickListener;

    // State
    public long dirtyFlags = -1L;

    /**
     * Maps the already inflated root into 16 view slots and passes them to the private
     * constructor.
     */
    public InStoreAvailabilityBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private InStoreAvailabilityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Ten of the bound views go to the base class in the order it declares them, while slots 0
        // and 8 are kept here as rootLayout and locationLayout.
        super(bindingComponent, root
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (LinearLayout) bindings[2]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[10]
        );
        this.availabilityLayout.setTag(null);
        this.availabilityIcon.setTag(null);
        this.ratingLayout.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.locationLayout = (LinearLayoutCompat) bindings[8];
        this.locationLayout.setTag(null);
        this.addressText.setTag(null);
        this.placeNameText.setTag(null);
        this.distanceText.setTag(null);
        this.nameText.setTag(null);
        this.closedLayout.setTag(null);
        this.ratingText.setTag(null);
        this.limitStockText.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        clickListener = new PositionClickListener(this, 1);
        // Runs last so the first pass finds every view and the listener already assigned, and it
        // replaces the -1 start value with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x800 alone selects every view block in
            // executeBindings: each block mask includes it.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still queued, so this reads false only between
            // executeBindings clearing the field and the next setter or field change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell the value was
        // ignored; a value of the wrong type throws ClassCastException at the cast.
        if (BR.viewState == variableId) {
            setStoreAvailability((Outlet) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((InStoreAvailabilityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setStoreAvailability(@Nullable Outlet StoreAvailability) {
        // Registering the Outlet under local id 0 makes its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, StoreAvailability);
        this.storeAvailability = StoreAvailability;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable InStoreAvailabilityViewModel ViewModel) {
        // The view model is not registered for changes, and its 0x2 bit is left out of every view
        // mask, so setting it alone rebinds no view; it is read only when a tap arrives.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the Outlet, is observed, and any other slot returns false so no rebind is
        // requested.
        switch (localFieldId) {
            case 0:
                return onChangeStoreAvailability((Outlet) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStoreAvailability(Outlet StoreAvailability, int fieldId) {
        // BR._all marks 0x1, which every block mask includes, while each named field marks only
        // its own bit; for example a distance change sets 0x100 and reruns just the distance block
        // with mask 0x901.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.availableStocks) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.rating) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.cafe) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.address1) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.address2) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.distance) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.timing) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.limitStock) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the bits under the lock, so a change that lands while views are being
        // written marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so every block below works from the same Outlet even if setStoreAvailability
        // runs meanwhile.
        Outlet storeAvailability = this.storeAvailability;
        String storeAvailabilityplaceName = null;
        Float storeAvailabilitydistance = null;
        int locationVisibility = 0;
        int limitedStockVisibility = 0;
        String limitedStockText = null;
        int limitedStockTextVisibility = 0;
        float availableAlpha = 0.0F;
        String ratingText = null;
        int ratingVisibility = 0;
        String storeAvailabilityaddress = null;
        int closedVisibility = 0;
        String storeAvailabilitycityName = null;

        // 0xffd covers every input bit except 0x2, so when only the view model changed nothing is
        // computed or written.
        if ((dirtyFlags & 0xffdL) != 0) {
            // With a null Outlet the text stays null and the view is blanked.
            if ((dirtyFlags & 0x881L) != 0 && storeAvailability != null) {
                storeAvailabilityplaceName = storeAvailability.getAddress2();
            }
            if ((dirtyFlags & 0x901L) != 0) {
                if (storeAvailability != null) {
                    storeAvailabilitydistance = storeAvailability.getDistance();
                }
                // A null distance unboxes to 0, so a missing distance hides locationLayout just
                // like 0 or a negative value, while 2.5 keeps it shown (0 is VISIBLE, 8 is GONE).
                boolean hasDistance = ViewDataBinding.safeUnbox(storeAvailabilitydistance) > 0.0F;
                dirtyFlags |= hasDistance ? 0x2000L : 0x1000L;
                locationVisibility = hasDistance ? 0 : 8;
            }
            // Shown only when getCafe returns true; false, null or a missing Outlet gives 8 and
            // hides both availability views.
            if ((dirtyFlags & 0x821L) != 0) {
                boolean hasLimitedStock = ViewDataBinding.safeUnbox(storeAvailability != null
                        ? (Boolean) storeAvailability.getCafe()
                        : null);
                dirtyFlags |= hasLimitedStock ? 0x8000L : 0x4000L;
                limitedStockVisibility = hasLimitedStock ? 0 : 8;
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                if (storeAvailability != null) {
                    limitedStockText = (String) storeAvailability.getTiming();
                }
                // a null text keeps the view visible, only an empty one hides it
                boolean empty = limitedStockText != null && limitedStockText.isEmpty();
                dirtyFlags |= empty ? 0x200000L : 0x100000L;
                limitedStockTextVisibility = empty ? 8 : 0;
            }
            // A null Outlet counts as unavailable, so the row is drawn at half opacity.
            if ((dirtyFlags & 0x805L) != 0) {
                boolean available = storeAvailability != null && storeAvailability.getAvailableStocks();
                dirtyFlags |= available ? 0x80000L : 0x40000L;
                availableAlpha = available ? 1.0F : 0.5F;
            }
            if ((dirtyFlags & 0x811L) != 0) {
                Double rating = null;
                if (storeAvailability != null) {
                    rating = (Double) storeAvailability.getRating();
                }
                // A null rating unboxes to 0.0 and hides ratingLayout, and so does a rating of
                // exactly 0.0, whose text "0.0" is still set; 4.5 shows "4.5" from
                // Double.toString.
                double ratingValue = ViewDataBinding.safeUnbox(rating);
                ratingText = rating != null ? rating.toString() : null;
                boolean noRating = ratingValue == 0.0;
                dirtyFlags |= noRating ? 0x800000L : 0x400000L;
                ratingVisibility = noRating ? 8 : 0;
            }
            if ((dirtyFlags & 0x841L) != 0 && storeAvailability != null) {
                storeAvailabilityaddress = storeAvailability.getAddress1();
            }
            // closedVisibility starts at 0, so closedLayout shows only when getLimitStock is true,
            // and false or null gives 8.
            if ((dirtyFlags & 0xc01L) != 0) {
                boolean closed = ViewDataBinding.safeUnbox(storeAvailability != null
                        ? (Boolean) storeAvailability.getLimitStock()
                        : null);
                dirtyFlags |= closed ? 0x20000L : 0x10000L;
                if (!closed) {
                    closedVisibility = 8;
                }
            }
            if ((dirtyFlags & 0x809L) != 0 && storeAvailability != null) {
                storeAvailabilitycityName = storeAvailability.getName();
            }
        }
        // Each write block reuses the mask of the block that computed its value, so a view is
        // touched only when its field, the whole Outlet or the full-rebind bit changed.
        if ((dirtyFlags & 0x821L) != 0) {
            this.availabilityLayout.setVisibility(limitedStockVisibility);
            this.availabilityIcon.setVisibility(limitedStockVisibility);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            this.ratingLayout.setVisibility(ratingVisibility);
            TextViewBindingAdapter.setText(this.ratingText, ratingText);
        }
        // setAlpha exists from API 11 on, hence the build check; on older builds the fade is
        // skipped.
        if ((dirtyFlags & 0x805L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            rootLayout.setAlpha(availableAlpha);
        }
        // Attached only on a full rebind, because the listener depends on no bound data.
        if ((dirtyFlags & 0x800L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            this.locationLayout.setVisibility(locationVisibility);
            // The project adapter receives the raw Float, which may be null when no Outlet is
            // bound.
            BindingAdapters.bindDistance(this.distanceText, storeAvailabilitydistance);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, storeAvailabilityaddress);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.placeNameText, storeAvailabilityplaceName);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, storeAvailabilitycityName);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.closedLayout.setVisibility(closedVisibility);
        }
        // Text and visibility are written together so an empty timing string both clears and hides
        // limitStockText.
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.limitStockText, limitedStockText);
            this.limitStockText.setVisibility(limitedStockTextVisibility);
        }
    }

    /**
     * sourceId is ignored because the row has a single listener.
     */
    @Override
    public final void onPositionSelected(int sourceId) {
        Outlet storeAvailability = this.storeAvailability;
        InStoreAvailabilityViewModel viewModel = this.viewModel;
        // A tap does nothing until both a view model and an Outlet are bound.
        if (viewModel != null && storeAvailability != null) {
            // only available stores open the details
            if (storeAvailability.getAvailableStocks()) {
                BundleData bundleData = new BundleData();
                bundleData.setCitiName(storeAvailability.getName());
                bundleData.setPlaceName(storeAvailability.getAddress2());
                // The bundle carries getName as the city name and getAddress2 as the place name,
                // the same values nameText and placeNameText show.
                viewModel.dispatchEvent(new InStoreAvailabilityViewModel.Event.NavigateTo("store_detail", bundleData));
            }
        }
    }
}
