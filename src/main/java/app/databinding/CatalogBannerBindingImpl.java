/*
 * Binds a catalogue banner row: one image whose URL comes from the item's image view state, and
 * whose click may start the virtual try-on flow on the view model. The setters store the item or
 * view model, set a dirty bit and request a rebind. executeBindings later drains the bits under
 * the lock and updates only the views those bits touch. The item is registered as observable under
 * local id 0, so its property changes come back through onFieldChange into onChangeItem and set
 * further bits.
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
import app.filter.options.ProductLink;
import app.filter.options.ProductViewState;
import app.catalogue.BannerContent;
import app.catalogue.MetaData;
import app.binding.listener.PositionClickListener;
import app.util.ObjectUtils;

import com.cyrezo.BR;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;

public final class CatalogBannerBindingImpl extends CatalogInnerBinding11 implements PositionClickListener.PositionCallback {

    /**
     * Built with this binding as its PositionCallback and source id 1. onPositionSelected never
     * looks at the id, because this is the only callback.
     */
    @Nullable
    public final PositionClickListener clickCallback;

    /**
     * Bits: 0x1 means the mItem was replaced or changed as a whole, 0x2 the view model, 0x4 mItem
     * property 256, and 0x8 full invalidation.
     */
    public long dirtyFlags = -1L;

    public CatalogBannerBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent dataBindingComponent) {
        // The array has two slots: index 0 is the root ConstraintLayout and index 1 is the image
        // view handed to the base class.
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 2, null, null));
    }

    private CatalogBannerBindingImpl(DataBindingComponent dataBindingComponent, View rootView, Object[] binding) {
        super(dataBindingComponent, rootView, (AppCompatImageView) binding[1]);
        // Tags are cleared once the views sit in the binding array.
        this.imageView.setTag(null);
        ((ConstraintLayout) binding[0]).setTag(null);
        this.setRootTag(rootView);
        // listeners
        clickCallback = new PositionClickListener(this, 1);
        // Sets only the full-invalidation bit 0x8, which is the only bit that attaches
        // clickCallback in executeBindings.
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int sourceId) {
        // Acts only when a view model is set and the mItem's view type is "banner". A null link,
        // content, metadata or URL anywhere in the chain ends the click with no action.
        ProductViewState mItem = this.mItem;
        CatalogInnerViewModel viewModelVm = this.mViewModel;
        boolean viewModelNonNull = viewModelVm != null;
        if (viewModelNonNull && mItem != null) {
            if (ObjectUtils.isEqual(mItem.getViewType(), "banner")) {
                ProductLink link = mItem.getBannerViewState();
                if (link != null) {
                    BannerContent content = link.getContent();
                    if (content != null) {
                        MetaData metaData = content.getMetaData();
                        if (metaData != null) {
                            String url = metaData.getLink();
                            // only virtual try-on links open the try-on screen
                            if (url != null && kotlin.text.StringsKt.startsWith(url, "exampleapp://app/vto", false)) {
                                viewModelVm.onUseVto();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void setViewModel(@Nullable CatalogInnerViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        // The bit set just above tells the coming executeBindings pass what to refresh.
        super.requestRebind();
    }

    @Override
    public final void setItem(@Nullable ProductViewState mItem) {
        // Local id 0 routes the mItem's property changes to onChangeItem.
        this.updateRegistration(0, mItem);
        this.mItem = mItem;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        ProductViewState mItem;
        long syncDirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // a fresh bit, which the next pass picks up instead of losing it.
            syncDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        mItem = this.mItem;
        // 0xd = mItem (0x1) | property 256 (0x4) | full invalidation (0x8).
        long imageFlags = 0xdL & syncDirtyFlags;
        // With no item the URL is null, and the image adapter still runs with that null. For
        // example, setItem(null) leaves flags at 0x1, so the image is bound with a null URL.
        String imageUrl = imageFlags != 0L && mItem != null ? mItem.getImageViewState() : null;
        // Only full invalidation attaches the listener, since clickCallback is final and never
        // needs rebinding. Example: a change to the view model alone leaves flags at 0x2, so
        // neither this block nor the image block runs.
        if ((syncDirtyFlags & 8) != 0) {
            this.imageView.setOnClickListener(this.clickCallback);
        }
        if (imageFlags != 0L) {
            BindingAdapters.bindImageUrl(this.imageView, imageUrl, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the view-model bit 0x2 on its own, still waits for a
            // pass.
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ProductViewState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ProductViewState mItem, int fieldId) {
        // BR._all means any property may have changed, so it marks the item as a whole (0x1). The
        // image URL is the only property with its own bit. Any other field id returns false and
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == BR.imageViewState) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        switch (variableId) {
            case BR.viewState:
                setItem((ProductViewState) object);
                break;
            case BR.viewModel:
                setViewModel((CatalogInnerViewModel) object);
                break;
            default:
                // Returning false tells the caller that this layout has no such variable.
                return false;
        }
        return true;
    }

}
