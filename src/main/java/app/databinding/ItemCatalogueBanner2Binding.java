/*
 * Turns variable changes into bits of mDirtyFlags and applies them later in one pass of
 * executeBindings. setItemDetail and onFieldChange mark the item bit, setCatalogViewModel marks
 * the view-model bit, and invalidateAll asks for a full rebind. Each of these then calls
 * requestRebind to schedule the pass. executeBindings takes and clears the mask under the same
 * lock, and reloads the banner only when the item bit or the full-rebind bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.BR;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

import app.binding.adapter.BindingAdapters;
import app.filter.options.ProductViewState;

/**
 * Binds the catalogue's single-banner row (item_layout_catalogue_banner_2): the row's image is the
 * banner image of its ProductViewState.
 */
public final class ItemCatalogueBanner2Binding extends CatalogImageBinding {
    /**
     * Every write except the constructor's happens under synchronized (this), so a setter and
     * executeBindings never lose each other's bits.
     */
    public long mDirtyFlags;

    public ItemCatalogueBanner2Binding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // One slot: the image is the root of the layout.
        super(dataBindingComponent, view, (AppCompatImageView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, (ViewDataBinding.IncludedLayouts) null, null)[0]);
        // -1 sets every bit; invalidateAll at the end of the constructor then narrows it to the
        // full-rebind bit.
        this.mDirtyFlags = -1;
        // The image is also the root view, so its tag is cleared here before setRootTag links that
        // view to this binding.
        this.itemImage.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is a full rebind, bit 1 a new item, bit 2 a new view model.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item registered in setItemDetail; a change reported for any other slot is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewState == variableId) {
            setItemDetail((ProductViewState) variable);
        } else if (BR.viewModel == variableId) {
            setCatalogViewModel((ShopCatalogViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setItemDetail(@Nullable ProductViewState itemDetail) {
        // Moves the observer in slot 0 from the old item to the new one, or drops it for null, so
        // only the current item's changes reach onFieldChange.
        updateRegistration(0, itemDetail);
        this.mItemDetail = itemDetail;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setCatalogViewModel(@Nullable ShopCatalogViewModel catalogViewModel) {
        this.mCatalogViewModel = catalogViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The mask is cleared inside the same lock as the snapshot, so a setter that runs
            // during this pass sets a fresh bit for the next pass instead of being wiped.
            this.mDirtyFlags = 0;
        }
        ProductViewState itemDetail = this.mItemDetail;
        // A new item or a full rebind reloads the image; a null item passes a null URL, which
        // loads nothing.
        if ((dirtyFlags & 5) != 0) {
            // A mask of 2 alone, where only the view model changed, gives 2 & 5 = 0 and skips
            // this; masks of 1, 4 or 5 reach it.
            String bannerImage = itemDetail != null ? itemDetail.getBannerImage() : null;
            BindingAdapters.bindImageUrl(this.itemImage, bannerImage, null);
        }
    }
}
