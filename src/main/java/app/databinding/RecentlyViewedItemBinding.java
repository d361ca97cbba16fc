/*
 * Binds a recently viewed product (ProductItemViewState) to a card with two images, three texts
 * and a button, and routes clicks on four of its views to a RecentlyViewModel. Four
 * PositionClickListener instances carry source ids 1 to 4 and all call back into
 * onPositionSelected, which reads the current view model and product at click time and dispatches
 * by id. setWishlistInfo registers the product as observable 0, while setRecentlyViewedViewModel
 * only stores the model; each sets a dirty bit and requests a rebind. Product field notifications
 * arrive through onFieldChange as one bit per field, so one changed field rebinds only its own
 * view.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.wishlist.viewModel.RecentlyViewModel;

public final class RecentlyViewedItemBinding extends RecentlyViewedBinding2 implements app.binding.listener.PositionClickListener.PositionCallback {

    // holder for pending notifications
    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button;

    /**
     * Each callback holds this binding and a fixed source id that onPositionSelected switches on:
     * root 1, product image 2, favorite image 3, button 4.
     */
    @Nullable
    public final app.binding.listener.PositionClickListener favoriteImageCallback;
    @Nullable
    public final app.binding.listener.PositionClickListener productImageCallback;
    @Nullable
    public final app.binding.listener.PositionClickListener buttonCallback;
    @Nullable
    public final app.binding.listener.PositionClickListener rootCallback;

    // region constructor
    public RecentlyViewedItemBinding(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // There are seven views: objs[0] is the root and objs[6] the button, and the five in
        // between go to the superclass.
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 7, null, null));
    }

    private RecentlyViewedItemBinding(
            androidx.databinding.DataBindingComponent component,
            android.view.View view,
            Object[] objs
        ) {
        super(
            component,
            view,
            ((androidx.appcompat.widget.AppCompatImageView) objs[1]),
            ((androidx.appcompat.widget.AppCompatImageView) objs[2]),
            ((androidx.appcompat.widget.AppCompatTextView) objs[5]),
            ((androidx.appcompat.widget.AppCompatTextView) objs[4]),
            ((androidx.appcompat.widget.AppCompatTextView) objs[3])
        );
        this.productImage.setTag(null);
        this.favoriteImage.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        this.root.setTag(null);
        this.button = (androidx.appcompat.widget.AppCompatButton) objs[6];
        this.button.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);

        setRootTag(view);
        // The listeners are created before invalidateAll, so they already exist when the first
        // pass (bit 0x80) attaches them.
        this.favoriteImageCallback = new app.binding.listener.PositionClickListener(this, 3);
        this.productImageCallback = new app.binding.listener.PositionClickListener(this, 2);
        this.buttonCallback = new app.binding.listener.PositionClickListener(this, 4);
        this.rootCallback = new app.binding.listener.PositionClickListener(this, 1);
        invalidateAll();
    }
    // endregion

    // region on interface invoke listener
    @Override
    public final void onPositionSelected(int sourceId) {
        // Both values are read when the click happens, not when the views were bound, so a model
        // set after the last rebind still gets the click.
        app.product.ProductItemViewState wishlistInfo = this.mWishlistInfo;
        RecentlyViewModel recentlyViewedViewModel = this.mRecentlyViewedViewModel;
        // With no view model every click is ignored. The product is passed on as it is, even when
        // null.
        boolean recentlyViewedViewModelJavaLangObjectNull = (recentlyViewedViewModel) != (null);
        switch(sourceId) {
            // Source 2 (product image) calls onFrameClick, source 3 (favorite image)
            // addRemoveWishList, and source 4 (button) onBuyClick.
            case 2: {
                if (recentlyViewedViewModelJavaLangObjectNull) {
                    recentlyViewedViewModel.onFrameClick(wishlistInfo);
                }
                break;
            }
            case 3: {
                if (recentlyViewedViewModelJavaLangObjectNull) {
                    recentlyViewedViewModel.addRemoveWishList(wishlistInfo);
                }
                break;
            }
            case 1: {
                if (recentlyViewedViewModelJavaLangObjectNull) {
                    recentlyViewedViewModel.getClass();
                }
                break;
            }
            case 4: {
                if (recentlyViewedViewModelJavaLangObjectNull) {
                    recentlyViewedViewModel.onBuyClick(wishlistInfo);
                }
                break;
            }
        }
    }
    // endregion

    // region property setters
    @Override
    public final void setRecentlyViewedViewModel(@Nullable RecentlyViewModel recentlyViewed) {
        // Sets 0x2, which no mask in executeBindings tests, because the model is read only inside
        // onPositionSelected when a click arrives.
        this.mRecentlyViewedViewModel = recentlyViewed;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setWishlistInfo(@Nullable app.product.ProductItemViewState info) {
        // Registering under slot 0 stops notifications from any previous product and starts them
        // for this one.
        updateRegistration(0, info);
        this.mWishlistInfo = info;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    // endregion

    // region execute bindings
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen together under the lock, so a field notification
            // during this pass stays set for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.product.ProductItemViewState wishlistInfo = this.mWishlistInfo;
        java.lang.String string = null;
        java.lang.String textImageViewStateGetGridImageViewState = null;
        java.lang.String title = null;
        java.lang.Integer impl = null;
        model.ImageSource dataBinderMapperImplGetWishDrawableViewState = null;

        // Bits: 0x1 product replaced or changed wholesale, 0x4 image, 0x8 wish drawable, 0x10
        // title, 0x20 price, 0x40 frame size, 0x80 full invalidation. Each view's mask is its
        // field bit plus 0x1 and 0x80, and 0xfd is their union (every bit except the model's 0x2).
        if ((dirtyFlags & 0xfdL) != 0) {
            if ((dirtyFlags & 0x85L) != 0) {
                if (wishlistInfo != null) {
                    string = wishlistInfo.getImageViewState();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (wishlistInfo != null) {
                    impl = (java.lang.Integer) wishlistInfo.getPrice();
                }
            }
            // The name text is built from the description, but it is refreshed under 0xc1 =
            // 0x80|0x40|0x1. A BR.frameSize notification is what triggers it.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (wishlistInfo != null) {
                    textImageViewStateGetGridImageViewState = (java.lang.String) wishlistInfo.getDescription();
                }
                // The description is the format argument of recent_view_available, so the string
                // is formatted even for a null product, with a null argument.
                textImageViewStateGetGridImageViewState = nameText.getResources().getString(R.string.recent_view_available, textImageViewStateGetGridImageViewState);
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (wishlistInfo != null) {
                    title = wishlistInfo.getTitle();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (wishlistInfo != null) {
                    dataBinderMapperImplGetWishDrawableViewState = (model.ImageSource) wishlistInfo.getWishDrawableViewState();
                }
            }
        }

        // The click listeners depend only on 0x80, so they are attached on each full invalidation
        // and not on data changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.productImage.setOnClickListener(this.productImageCallback);
            this.favoriteImage.setOnClickListener(this.favoriteImageCallback);
            this.root.setOnClickListener(this.rootCallback);
            this.button.setOnClickListener(this.buttonCallback);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            app.binding.adapter.BindingAdapters.bindImageUrl(this.productImage, string, null);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // The favorite icon follows the wish drawable bit (0x8), so toggling the wishlist
            // state only redraws this image.
            app.binding.adapter.BindingAdapters.bindDrawableViewStateImage(this.favoriteImage, dataBinderMapperImplGetWishDrawableViewState);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.nameText.setText(textImageViewStateGetGridImageViewState);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            app.binding.adapter.BindingAdapters.bindPrice(this.priceText, impl, null, null, null, null);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // The title goes into discountText, while nameText shows the formatted description.
            this.discountText.setText(title);
        }
    }
    // endregion

    // region hasPendingBindings
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Any set bit, including the model's 0x2 that no view uses, is reported as
                // pending.
                return true;
            }
        }
        return false;
    }
    // endregion

    // region invalidateAll
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x80 is in every mask, including the listener-only one, so a full invalidation
            // reattaches the listeners and rebinds every view.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }
    // endregion

    // region onPropertyChange
    @Override
    public final boolean onFieldChange(int index, Object sender, int sub) {
        switch (index) {
        case 0 :
            // Slot 0 is the product registered in setWishlistInfo, and no other slot is used.
            return onChangeWishlistInfo((app.product.ProductItemViewState) sender, sub);
        }
        return false;
    }

    /**
     * For example, a BR.price notification sets 0x20. Only the 0xa1 mask contains 0x20, so the
     * next pass calls bindPrice and leaves the other views alone. Unknown field ids return false.
     */
    private boolean onChangeWishlistInfo(app.product.ProductItemViewState object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageViewState) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.wishDrawableViewState) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.frameSize) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    // endregion

    // region setVariable
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            case BR.viewState :
                // A value of the wrong type fails the cast in these calls. Any other variable id
                // returns false.
                setWishlistInfo((app.product.ProductItemViewState) variable);
                return true;
            case BR.viewModel :
                setRecentlyViewedViewModel((RecentlyViewModel) variable);
                return true;
        }
        return false;
    }
    // endregion

}
