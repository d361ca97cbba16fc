/*
 * Binds a product's material details into an image and two text views: an image URL, a label and a
 * description. It observes the ProductViewState as local field 1 and the MaterialViewState that
 * state returns as local field 0. Replacing either one, or changing one of the three material
 * properties, sets a bit in dirtyFlags. executeBindings clears the bits, re-reads the material
 * state and updates only the views whose mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;
import com.cyrezo.ui.shop.viewState.MaterialViewState;

import app.binding.adapter.BindingAdapters;
import app.filter.options.ProductViewState;

public final class ProductMaterialBinding extends ShopItemBinding {

    /**
     * Maps the R.id.tvMaterial view to slot 4 of the five-slot array from mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Change bits: 1 material state replaced or wholly changed, 2 product state set, 8 image URL,
     * 16 label, 32 description, 64 full invalidation; guarded by the lock on this.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvMaterial, 4);
    }

    public ProductMaterialBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String label;
        String imageUrl;
        String description;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        ProductViewState productState = this.productState;

        // Mask 123 is bits 1, 2, 8, 16, 32 and 64, so any change at all re-reads the material
        // state.
        if ((dirty & 123L) != 0) {

            MaterialViewState materialViewState;

            if (productState != null) {
                materialViewState = productState.getMaterialViewState();
            } else {
                materialViewState = null;
            }

            // Re-registering on every pass moves the observer to the current MaterialViewState;
            // with no product state, null is registered.
            this.updateRegistration(0, materialViewState);

            // Each value is read only when its own mask matches: label uses 83 (bits 1, 2, 16,
            // 64), image uses 75 (1, 2, 8, 64) and description uses 99 (1, 2, 32, 64). For
            // example, a label-only change sets 16; 16 & 83 = 16 while 16 & 75 and 16 & 99 are 0,
            // so only the label text is reset.
            label = (dirty & 83L) != 0 && materialViewState != null
                    ? (String) materialViewState.getLabel() : null;
            imageUrl = (dirty & 75L) != 0 && materialViewState != null
                    ? (String) materialViewState.getImageUrl() : null;
            description = (dirty & 99L) != 0 && materialViewState != null
                    ? (String) materialViewState.getDescription() : null;
        } else {
            description = null;
            label = null;
            imageUrl = null;
        }

        if ((dirty & 75L) != 0) {
            BindingAdapters.bindImageUrl(this.imageView, imageUrl, null);
        }

        if ((dirty & 99L) != 0) {
            // The description goes to nameText here, and the label goes to priceText below.
            TextViewBindingAdapter.setText(this.nameText, description);
        }
        if ((dirty & 83L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed; 64 is in every mask, so all three views rebind and the material
            // state is re-read.
            dirtyFlags = 64;
        }
        requestRebind();

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the MaterialViewState and slot 1 is the ProductViewState; any other id reports
        // no change.
        switch (localFieldId) {
            case 0: {
                return this.onChangeProductStateMaterialView((MaterialViewState) object, fieldId);
            }
            case 1: {
                return this.onChangeProductState((ProductViewState) object, fieldId);
            }
        }

        return changed;
    }



    private boolean onChangeProductState(ProductViewState productState, int fieldId) {
        boolean changed;

        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            changed = true;
        } else if (fieldId == BR.materialViewState) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            changed = true;
        } else {
            changed = false;

        }

        return changed;
    }



    private boolean onChangeProductStateMaterialView(MaterialViewState materialViewState, int fieldId) {
        boolean changed;

        // BR._all marks the whole material state dirty with bit 1, which is in all three masks;
        // each single property sets only its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            changed = true;
        } else if (fieldId == BR.imageUrl) {
            synchronized (this) {
                dirtyFlags |= 8;
            }

            changed = true;
        } else if (fieldId == BR.label) {
            synchronized (this) {
                dirtyFlags |= 16;
            }

            changed = true;
        } else if (fieldId == BR.description) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            changed = true;

        } else {
            return false;
        }

        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (BR.viewState == variableId) {
            ProductViewState productState = (ProductViewState) variable;
            // Registered as local field 1, so its property changes reach onChangeProductState.
            this.updateRegistration(1, productState);
            this.productState = productState;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            this.notifyPropertyChanged(BR.viewState);
            super.requestRebind();
        } else if (BR.viewModel == variableId) {
            // the view model is not used by this layout
            ProductDetailViewModel viewModel = (ProductDetailViewModel) variable;
        } else {
            handled = false;
        }

        return handled;
    }

    private ProductMaterialBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 is the image view, and slots 3 and 2, in that order, are the two text views
        // handed to the superclass; slot 0 is the root ConstraintLayout.
        super(component, view, ((AppCompatImageView) bindings[1]), ((AppCompatTextView) bindings[3]), ((AppCompatTextView) bindings[2]));
        // Starts with all bits set; invalidateAll then replaces this with 64.
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
