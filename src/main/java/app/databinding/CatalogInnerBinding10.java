/*
 * Binds one catalog image item. A ProductLink held in mCatalogInfo and observed in slot 0 supplies
 * the image URL, and a CatalogInnerViewModel handles taps. A new link, or a url change on the
 * observed link, sets dirty bits that executeBindings turns into a BindingAdapters.bindImageUrl
 * call. The full-rebind pass also attaches the click listener. A tap acts only when the link's
 * banner metadata link matches the vto prefix, and then calls onUseVto.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.BR;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.catalogue.BannerContent;
import app.catalogue.MetaData;
import app.filter.options.ProductLink;

public final class CatalogInnerBinding10 extends CatalogInnerBinding9 implements PositionClickListener.PositionCallback {
    @Nullable
    public final PositionClickListener mCallback1;
    public long mDirtyFlags;

    public CatalogInnerBinding10(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // A single slot: the root view itself is the AppCompatImageView handed to the superclass
        // as catalogImage.
        super(dataBindingComponent, view, (AppCompatImageView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, (ViewDataBinding.IncludedLayouts) null, null)[0]);
        this.mDirtyFlags = -1;
        this.catalogImage.setTag((Object) null);
        setRootTag(view);
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full rebind; bit 1 marks a new mCatalogInfo, bit 2 a new view model and
            // bit 4 a url change.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0, the link registered in setCatalogInfo, is observed; any other slot id is
        // ignored.
        if (i != 0) {
            return false;
        }
        return onChangeCatalogInfo((ProductLink) obj, i2);
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        if (BR.viewState == i) {
            setCatalogInfo((ProductLink) obj);
        } else if (BR.viewModel != i) {
            return false;
        } else {
            setCatalogInnerViewModel((CatalogInnerViewModel) obj);
        }
        return true;
    }

    private boolean onChangeCatalogInfo(ProductLink productLink, int i) {
        // BR._all means the whole object changed and is treated like a new link (bit 1). A url
        // change sets bit 4. Any other property returns false and causes no rebind.
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i != BR.url) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public final void setCatalogInnerViewModel(@Nullable CatalogInnerViewModel catalogInnerViewModel) {
        this.mCatalogInnerViewModel = catalogInnerViewModel;
        synchronized (this) {
            // Bit 2 is in no mask that executeBindings tests, so a new view model reloads nothing;
            // the tap handler reads the field when a tap happens.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setCatalogInfo(@Nullable ProductLink productLink) {
        // updateRegistration moves the property-change listener from the previous link to this
        // one. Later url changes then reach onFieldChange as slot 0.
        updateRegistration(0, productLink);
        this.mCatalogInfo = productLink;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductLink productLink = this.mCatalogInfo;
        // Mask 13 is bits 1, 4 and 8. For example, after only setCatalogInnerViewModel, j is 2 and
        // 2 & 13 is 0, so the image is left alone. If the link is null on a matching pass,
        // bindImageUrl still runs, with a null URL.
        if ((j & 13) == 0 || productLink == null) {
            str = null;
        } else {
            str = productLink.getUrl();
        }
        if ((j & 8) != 0) {
            this.catalogImage.setOnClickListener(this.mCallback1);
        }
        if ((j & 13) != 0) {
            BindingAdapters.bindImageUrl(this.catalogImage, str, null);
        }
    }

    @Override
    public final void onPositionSelected(int i) {
        BannerContent bannerContent;
        boolean z;
        ProductLink productLink = this.mCatalogInfo;
        CatalogInnerViewModel catalogInnerViewModel = this.mCatalogInnerViewModel;
        boolean z2 = false;
        if (catalogInnerViewModel != null) {
            z = true;
        } else {
            z = false;
        }
        // The prefix check ignores case. A null view model, link, banner content, metadata or link
        // string ends the handler with no action.
        if (z && productLink != null && (bannerContent = productLink.getViewModel()) != null) {
            MetaData metaData = bannerContent.getMetaData();
            if (metaData != null) {
                String link = metaData.getLink();
                if (link != null ? kotlin.text.StringsKt.startsWith(link, "exampleapp://app.example/vto", true) : false) {
                    z2 = true;
                }
                if (z2) {
                    catalogInnerViewModel.onUseVto();
                }
            }
        }
    }
}
