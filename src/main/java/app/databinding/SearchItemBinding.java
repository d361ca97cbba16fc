/*
 * Binds one search result card from a product state: two image URLs, a price, a description, a
 * colour name and a title each go to their own view. A tap opens the product's detail through the
 * search view model. Setters and observed property changes only set bits in mDirtyFlags and
 * request a rebind; executeBindings clears the bits and rewrites only the views whose inputs
 * changed. The product state is observed under local id 0, while the view model is read only when
 * the card is tapped.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.viewmodel.ProductViewModel;
import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.search.viewModel.SearchViewModel;

public final class SearchItemBinding extends SearchBinding2 implements PositionClickListener.PositionCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final PositionClickListener mCallback;
    /**
     * Bits: 1 is the whole state, 2 the view model, 4 urlItemViewStates, 8 title, 16 colorUrl, 32
     * colorName, 64 price, 128 description, and 256 a full rebind including the click listener;
     * the field is guarded by synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 8 holds the like image, found by id and not kept in a field.
        sViewsWithIds.put(R.id.iv_like_img, 8);
    }

    public SearchItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    // The views are looked up once and handed to the constructor that wires them.
    private SearchItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order differs from argument order: slot 1 is searchCard, 2 iconImage, 4 clearImage,
        // 6 hintText, 7 resultText, 5 countText and 3 labelText, while slot 0 is the root layout.
        super(dataBindingComponent, view, (MaterialCardView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.searchCard.setTag(null);
        this.iconImage.setTag(null);
        this.clearImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.hintText.setTag(null);
        this.resultText.setTag(null);
        this.countText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(view);
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 256 alone matches every mask in executeBindings, so a full invalidation rebinds all
            // views.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The viewState variable is a ProductViewModel here; false tells the caller that any other
        // id is not used by this layout.
        if (BR.viewState == variableId) {
            setSearchState((ProductViewModel) variable);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setViewModel((SearchViewModel) variable);
        }
        return true;
    }

    @Override // app.databinding.SearchBinding2
    public final void setViewModel(@Nullable SearchViewModel searchViewModel) {
        this.viewModel = searchViewModel;
        synchronized (this) {
            // Bit 2 is outside mask 509, so setting the view model changes no view.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // app.databinding.SearchBinding2
    public final void setSearchState(@Nullable ProductViewModel productViewModel) {
        // Moves the observation to the new product under local id 0 before storing it, so its
        // property changes reach onFieldChange.
        updateRegistration(0, productViewModel);
        this.searchState = productViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeSearchState((ProductViewModel) object, fieldId);
    }

    private boolean onChangeSearchState(ProductViewModel productViewModel, int fieldId) {
        // Each watched property sets one bit; unknown properties return false and trigger no
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.urlItemViewStates) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BR.colorUrl) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == BR.colorName) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == BR.price) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId != BR.description) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means changes arriving during this pass are kept for the
            // next one.
            this.mDirtyFlags = 0;
        }
        ProductViewModel productViewModel = this.searchState;
        String colorName;
        String imageUrl;
        String colorUrl;
        String title;
        String description;
        Integer price;
        // 509 is every bit except 2. Each value is fetched only when its own bit, bit 1 or bit 256
        // is set, and stays null for a null state.
        if ((dirtyFlags & 509) != 0) {
            colorName = (dirtyFlags & 289) != 0 && productViewModel != null ? (String) productViewModel.getColorName() : null;
            // The icon's URL comes from urlItemViewStates, cast to String.
            imageUrl = (dirtyFlags & 261) != 0 && productViewModel != null ? (String) productViewModel.getUrlItemViewStates() : null;
            price = (dirtyFlags & 321) != 0 && productViewModel != null ? (Integer) productViewModel.getPrice() : null;
            colorUrl = (dirtyFlags & 273) != 0 && productViewModel != null ? (String) productViewModel.getColorUrl() : null;
            title = (dirtyFlags & 265) != 0 && productViewModel != null ? productViewModel.getTitle() : null;
            description = (dirtyFlags & 385) != 0 && productViewModel != null ? (String) productViewModel.getDescription() : null;
        } else {
            description = null;
            colorName = null;
            imageUrl = null;
            colorUrl = null;
            title = null;
            price = null;
        }
        if ((dirtyFlags & 256) != 0) {
            // The listener is attached only on a full rebind.
            this.searchCard.setOnClickListener(this.mCallback);
        }
        // For example, a price change alone sets 64, so only mask 321 matches and only hintText is
        // rebound, through bindPrice with its other four arguments null.
        if ((dirtyFlags & 261) != 0) {
            BindingAdapters.bindImageUrl(this.iconImage, imageUrl, null);
        }
        if ((dirtyFlags & 273) != 0) {
            BindingAdapters.bindImageUrl(this.clearImage, colorUrl, null);
        }
        if ((dirtyFlags & 321) != 0) {
            BindingAdapters.bindPrice(this.hintText, price, null, null, null, null);
        }
        if ((dirtyFlags & 385) != 0) {
            TextViewBindingAdapter.setText(this.resultText, description);
        }
        if ((dirtyFlags & 289) != 0) {
            TextViewBindingAdapter.setText(this.countText, colorName);
        }
        if ((dirtyFlags & 265) != 0) {
            TextViewBindingAdapter.setText(this.labelText, title);
        }
    }

    @Override // app.binding.listener.PositionClickListener.PositionCallback
    public final void onPositionSelected(int sourceId) {
        ProductViewModel productViewModel = this.searchState;
        SearchViewModel searchViewModel = this.viewModel;
        // Does nothing while no view model is bound; the product passed is the one bound at tap
        // time.
        if (searchViewModel != null) {
            searchViewModel.openProductDetail(productViewModel);
        }
    }
}
