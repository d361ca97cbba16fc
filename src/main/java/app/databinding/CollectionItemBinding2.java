/*
 * Binds a collection tile's two images to a CollectionViewState: the banner URL drives
 * backgroundImage and the description value drives iconImage. setCollectionState and onFieldChange
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits and
 * reloads only the images whose mask is hit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.BindingAdapters;
import com.cyrezo.BR;
import com.cyrezo.ui.shop.viewState.CollectionViewState;

public final class CollectionItemBinding2 extends CollectionStateBinding {

    /**
     * Bits: 0x1 state replaced or fully changed, 0x2 banner, 0x4 description, 0x8 full
     * invalidation; -1 keeps a rebind pending until the first pass.
     */
    public long mDirtyFlags = -1;

    public CollectionItemBinding2(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private CollectionItemBinding2(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] viewIds) {
        super(component, view, (AppCompatImageView)viewIds[1], (AppCompatImageView)viewIds[2]);
        this.backgroundImage.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout)viewIds[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setCollectionState(@Nullable CollectionViewState cartItemState) {
        // Registers the state in local slot 0 so its property changes reach onFieldChange.
        super.updateRegistration(0, cartItemState);
        super.collectionState = cartItemState;

        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }

        super.notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String description;
        String banner;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        CollectionViewState cartItem = this.collectionState;
        // When the state is null, both values stay null and the images are still bound below with
        // a null URL.
        if ((dirtyFlags & 0xFL) != 0x0L && cartItem != null) {
            description = (dirtyFlags & 0xDL) != 0x0L ? (String) cartItem.getDescription() : null;
            banner = (dirtyFlags & 0xBL) != 0x0L ? (String) cartItem.getBanner() : null;
        } else {
            banner = null;
            description = null;
        }

        // 0xB is 0x8|0x2|0x1 and 0xD is 0x8|0x4|0x1. A banner change sets 0x2, which hits 0xB but
        // not 0xD, so only backgroundImage reloads.
        if ((dirtyFlags & 0xBL) != 0x0L) {
            BindingAdapters.bindImageUrl(this.backgroundImage, banner, null);
        }

        if ((dirtyFlags & 0xDL) != 0x0L) {
            BindingAdapters.bindImageUrl(this.iconImage, description, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks, so invalidation reloads both images.
            mDirtyFlags = 0x8;
        }

        this.requestRebind();
    }

    /**
     * Only local slot 0 is registered; any other slot, or a property other than _all, banner or
     * description, returns false.
     */
    @Override
    public final boolean onFieldChange(int cameraState, Object object, int propertyId) {
        boolean fieldId = false;

        if (cameraState != 0) {
            return false;
        }

        CollectionViewState cartItem = (CollectionViewState) object;

        if (propertyId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
        } else if (propertyId == BR.banner) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
        } else {
            if (propertyId != BR.description) {
                return fieldId;
            }

            synchronized (this) {
                this.mDirtyFlags |= 0x4;
            }
        }

        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;

        // BR.viewState is the only accepted variable id.
        if (BR.viewState == variableId) {
            this.setCollectionState((CollectionViewState)variable);
        } else {
            result = false;
        }

        return result;
    }
}
