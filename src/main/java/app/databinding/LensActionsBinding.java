/*
 * Wires two tappable cards to the view model. The constructor maps the inflated views, creates two
 * click listeners that report ids 1 and 2 back to this class, and resets the dirty mask so the
 * first executeBindings attaches them. A click reaches onPositionSelected, which reads the
 * viewModel and priceInfo fields at that moment and forwards to the view model. The setters store
 * a value, set a dirty bit and request a rebind, but executeBindings acts only on the
 * full-invalidate bit, so no bound value changes any view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;

import app.binding.listener.PositionClickListener;
import app.model.pdp.PlacesState;
import app.filter.options.ProductViewState;

public final class LensActionsBinding extends ProductInfoBinding implements PositionClickListener.PositionCallback {
    public LensActionsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a six-slot array: slots 0 to 2 are the tagged root and the two cards,
        // and slots 3 to 5 are the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LensActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        bookHtoListener = new PositionClickListener(this, 2);
        // Each listener carries a source id that picks the branch in onPositionSelected, so ids 1
        // and 2 must stay paired with the cards that executeBindings attaches them to.
        addToCartListener = new PositionClickListener(this, 1);
        // Replaces the all-ones start value with only the 0x8 bit, so the first pass attaches the
        // click listeners.
        invalidateAll();
    }
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 3 to 5; these views get no bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.btnAddToCartLens, 4);
        sViewsWithIds.put(R.id.btnBookHTO, 5);
    }
    // views
    @NonNull
    public final MaterialCardView mboundView1;
    @NonNull
    public final MaterialCardView mboundView2;
    // listeners
    @Nullable
    public final PositionClickListener bookHtoListener;
    @Nullable
    public final PositionClickListener addToCartListener;
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during binding keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x8 bit set by invalidateAll attaches listeners. Changes to priceInfo or
        // viewModel need no rebind because the callback reads those fields when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(addToCartListener);
            this.mboundView2.setOnClickListener(bookHtoListener);
        }
    }
    // callback impls
    @Override
    public final void onPositionSelected(int sourceId) {
        // Id 1 comes from the listener on mboundView1 and opens try-at-home. Id 2 comes from
        // mboundView2 and opens in-store availability with the current priceInfo, which may be
        // null. A null viewModel turns the click into a no-op.
        if (sourceId == 1) {
            ProductDetailViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.openTryAtHome();
            }
        } else if (sourceId == 2) {
            // localize variables for thread safety
            ProductViewState viewModelPriceInfo = priceInfo;
            ProductDetailViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.openInStoreAvailability(viewModelPriceInfo, "location");
            }
        }
    }
    
    @Override
    public final void setPriceInfo(@Nullable ProductViewState priceInfo) {
        // Registers priceInfo as local field 0, so its change notifications reach onFieldChange.
        updateRegistration(0, priceInfo);
        this.priceInfo = priceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.catalogItemViewState, the same id that setVariable routes to this
        // setter.
        notifyPropertyChanged(BR.catalogItemViewState);
        super.requestRebind();
    }

    @Override
    public final void setExtraInfo(@Nullable PlacesState extraInfo) {
    }
    
    @Override
    public final void setViewModel(@Nullable ProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value before the
            // constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots: 0 for priceInfo, 1 for extraInfo.
        switch (localFieldId) {
            case 0 :
                return onChangePriceInfo((ProductViewState) object, fieldId);
            case 1 :
                return onChangeExtraInfo((PlacesState) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceInfo(ProductViewState object, int fieldId) {
        // Only a whole-object change (BR._all) marks priceInfo dirty; other property ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtraInfo(PlacesState object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false and changes nothing.
        if (BR.catalogItemViewState == variableId) {
            setPriceInfo((ProductViewState) variable);
        }
        else if (BR.inStoreViewState == variableId) {
            setExtraInfo((PlacesState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceInfo
        flag 1 (0x2L): extraInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
