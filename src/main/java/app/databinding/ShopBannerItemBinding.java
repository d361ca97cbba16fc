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
import app.filter.options.ProductLink;

/**
 * Binds one page of the catalogue's banner pager (item_layout_shop_banner): the page's image is
 * the URL of its ProductLink.
 */
public final class ShopBannerItemBinding extends ShopCatalogBinding9 {
    public long mDirtyFlags;

    public ShopBannerItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // One slot: the image is the root of the layout.
        super(dataBindingComponent, view, (AppCompatImageView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, (ViewDataBinding.IncludedLayouts) null, null)[0]);
        this.mDirtyFlags = -1;
        this.imageView.setTag((Object) null);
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
            // Bit 4 is a full rebind, bit 1 a new item or a change of its url, bit 2 a new view
            // model.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            setItem((ProductLink) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ShopCatalogViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setItem(@Nullable ProductLink item) {
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable ShopCatalogViewModel viewModel) {
        this.mViewModel = viewModel;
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
            this.mDirtyFlags = 0;
        }
        ProductLink item = this.mItem;
        // A new item, a url change or a full rebind reloads the image; a null item passes a null
        // URL, which loads nothing.
        if ((dirtyFlags & 5) != 0) {
            String url = item != null ? item.getUrl() : null;
            BindingAdapters.bindImageUrl(this.imageView, url, null);
        }
    }
}
