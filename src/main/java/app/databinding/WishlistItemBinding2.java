/*
 * Binds one wishlist row to a CartItemViewState and routes four click targets to
 * WishlistViewModel. The text fields, image and price come from the state. Its inCart flag
 * switches between actionButton and contentLayout, so exactly one of them is visible. The four
 * listeners are built with ids 1 to 4, which match the cases onPositionSelected switches on.
 * Setters and field callbacks only set bits in mDirtyFlags, and executeBindings clears them and
 * updates only the views whose mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.wishlist.viewModel.WishlistViewModel;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.product.CartItemViewState;

public final class WishlistItemBinding2 extends WishlistItemBinding implements PositionClickListener.PositionCallback {

    /**
     * Maps tvAdded to slot 9, where the constructor reads it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAdded, 9);
    }

    /**
     * Bits: 0x1 new state, 0x2 new view model, 0x4 image, 0x8 title, 0x10 price, 0x20 description,
     * 0x40 frame size, 0x80 inCart, 0x100 full rebind. Starts at -1 until the constructor's
     * invalidateAll sets 0x100.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 0 of bindings; it takes the id-1 listener.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Slot 7; visible only when the item is not in the cart, and it takes the id-4 listener.
     */
    @NonNull
    public final AppCompatButton actionButton;
    /**
     * Slot 8; visible only when the item is in the cart.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    // Binding Data
    @Nullable
    public final PositionClickListener mCallbackRoot;
    @Nullable
    public final PositionClickListener mCallbackRemove;
    @Nullable
    public final PositionClickListener mCallbackAdd;
    @Nullable
    public final PositionClickListener mCallbackFavourite;

    public WishlistItemBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                null,sViewsWithIds));
    }

    private WishlistItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed to the parent: 1 thumbnail, 2 badge, 3 brandText, 4 oldPriceText, 5
        // priceText, 6 nameText.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        AppCompatTextView tvAdded = (AppCompatTextView) bindings[9];
        this.thumbnail.setTag(null);
        this.badge.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        this.rootLayout.setTag(null);
        AppCompatButton btnFavourite = (AppCompatButton) bindings[7];
        this.actionButton = btnFavourite;
        this.actionButton.setTag(null);
        ConstraintLayout llAddedToCart = (ConstraintLayout) bindings[8];
        this.contentLayout = llAddedToCart;
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.oldPriceText.setTag(null);
        this.brandText.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackRoot = new PositionClickListener(this, 1);
        // Wiring in executeBindings: id 1 on rootLayout, 2 on thumbnail, 3 on badge, 4 on
        // actionButton.
        mCallbackRemove = new PositionClickListener(this, 3);
        mCallbackAdd = new PositionClickListener(this, 2);
        mCallbackFavourite = new PositionClickListener(this, 4);
        invalidateAll();
    }

    /**
     * Reads the state and view model at tap time and does nothing without a view model. Id 2 calls
     * onAddClick, ids 3 and 4 both call onRemoveClick, and id 1 calls nothing.
     */
    @Override
    public final void onPositionSelected(final int position) {
        switch (position) {
            case 1: {
                WishlistViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    // a click on the item itself has no action
                }
                break;
            }
            case 4: {
                CartItemViewState mWishlistState = this.mWishlistState;
                WishlistViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.onRemoveClick(mWishlistState);
                }
                break;
            }
            case 2: {
                CartItemViewState mWishlistState = this.mWishlistState;
                WishlistViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.onAddClick(mWishlistState);
                }
                break;
            }
            case 3: {
                CartItemViewState mWishlistState = this.mWishlistState;
                WishlistViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.onRemoveClick(mWishlistState);
                }
                break;
            }
        }
    }

    @Override
    public final void setViewModel(@Nullable WishlistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setWishlistState(@Nullable CartItemViewState mWishlistState) {
        // Registers the new state as local field 0, so its per-field changes return through
        // onFieldChange.
        updateRegistration(0, mWishlistState);
        this.mWishlistState = mWishlistState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    // Binding update
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the setters' lock, so a bit set during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartItemViewState mWishlistState = this.mWishlistState;
        String price = null;
        int inCartCartAddtoCartBtn = 0;
        int inCart = 0;
        String urlItemViewState = null;
        Boolean inCart1 = null;
        Integer regularPricePrice = null;
        String productName = null;
        String brandName = null;
        // 509 is every bit except 0x2, so a view model change alone reads nothing. Each inner mask
        // is 0x100|0x1 plus one field bit.
        if ((dirtyFlags & 509L) != 0) {
            // Field-to-view pairs: frame size to nameText (321), description to priceText (289),
            // image to thumbnail (261), price to oldPriceText (273), title to brandText (265), and
            // inCart to visibility (385).
            if ((dirtyFlags & 321L) != 0) {
                if (mWishlistState != null) {
                    // read mWishlistState.productName
                    productName = (String) mWishlistState.getFrameSize();
                }
            }
            if ((dirtyFlags & 289L) != 0) {
                if (mWishlistState != null) {
                    // read mWishlistState.price
                    price = (String) mWishlistState.getDescription();
                }
            }
            if ((dirtyFlags & 261L) != 0) {
                if (mWishlistState != null) {
                    // read mWishlistState.urlItemViewState
                    urlItemViewState = (String) mWishlistState.getImageViewState();
                }
            }
            if ((dirtyFlags & 273L) != 0) {
                if (mWishlistState != null) {
                    // read mWishlistState.regularPricePrice
                    regularPricePrice = (Integer) mWishlistState.getPrice();
                }
            }
            if ((dirtyFlags & 265L) != 0) {
                if (mWishlistState != null) {
                    // read mWishlistState.brandName
                    brandName = mWishlistState.getTitle();
                }
            }
            if ((dirtyFlags & 385L) != 0) {
                if (mWishlistState != null) {
                    // read mWishlistState.inCart
                    inCart1 = (Boolean) mWishlistState.getInCart();
                }
                // safeUnbox turns a null state or null flag into false, so an unbound row shows
                // actionButton and hides contentLayout.
                boolean cartItemInCart = ViewDataBinding.safeUnbox(inCart1);
                if((dirtyFlags & 385L) != 0) {
                    if(cartItemInCart) {
                        dirtyFlags |= 1024L;
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 512L;
                        dirtyFlags |= 2048L;
                    }
                }
                // Example: inCart true gives actionButton GONE and contentLayout VISIBLE; false
                // gives the reverse.
                inCartCartAddtoCartBtn = cartItemInCart ? View.GONE : View.VISIBLE;
                inCart = cartItemInCart ? View.VISIBLE : View.GONE;
            }
        }
        // Only a full rebind attaches the four listeners.
        if ((dirtyFlags & 256L) != 0) {
            this.thumbnail.setOnClickListener(mCallbackAdd);
            this.badge.setOnClickListener(mCallbackRemove);
            this.rootLayout.setOnClickListener(mCallbackRoot);
            this.actionButton.setOnClickListener(mCallbackFavourite);
        }
        if ((dirtyFlags & 265L) != 0) {
            this.brandText.setText(brandName);
        }
        // Example: a price change sets 0x10. 0x10 & 273 is nonzero, but 0x10 & 265, 321, 289, 385
        // and 261 are all zero, so only oldPriceText is rebound.
        if ((dirtyFlags & 273L) != 0) {
            BindingAdapters.bindPrice(this.oldPriceText, regularPricePrice, null, null, null, null);
        }
        if ((dirtyFlags & 321L) != 0) {
            this.nameText.setText(productName);
        }
        if ((dirtyFlags & 289L) != 0) {
            this.priceText.setText(price);
        }
        if ((dirtyFlags & 385L) != 0) {
            this.actionButton.setVisibility(inCartCartAddtoCartBtn);
            this.contentLayout.setVisibility(inCart);
        }
        if ((dirtyFlags & 261L) != 0) {
            BindingAdapters.bindImageUrl(this.thumbnail, urlItemViewState, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            this.setWishlistState((CartItemViewState) variable);
        } else if (BR.viewModel == variableId) {
            this.setViewModel((WishlistViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns bit 0x100, which every mask contains, so all views and listeners refresh without the
     * other bits.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWishlistState((CartItemViewState) object, fieldId);
        }
        return false;
    }
    /**
     * Each observed field id sets its own bit. The _all id sets 0x1 like a new state, which every
     * mask contains. Unknown ids return false.
     */
    private boolean onChangeWishlistState(CartItemViewState mWishlistState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageViewState) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.frameSize) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.inCart) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

}
