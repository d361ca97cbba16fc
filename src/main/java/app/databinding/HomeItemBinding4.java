/*
 * Binds an ImageItemState to a single image view by passing the item's imageUrl to
 * BindingAdapters.bindImageUrl. setItem observes the item in slot 0 and marks it dirty. Later
 * imageUrl or all-property changes reach onChangeOldItem through onFieldChange and set bits in the
 * shared mDirtyFlags. executeBindings consumes those bits to decide whether to reload the image.
 * The view model can be set but is only stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.BR;
import com.cyrezo.ui.home.viewModel.HomeViewModel;

import app.binding.adapter.BindingAdapters;
import app.home.model.ImageItemState;

public final class HomeItemBinding4 extends ItemSublayoutSocialBinding {

    public HomeItemBinding4(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // With one slot and no id map, index 0 is the root view, bound here as imageView.
        super(bindingComponent, root, (AppCompatImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit meanings: 0x1 means the item was replaced or _all changed, 0x4 means imageUrl changed,
     * and 0x8 means a full rebind; no method here sets 0x2.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the 0xd mask, so a full rebind always reloads the image.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewState and BR.viewModel are accepted; any other id returns false and stores
        // nothing.
        if (BR.viewState == variableId) {
            setItem((ImageItemState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable ImageItemState Item) {
        // Slot 0 routes this item's change callbacks to onFieldChange with index 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change arriving mid-bind sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrlGetValueItemPropertiesKotlinStringJavaLangStringInt = null;
        ImageItemState Item = mItem;

        // 0xd is 0x1, 0x4 and 0x8 combined. For example, an imageUrl change sets only 0x4, which
        // passes, so the URL is reread and the image is rebound. A null item passes a null URL.
        if ((dirtyFlags & 0xdL) != 0) {


                if (Item != null) {
                    // read item.imageUrl
                    itemImageUrlGetValueItemPropertiesKotlinStringJavaLangStringInt = (String) Item.getImageUrl();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.bindImageUrl(this.imageView, itemImageUrlGetValueItemPropertiesKotlinStringJavaLangStringInt, null);
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0 :
                // Only slot 0 is registered, by setItem, so other indices return false.
                return onChangeOldItem((ImageItemState) object, fieldId);
            default:
                return false;
        }
    }
    // marks the dirty flag of the item property that changed
    private boolean onChangeOldItem(ImageItemState object, int fieldId) {
        if (BR._all == fieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (BR.imageUrl == fieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable HomeViewModel viewModel) {
        // Stored only: no dirty bit is set, no rebind is requested, and executeBindings never
        // reads it.
        this.mViewModel = viewModel;
    }

}
