/*
 * Binds a cart clip-on row to three inputs: a ProductViewState held as sizeState, a
 * CartItemViewState held as itemState, and an EditCartItemClipOnViewModel. Setters and
 * onFieldChange OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the flags and writes only the views whose mask they hit. Clicks on editButton and the
 * second card reach onPositionSelected through two PositionClickListeners tagged 1 and 2.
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

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.cart.viewModel.EditCartItemClipOnViewModel;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.cart.model.SuggestedClipOn;
import app.cart.state.CartItemViewState;
import app.cart.state.ProductViewState;
import app.util.ObjectUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class CartItemClipOnBinding extends EditCartItemClipOnBinding
        implements PositionClickListener.PositionCallback {

    /**
     * Bits: 0x1 sizeState, 0x2 itemState replaced or fully changed, 0x4 view model, 0x8 imageUrl,
     * 0x10 added, 0x20 title, 0x40 price, 0x80 full invalidation. Bits 0x1 and 0x4 are in no view
     * mask, so those objects are read only on click.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final AppCompatTextView mTitleText;

    @NonNull
    public final MaterialCardView mFirstCard;

    @NonNull
    public final MaterialCardView mSecondCard;

    @Nullable
    public final PositionClickListener mSecondClickListener;

    @Nullable
    public final PositionClickListener mFirstClickListener;

    public CartItemClipOnBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Seven slots and no id map: slot 0 is the ConstraintLayout, slots 1 to 3 go to the base
        // class, and slots 4 to 6 go to the fields below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, null));
    }

    private CartItemClipOnBinding(
            @Nullable DataBindingComponent component,
            @NonNull View view,
            @NonNull Object[] viewIds) {
        super(component, view, (AppCompatImageView)viewIds[1], (AppCompatImageView)viewIds[2], (AppCompatTextView)viewIds[3]);
        this.closeButton.setTag(null);
        this.editButton.setTag(null);
        ((ConstraintLayout)viewIds[0]).setTag(null);
        AppCompatTextView textView = (AppCompatTextView)viewIds[4];
        MaterialCardView cardView = (MaterialCardView)viewIds[5];
        MaterialCardView secondCardView = (MaterialCardView)viewIds[6];
        this.mTitleText = textView;
        this.mTitleText.setTag(null);
        this.mFirstCard = cardView;
        this.mFirstCard.setTag(null);
        this.mSecondCard = secondCardView;
        this.mSecondCard.setTag(null);
        this.priceText.setTag(null);
        setRootTag(view);
        // Position 2 is wired to the second card and position 1 to editButton in executeBindings
        // under bit 0x80. Both listeners must exist before invalidateAll requests the first
        // rebind.
        this.mSecondClickListener = new PositionClickListener(this, 2);
        this.mFirstClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int position) {
        int argCount = 1;
        if (position != 1) {
            if (position == 2) {
                CartItemViewState cartItem = this.itemState;
                ProductViewState productState = this.sizeState;
                EditCartItemClipOnViewModel viewModel = this.viewModel;
                // Equivalent to viewModel != null. itemState and sizeState are dereferenced
                // directly below, so both must be set before position 2 is clicked.
                if ((viewModel == null ? 0 : argCount) != 0) {
                    SuggestedClipOn suggestedClipOn = cartItem.getVariant();
                    String fromSimpleName;
                    String fromPropertyName;
                    String turbolyId;
                    if (suggestedClipOn != null) {
                        fromSimpleName = suggestedClipOn.getCartId();
                        // The variant's cartId, sku and turbolyId must all be non-null, and the
                        // suggestion list below must be non-null too; otherwise the click makes no
                        // call.
                        if (fromSimpleName != null && (fromPropertyName = suggestedClipOn.getSku()) != null && (turbolyId = suggestedClipOn.getTurbolyId()) != null) {
                            ArrayList<CartItemViewState> cartItemSuggestedClipOnItemViewStates = productState.getCartItemSuggestedClipOnItemViewStates();
                            if (cartItemSuggestedClipOnItemViewStates != null) {
                                CartItemViewState resultCartItem = null;
                                Iterator<CartItemViewState> iterator = cartItemSuggestedClipOnItemViewStates.iterator();

                                // Find the first clip-on that is already added
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        break;
                                    }
                                    CartItemViewState o = iterator.next();
                                    CartItemViewState it = o;
                                    Boolean value = (Boolean) it.getAdded();

                                    // Only an entry whose added flag equals TRUE counts, and the
                                    // loop stops at the first one, so only that entry is passed on
                                    // for removal.
                                    if (ObjectUtils.areEqual(value, Boolean.TRUE)) {
                                        resultCartItem = o;

                                        break;
                                    }
                                }

                                // The argument order differs between the two calls. Removal takes
                                // the product state and found entry first, then cartId, turbolyId
                                // and sku. Addition starts with cartId, turbolyId and sku.
                                if (resultCartItem != null) {
                                    viewModel.removeClipOnItem(productState, resultCartItem, fromSimpleName, turbolyId, fromPropertyName, suggestedClipOn, cartItem);
                                } else {
                                    viewModel.addClipOnItem(fromSimpleName, turbolyId, fromPropertyName, cartItem, productState, suggestedClipOn);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            CartItemViewState cartItem = this.itemState;
            ProductViewState product = this.sizeState;
            EditCartItemClipOnViewModel viewModel = this.viewModel;

            if ((viewModel == null ? 0 : argCount) != 0) {
                // Position 1 passes only the product and row state; the five clip-on arguments are
                // null.
                viewModel.removeClipOnItem(product, cartItem, null, null, null, null, null);
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The cartItemViewState variable carries the ProductViewState and viewState carries the
        // CartItemViewState. Any other id returns false, meaning it was not accepted.
        if (BR.cartItemViewState == variableId) {
            setSizeState((ProductViewState)variable);
        } else if (BR.viewState == variableId) {
            setItemState((CartItemViewState)variable);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }

            setViewModel((EditCartItemClipOnViewModel)variable);
        }

        return true;
    }

    @Override
    public final void setSizeState(@Nullable ProductViewState sizeState) {
        // Registers the observable in local slot 0 so its property changes arrive in onFieldChange
        // with that id, then marks bit 0x1.
        updateRegistration(0, sizeState);
        this.sizeState = sizeState;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.cartItemViewState);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable EditCartItemClipOnViewModel viewModel) {
        // No observer is registered for the view model; bit 0x4 only records that it changed.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setItemState(@Nullable CartItemViewState itemState) {
        // Local slot 1, bit 0x2; since 0x2 is in every view mask, a new item state rewrites all
        // item-driven views.
        updateRegistration(1, itemState);
        this.itemState = itemState;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {

        Boolean bool2;

        long dirtyFlags;
        // Taking and clearing the flags under the lock means changes made during this pass set
        // fresh bits for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        CartItemViewState cartItem = this.itemState;
        int addVisibility = 0;
        Integer price2 = null;
        String title2 = null;
        String priceLabel = null;

        boolean added;
        int removeVisibility = 0;
        // 0xFA is the union of every view mask below, so getters run only when at least one view
        // will be written.
        if ((dirtyFlags & 0xFAL) != 0x0L) {
            if ((dirtyFlags & 0x92L) != 0x0L) {
                bool2 = cartItem != null ? (Boolean) cartItem.getAdded() : null;
                // safeUnbox turns a null flag, including one from a null item state, into false.
                added = ViewDataBinding.safeUnbox(bool2);

                if ((dirtyFlags & 0x92L) != 0x0L) {
                    long visibilityFlags;
                    if (added) {
                        dirtyFlags |= 0x200L;
                        visibilityFlags = 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        visibilityFlags = 0x400L;
                    }

                    dirtyFlags |= visibilityFlags;
                }

                // Example: added true gives addVisibility 8 (GONE) and removeVisibility 0
                // (VISIBLE), so editButton and the first card show and the second card hides;
                // false reverses this.
                if (added) {
                    addVisibility = 8;
                }

                removeVisibility = added ? 0 : 8;
            }

            if ((dirtyFlags & 0xC2L) != 0x0L) {
                price2 = cartItem != null ? cartItem.getPrice() : null;
            }

            if ((dirtyFlags & 0x8AL) != 0x0L) {
                // The size value is bound below as the image URL of closeButton, under mask 0x8A,
                // which holds the imageUrl bit 0x08.
                title2 = cartItem != null ? (String) cartItem.getSize() : null;
            }

            if ((dirtyFlags & 0xA2L) != 0x0L) {
                // The title value goes into priceText under mask 0xA2, which holds the title bit
                // 0x20.
                priceLabel = cartItem != null ? (String) cartItem.getTitle() : null;
            }
        }

        if ((dirtyFlags & 0x8AL) != 0x0L) {
            BindingAdapters.bindImageUrl(this.closeButton, title2, null);
        }

        // Listeners are attached only on full invalidation, since no other bit sets 0x80.
        if ((dirtyFlags & 0x80L) != 0x0L) {
            this.editButton.setOnClickListener(this.mFirstClickListener);
            this.mSecondCard.setOnClickListener(this.mSecondClickListener);
        }

        if ((dirtyFlags & 0x92L) != 0x0L) {
            this.editButton.setVisibility(removeVisibility);
            this.mFirstCard.setVisibility(removeVisibility);
            this.mSecondCard.setVisibility(addVisibility);
        }

        // Example: a price change sets only 0x40. 0x40 & 0xC2 is nonzero, so the price is rebound
        // into mTitleText; 0x92, 0x8A and 0xA2 give zero, so those views keep their values.
        if ((dirtyFlags & 0xC2L) != 0x0L) {
            BindingAdapters.bindPrice(this.mTitleText, price2, null, null, null, null);
        }

        if ((dirtyFlags & 0xA2L) != 0x0L) {
            TextViewBindingAdapter.setText(this.priceText, priceLabel);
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
            // 128 is bit 0x80, which every view mask contains, so one invalidation rebinds all
            // views and reattaches both listeners.
            mDirtyFlags = 128;
        }

        this.requestRebind();
    }

    /**
     * The first argument is the local slot from updateRegistration. Slot 0 is the ProductViewState
     * and reacts only to BR._all; slot 1 is the CartItemViewState, whose named properties map to
     * bits 0x8 to 0x40. A false return means the change is ignored.
     */
    @Override
    public final boolean onFieldChange(int cameraState, Object object, int propertyId) {
        boolean fieldId = false;

        CartItemViewState cartItem;
        ProductViewState productState;
        if (cameraState != 0) {
            if (cameraState != 1) {
                return false;
            }

            cartItem = (CartItemViewState) object;

            if (propertyId == BR._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2;
                }
            } else if (propertyId == BR.imageUrl) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8;
                }
            } else if (propertyId == BR.added) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10;
                }
            } else if (propertyId == BR.title) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20;
                }
            } else {
                if (propertyId != BR.price) {
                    return fieldId;
                }

                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
            }

            return true;
        } else {
            productState = (ProductViewState) object;

            if (propertyId == BR._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
            } else {
                return fieldId;
            }

            return true;
        }
    }
}
