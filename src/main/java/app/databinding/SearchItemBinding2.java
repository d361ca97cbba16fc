/*
 * Binds one search result row to a ProductViewModel. The image url goes to icon, the variant list
 * to colorStrip, the price to titleText and the title to countText, and a string built from the
 * description goes to subtitleText. A tap on rootLayout passes the state to
 * SearchViewModel.openProductDetail. Setters and field callbacks set bits in mDirtyFlags and
 * request a rebind; executeBindings reads and clears them and updates only the views whose field
 * changed. The bits are 0x1 new state, 0x2 new view model, 0x4 image url, 0x8 variants, 0x10
 * title, 0x20 price, 0x40 description and 0x80 full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.base.others.ColorStrip;
import com.cyrezo.ui.search.viewModel.SearchViewModel;

import java.util.List;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.viewmodel.ProductViewModel;

public final class SearchItemBinding2 extends SearchResultBinding2 implements PositionClickListener.PositionCallback {

    public long mDirtyFlags = -1L;
    /**
     * Slot 1 of bindings, inside the slot-0 layout; the click listener is attached here rather
     * than to the outer layout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    // Binding Data
    @Nullable
    public final PositionClickListener mCallback;

    public SearchItemBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                null,null));
    }

    private SearchItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots used: 2 icon, 3 colorStrip, 4 countText, 5 titleText, 6 subtitleText; the parent
        // constructor receives them in its own argument order.
        super(bindingComponent, root, (ColorStrip) bindings[3], (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4]);
        this.colorStrip.setTag(null);
        this.icon.setTag(null);
        ConstraintLayout flMainLayout = (ConstraintLayout) bindings[0];
        flMainLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Ignores the position and reads both fields at tap time; with no view model the tap does
     * nothing, and a null state is passed on as it is.
     */
    @Override
    public final void onPositionSelected(final int position) {
        ProductViewModel mSearchState = this.mSearchState;
        SearchViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.openProductDetail(mSearchState);
        }
    }

    @Override
    public final void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setSearchState(@Nullable ProductViewModel mSearchState) {
        // Registers the new state as local field 0, so its per-field changes come back through
        // onFieldChange.
        updateRegistration(0, mSearchState);
        this.mSearchState = mSearchState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    // Binding update
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the setters' lock, so a bit set during this pass
        // survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductViewModel mSearchState = this.mSearchState;
        String gridImageViewState = null;
        String subtitleResourceSubtitle = null;
        String productName = null;
        Integer regularPricePrice = null;
        List variantItemViewState = null;
        // 253 is every bit except 0x2, so a view model change alone skips all reads. Each inner
        // mask is 0x80|0x1 plus that field's own bit, for example 133 = 0x80|0x4|0x1 for the
        // image.
        if ((dirtyFlags & 253L) != 0) {
            if ((dirtyFlags & 133L) != 0) {
                if (mSearchState != null) {
                    // read mSearchState.gridImageViewState
                    gridImageViewState = (String) mSearchState.getUrlItemViewStates();
                }
            }
            if ((dirtyFlags & 161L) != 0) {
                if (mSearchState != null) {
                    // read mSearchState.regularPricePrice
                    regularPricePrice = (Integer) mSearchState.getPrice();
                }
            }
            if ((dirtyFlags & 145L) != 0) {
                if (mSearchState != null) {
                    // read mSearchState.productName
                    productName = mSearchState.getTitle();
                }
            }
            if ((dirtyFlags & 137L) != 0) {
                if (mSearchState != null) {
                    // read mSearchState.variantItemViewState
                    variantItemViewState = (List) mSearchState.getVariantItemViewState();
                }
            }
            // The string is built even when the state is null, in which case the format resource
            // gets a null argument.
            if ((dirtyFlags & 193L) != 0) {
                String sizeName = null;
                if (mSearchState != null) {
                    // read mSearchState.sizeName
                    sizeName = (String) mSearchState.getDescription();
                }
                subtitleResourceSubtitle = this.subtitleText.getResources().getString(R.string.available_in_size_name, sizeName);
            }
        }
        // Example: a price change sets 0x20. 0x20 & 161 is nonzero, while 0x20 & 133, 145, 193 and
        // 137 are all zero, so only titleText is rebound.
        if ((dirtyFlags & 133L) != 0) {
            BindingAdapters.bindImageUrl(this.icon, gridImageViewState, null);
        }
        // Only a full rebind attaches the listener.
        if ((dirtyFlags & 128L) != 0) {
            this.rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 161L) != 0) {
            BindingAdapters.bindPrice(this.titleText, regularPricePrice, null, null, null, null);
        }
        if ((dirtyFlags & 193L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleResourceSubtitle);
        }
        if ((dirtyFlags & 145L) != 0) {
            TextViewBindingAdapter.setText(this.countText, productName);
        }
        if ((dirtyFlags & 137L) != 0) {
            BindingAdapters.bindColorList(this.colorStrip, variantItemViewState, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            this.setSearchState((ProductViewModel) variable);
        } else if (BR.viewModel == variableId) {
            this.setViewModel((SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns bit 0x80, which every mask above contains, so all views refresh and no other bit is
     * needed.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchState((ProductViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each field id sets its own bit. The _all id maps to 0x1, the same bit as a new state, so
     * every view is refreshed. Ids of fields no view uses return false.
     */
    private boolean onChangeSearchState(ProductViewModel mSearchState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.urlItemViewStates) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.variantItemViewState) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

}
