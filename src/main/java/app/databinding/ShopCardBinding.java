/*
 * Binds a zoomable product image. A url set through setVariable is loaded into zoomImage by
 * BindingAdapters.bindImageUrl during executeBindings. Bit 0x1 marks a new url and 0x4 a full
 * rebind. Nothing is registered for observation, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.jsibbold.zoomage.ZoomageView;
import com.cyrezo.R;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

import app.binding.adapter.BindingAdapters;

public final class ShopCardBinding extends databinding.ItemProductViewpagerWithZoomBinding {

    /**
     * Maps card_view_pager to slot 2, which the constructor reads as the card container.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view_pager, 2);
    }

    public long mDirtyFlags = -1L;

    public ShopCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                null,sViewsWithIds));
    }

    private ShopCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ZoomageView) bindings[1]);
        MaterialCardView zoomContainer = (MaterialCardView) bindings[2];
        this.zoomImage.setTag(null);
        ConstraintLayout zoomImgLayout = (ConstraintLayout) bindings[0];
        zoomImgLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    // Binding update
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;
        // 5 is 0x4|0x1. Example: setting a url makes the flags 0x1, and 1 & 5 is nonzero, so the
        // image reloads.
        if ((dirtyFlags & 5L) != 0) {
            BindingAdapters.bindImageUrl(this.zoomImage, imageUrl, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for both the url id and the view model id, so a caller sees either as accepted;
     * any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.url == variableId) {
            // The url is a plain String rather than an observable, so it is stored directly with
            // no registration.
            this.imageUrl = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.url);
            super.requestRebind();
        } else if (BR.viewModel == variableId) {
            // the view model is not used by this layout
            ShopCatalogViewModel viewModel = (ShopCatalogViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns bit 0x4, which the image mask already covers.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * No observable is registered, so there are no field changes to route.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
