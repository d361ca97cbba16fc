/*
 * Binds the in-store availability block of a product page: a list of stores taken from a
 * PlacesState, plus five clickable views that each open store availability in "search" or
 * "location" mode. Setters and observed field changes set bits in mDirtyFlags and request a
 * rebind. executeBindings clears the bits and updates only the store list, plus the click
 * listeners on a full rebind. The store state and view model drive no view; they are read when a
 * click arrives, so the listeners are attached once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.filter.options.ProductViewState;
import app.model.pdp.PlacesState;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;

import java.util.ArrayList;

public final class ProductStoreAvailabilityBindingImpl extends LayoutBlockE implements PositionClickListener.PositionCallback {
    /**
     * Views that have ids but no binding expressions; the static block gives them slots 7 to 9 so
     * mapBindings can place them in the array by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits follow the flag mapping at the end; the constructor's invalidateAll replaces the
     * initial all-ones value with 0x10.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final MaterialCardView locationCard;
    /**
     * One listener per clickable view; the number each is built with is the source id
     * onPositionSelected switches on: 1 locationText, 2 searchCard, 3 searchEditText, 4
     * searchIcon, 5 locationCard.
     */
    @Nullable
    public final PositionClickListener mCallback4;
    @Nullable
    public final PositionClickListener mCallback5;
    @Nullable
    public final PositionClickListener mCallback2;
    @Nullable
    public final PositionClickListener mCallback3;
    @Nullable
    public final PositionClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.tvInStoreAvailability, 7);
        sViewsWithIds.put(R.id.ivLocation, 8);
        sViewsWithIds.put(R.id.tvUseCurrentLocation, 9);
    }

    public ProductStoreAvailabilityBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // 10 slots; 7 to 9 come from sViewsWithIds, the others are the views cast in the
        // constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds));
    }

    private ProductStoreAvailabilityBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Four views go to the base class; slots 5 and 6 are kept in this class's own fields.
        super(component, view, ((AppCompatEditText) bindings[4]), ((MaterialCardView) bindings[3]), ((RecyclerView) bindings[2]), (AppCompatTextView) bindings[1]);
        
        AppCompatEditText searchInput = (AppCompatEditText) bindings[4];
        AppCompatImageView locationIcon = (AppCompatImageView) bindings[8];
        MaterialCardView searchCardView = (MaterialCardView) bindings[3];
        RecyclerView storesList = (RecyclerView) bindings[2];
        AppCompatTextView inStoreAvailabilityText = (AppCompatTextView) bindings[7];
        AppCompatTextView useCurrentLocationText = (AppCompatTextView) bindings[9];
        // Tags are cleared on the bound views once they are held in fields; the id-only views in
        // slots 7 to 9 are not touched.
        searchEditText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        searchIcon = (AppCompatImageView) bindings[5];
        searchIcon.setTag(null);
        locationCard = (MaterialCardView) bindings[6];
        locationCard.setTag(null);
        searchCard.setTag(null);
        storeRecycler.setTag(null);
        locationText.setTag(null);
        setRootTag(view);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Ids 1 and 5, the location text and card, open availability with "location"; ids 2 to 4, the
     * search card, field and icon, with "search". The store state is passed as it stands when
     * clicked, even if null; a null view model drops the click, and any other id does nothing.
     */
    @Override
    public final void onPositionSelected(int sourceId) {
        ProductViewState storeState = this.storeState;
        ProductDetailViewModel viewModel = this.viewModel;
        boolean hasViewModel;
        switch(sourceId) {
            case 1:
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.openInStoreAvailability(storeState, "location");
                }
                break;
            case 2:
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.openInStoreAvailability(storeState, "search");
                }
                break;
            case 3:
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.openInStoreAvailability(storeState, "search");
                }
                break;
            case 4:
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.openInStoreAvailability(storeState, "search");
                }
                break;
            case 5:
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.openInStoreAvailability(storeState, "location");
                }
                break;
            default:

        }

    }


    /**
     * Slot 0 registration routes its changes to onChangeStoreState. Bit 0x1 is in no mask of
     * executeBindings, so the rebind this asks for writes no view; the state is only handed over
     * on a click.
     */
    @Override
    public final void setStoreState(@Nullable ProductViewState storeState) {
        updateRegistration(0, storeState);
        this.storeState = storeState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.catalogItemViewState);
        super.requestRebind();
    }

    /**
     * Slot 1 registration routes its changes to onChangeLocationState; bit 0x2 is part of the list
     * mask 0x1a, so a new location state reloads the store list.
     */
    @Override
    public final void setLocationState(@Nullable PlacesState locationState) {
        updateRegistration(1, locationState);
        this.locationState = locationState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inStoreViewState);
        super.requestRebind();
    }

    /**
     * Bit 0x4 appears in no mask, so this only changes the model that later clicks use.
     */
    @Override
    public final void setViewModel(@Nullable ProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.productDetailViewModel);
        super.requestRebind();
    }

    /**
     * Two outputs: the store list under 0x1a (full rebind 0x10, storesViewStates 0x8, location
     * state 0x2) and the listeners under 0x10. Example: a storesViewStates change sets 0x8; 0x8 &
     * 0x1a is nonzero, so the list is reread and rebound, while 0x8 & 0x10 is 0 and the listeners
     * stay as they are.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PlacesState locationState = this.locationState;
        ArrayList locationStateStoresViewStates = null;
        long storesFlags = dirtyFlags & 0x1aL;
        // With a null location state the list stays null and is still passed to bindItemsRecycler
        // when the mask matches.
        if (storesFlags != 0L && locationState != null) {
            // read locationState.storesViewStates
            locationStateStoresViewStates = (ArrayList) locationState.getStoresViewStates();
        }
        // Set only on the full rebind; the clicks read fields at click time, so they never need
        // reattaching.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.searchEditText.setOnClickListener(mCallback3);
            this.searchIcon.setOnClickListener(mCallback4);
            this.locationCard.setOnClickListener(mCallback5);
            this.searchCard.setOnClickListener(mCallback2);
            this.locationText.setOnClickListener(mCallback1);
        }
        if (storesFlags != 0L) {
            BindingAdapters.bindItemsRecycler(this.storeRecycler, locationStateStoresViewStates);
        }
    }

    /**
     * True from any setter or field change until executeBindings clears the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x10 is the only bit that attaches listeners and is also in the list mask, so the next pass
     * rebuilds both.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the store state and slot 1 the location state, as registered by the setters; other
     * slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStoreState((ProductViewState) object, fieldId);
            case 1 :
                return onChangeLocationState((PlacesState) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change counts; it sets 0x1, which no binding mask reads, so the pass it
     * schedules writes nothing on its own. Other field ids return false.
     */
    private boolean onChangeStoreState(ProductViewState StoreState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x2 and a storesViewStates change sets 0x8, both inside the list
     * mask 0x1a; any other property returns false and is ignored.
     */
    private boolean onChangeLocationState(PlacesState LocationState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.storesViewStates) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps variable ids to the typed setters; the ids differ from the field names,
     * catalogItemViewState for the store state and inStoreViewState for the location state.
     * Unknown ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            case BR.catalogItemViewState :
                setStoreState((ProductViewState) variable);
                break;
            case BR.inStoreViewState :
                setLocationState((PlacesState) variable);
                break;
            case BR.productDetailViewModel :
                setViewModel((ProductDetailViewModel) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): storeState
        flag 1 (0x2L): locationState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): locationState.storesViewStates
        flag 4 (0x10L): null
    flag mapping end*/

}
