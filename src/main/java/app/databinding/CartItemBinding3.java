/*
 * Binds one cart row's views to a cart item state, a product summary state and a cart view model,
 * and redraws only the views whose data changed. The setters and the property-change callbacks OR
 * bits into the shared dirtyFlags under the object lock and request a rebind. executeBindings then
 * takes and clears those bits in one step and updates each view whose mask matches. The cart item
 * drives the thumbnail, both texts and which of the two cards is shown. The summary and view model
 * are read only when the secondary card is clicked, which calls the view model's addClipOn. The
 * constructor ends with invalidateAll, so the first pass sets every view and attaches the click
 * listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.cart.state.CartItemViewState;
import app.cart.state.ProductViewState;
import app.cart.model.SuggestedClipOn;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.cart.viewModel.CartViewModel;

public final class CartItemBinding3 extends CartItemBinding2
        implements PositionClickListener.PositionCallback {
    // Dirty bits: 0x1 mCartSummary, 0x2 mCartItem, 0x4 mViewModel, 0x8 image url,
    // 0x10 added state, 0x20 title, 0x40 price, 0x80 initial binding.
    public long dirtyFlags = -1L;

    /**
     * Built once in the constructor, with this binding as its callback and id 1.
     */
    @Nullable
    public final PositionClickListener mboundView1;

    /**
     * Visible while the cart item is marked added, and gone otherwise.
     */
    @NonNull
    public final MaterialCardView primaryCard;

    /**
     * Visible while the cart item is not added, and gone when it is; its clicks go through
     * mboundView1.
     */
    @NonNull
    public final MaterialCardView secondaryCard;

    public CartItemBinding3(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Asks the data binding library to collect the 7 tagged views of the inflated layout into
        // an array, which the private constructor reads by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    // The mapped views are resolved once and handed to the superclass.
    private CartItemBinding3(DataBindingComponent bindingComponent, View view, Object[] res) {
        // The slots go to the superclass in the order 1, 2, 4, 3, which must match that
        // constructor's parameter order.
        super(bindingComponent, view,
                (AppCompatImageView) res[1],
                (AppCompatImageView) res[2],
                (AppCompatTextView) res[4]
                , (AppCompatTextView) res[3]
        );
        // Each bound view's tag is cleared once its binding has been found.
        this.thumbnail.setTag(null);
        this.removeIcon.setTag(null);
        // rootLayout
        ((ConstraintLayout) res[0]).setTag(null);
        this.primaryCard = (MaterialCardView) res[5];
        this.primaryCard.setTag(null);
        this.secondaryCard = (MaterialCardView) res[6];
        this.secondaryCard.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(view);
        // listeners
        mboundView1 = new PositionClickListener(this, 1);
        // Replaces the initial -1 with the 0x80 bit alone and requests the first pass, which binds
        // every view.
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int position) {
        // Fields are read at click time, so the latest bound item, summary and view model are
        // used. The request starts only when the view model, the suggested clip-on, its turboly id
        // and SKU, and the summary id are all non-null. Otherwise the click does
        // nothing. The position is not used.
        CartItemViewState mCartItem = this.mCartItem;
        ProductViewState mCartSummary = this.mCartSummary;
        CartViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            SuggestedClipOn clipOn = mCartItem.getVariant();
            if (clipOn != null) {
                String productId = clipOn.getTurbolyId();
                if (productId != null) {
                    String variantId = clipOn.getSku();
                    if (variantId != null) {
                        // The summary's id is what is sent to the view model as the cart id.
                        String cartId = mCartSummary.getId();
                        if (cartId != null) {
                            // Runs the request in the view model's scope.
                            mViewModel.addClipOn(cartId, productId, variantId, mCartItem, mCartSummary, clipOn);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void setCartSummary(@Nullable ProductViewState mCartSummary) {
        // Local field id 0 sends this summary's property changes to onFieldChange case 0, and
        // registering again replaces the earlier summary's listener.
        updateRegistration(0, mCartSummary);
        this.mCartSummary = mCartSummary;
        synchronized (this) {
            // Bit 0x01 is outside every view mask, so the resulting pass redraws nothing, but
            // hasPendingBindings reports true until that pass runs.
            dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(BR.cartItemViewState);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable CartViewModel mViewModel) {
        // Unlike the two state objects, the view model is not registered for change tracking.
        this.mViewModel = mViewModel;
        synchronized (this) {
            dirtyFlags |= 0x04L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setCartItem(@Nullable CartItemViewState mCartItem) {
        // Local field id 1 routes this item's property changes to onFieldCartItemState. Bit 0x02
        // is in every view mask, so a new item redraws the thumbnail, both texts and all
        // visibilities.
        updateRegistration(1, mCartItem);
        this.mCartItem = mCartItem;
        synchronized (this) {
            dirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change made while the views update
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CartItemViewState mCartItem = this.mCartItem;
        // The defaults are placeholders. Each view block below tests the same mask that produced
        // its value, so a value that was never computed is never applied.
        int addedVisibility = 0;
        String imageUrl;
        String title;
        Integer price;
        int notAddedVisibility;
        // Every mask below includes 0x80 and 0x02, so the first pass or a new cart item redraws
        // all views. Bits 0x01 (mCartSummary) and 0x04 (mViewModel) are left out because no view
        // shows them. They are only read when the secondary card is clicked.
        if ((0xfaL & dirtyFlags) != 0L) {
            // 0x92 is the initial, added and cart-item bits. For example, an imageUrl change alone
            // (0x08) skips this block and leaves the card visibilities as they are.
            long addedFlags = dirtyFlags & 0x92L;
            if (addedFlags != 0L) {
                // safeUnbox turns a null item or a null added value into false, so such a row is
                // treated as not added.
                boolean added = ViewDataBinding.safeUnbox(mCartItem != null
                        ? (Boolean) mCartItem.getAdded()
                        : null);
                if (addedFlags != 0L) {
                    long flagsWithVisibility;
                    long visibilityFlag;
                    if (added) {
                        flagsWithVisibility = dirtyFlags | 0x200L;
                        visibilityFlag = 2048L;
                    } else {
                        flagsWithVisibility = dirtyFlags | 0x100L;
                        visibilityFlag = 1024L;
                    }
                    dirtyFlags = flagsWithVisibility | visibilityFlag;
                }
                // Android's VISIBLE is 0 and GONE is 8. If added is true, removeIcon and
                // primaryCard get 0 and secondaryCard gets 8; if it is false, the values are
                // reversed.
                int visibleWhenAdded = added ? 0 : 8;
                if (added) {
                    addedVisibility = 8;
                }
                // notAddedVisibility takes the added-based value before addedVisibility is
                // overwritten, so in this branch the two always hold opposite values.
                notAddedVisibility = addedVisibility;
                addedVisibility = visibleWhenAdded;
            } else {
                notAddedVisibility = 0;
            }
            // Each value is read only when its own bit, the cart-item bit or the initial bit is
            // set (0xc2 for price). Otherwise it stays null and its view block is skipped.
            price = (dirtyFlags & 0xc2L) != 0L && mCartItem != null ? mCartItem.getPrice() : null;
            imageUrl = (dirtyFlags & 0x8aL) != 0L && mCartItem != null
                    ? (String) mCartItem.getImageUrl()
                    : null;
            title = (dirtyFlags & 0xa2L) != 0L && mCartItem != null
                    ? (String) mCartItem.getTitle()
                    : null;
        } else {
            title = null;
            imageUrl = null;
            price = null;
            addedVisibility = 0;
            notAddedVisibility = 0;
        }
        if ((0x8aL & dirtyFlags) != 0L) {
            // The image url goes to the thumbnail through the app's own image adapter.
            BindingAdapters.bindImageUrl(this.thumbnail, imageUrl, null);
        }
        if ((dirtyFlags & 0x92L) != 0L) {
            this.removeIcon.setVisibility(addedVisibility);
            this.primaryCard.setVisibility(addedVisibility);
            this.secondaryCard.setVisibility(notAddedVisibility);
        }
        if ((0x80L & dirtyFlags) != 0L) {
            // The listener instance never changes, so it is attached only on a pass that carries
            // the initial bit.
            this.secondaryCard.setOnClickListener(mboundView1);
        }
        if ((0xc2L & dirtyFlags) != 0L) {
            // The item's price is written into titleText through the price adapter, with every
            // other option left null.
            BindingAdapters.bindPrice(this.titleText, price, null, null, null, null);
        }
        if ((dirtyFlags & 0xa2L) != 0L) {
            // The item's title is written into priceText as plain text.
            TextViewBindingAdapter.setText(this.priceText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts, including 0x01 or 0x04, which no view reads.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The bits are overwritten rather than ORed, because 0x80 alone already selects every
            // view block.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match those passed to updateRegistration: 0 for the summary and 1 for the cart
        // item. Returning true tells the library to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onFieldProductState((ProductViewState) object, fieldId);
            case 1:
                return onFieldCartItemState((CartItemViewState) object, fieldId);
        }
        return false;
    }

    private boolean onFieldProductState(ProductViewState newRef, int fieldId) {
        // Only a whole-object change is tracked; a change to a single summary property returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldCartItemState(CartItemViewState newRef, int fieldId) {
        // Each property maps to its own bit. For example, a price change marks 0x40 and rebinds
        // only titleText. An unknown property returns false and causes no rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    this.dirtyFlags |= 0x02L;
                }
                return true;
            }
            case BR.imageUrl: {
                synchronized (this) {
                    this.dirtyFlags |= 0x08L;
                }
                return true;
            }
            case BR.added: {
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.title: {
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.price: {
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.cartItemViewState routes to the summary setter and BR.viewState to the cart item
        // setter. Any other id except BR.viewModel returns false, telling the caller the variable
        // was not taken.
        if (BR.cartItemViewState == variableId) {
            setCartSummary((ProductViewState) variable);
        } else if (BR.viewState == variableId) {
            setCartItem((CartItemViewState) variable);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }
            setViewModel((CartViewModel) variable);
        }
        return true;
    }
}
