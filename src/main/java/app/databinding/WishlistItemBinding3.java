/*
 * Binds one wishlist row from a CartItemViewState: three images, four texts, a checkout button and
 * a panel, with clicks wired to a WishlistViewModel. Each observed property of the state has its
 * own dirty bit, so a change to one property redraws only the views that use it, while replacing
 * the state or invalidating redraws everything. Four click listeners are built once in the
 * constructor with ids 1 to 4, matching the branches of onPositionSelected, and are attached on
 * the full refresh. The inCart flag switches between showing the button and showing the panel.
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
import app.product.CartItemViewState;
import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;

public final class WishlistItemBinding3 extends WishlistBinding implements PositionClickListener.PositionCallback {
    @Nullable
    public static final SparseIntArray viewIds;
    @Nullable
    public final PositionClickListener addListener;
    @Nullable
    public final PositionClickListener backListener;
    @Nullable
    public final PositionClickListener checkoutListener;
    // Pending rebind flags, one bit per changed variable or property
    public long dirtyFlags = -1L;
    /**
     * The root layout, kept so the back listener can be attached to it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * The checkout button, hidden while the item is in the cart.
     */
    @NonNull
    public final AppCompatButton actionButton;
    /**
     * The panel from slot 9, shown only while the item is in the cart.
     */
    @NonNull
    public final ConstraintLayout mboundView5;
    @Nullable
    public final PositionClickListener removeListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // tvAdded has no bound value. Mapping its id to slot 10 places it in the eleven-slot
        // array, but it is not kept.
        sparseIntArray.put(R.id.tvAdded, 10);
    }

    public WishlistItemBinding3(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Eleven slots: 0 is the root, 1 to 7 are the images and texts passed to the superclass, 8
        // is the button, 9 is the panel and 10 is the added label.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 11, null, viewIds));
    }

    private WishlistItemBinding3(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        AppCompatTextView addedText = (AppCompatTextView) bindings[10];
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.actionButton = (AppCompatButton) bindings[8];
        this.actionButton.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[9];
        this.mboundView5 = constraintLayout2;
        constraintLayout2.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        setRootTag(rootView);
        // Ids 1 to 4 match the branches in onPositionSelected. executeBindings attaches them as
        // back on the root, add on the first image, remove on the third image and checkout on the
        // button.
        this.backListener = new PositionClickListener(this, 1);
        this.removeListener = new PositionClickListener(this, 3);
        this.addListener = new PositionClickListener(this, 2);
        this.checkoutListener = new PositionClickListener(this, 4);
        // Bit 512 is the full-refresh bit. The first pass uses it to attach the listeners and draw
        // every view.
        invalidateAll();
    }

    @Override // app.binding.listener.PositionClickListener.PositionCallback
    public final void onPositionSelected(int i) {
        boolean enabled = true;
        if (i == 1) {
            WishlistViewModel wishlistViewModel = this.viewModel;
            if (wishlistViewModel != null) {
                enabled = false;
            }
            if (!enabled) {
                wishlistViewModel.getClass();
            }
        } else if (i == 2) {
            // State and view model are read at tap time. The current state, which may be null, is
            // passed on only when a view model is set.
            CartItemViewState cartItemViewState = this.state;
            WishlistViewModel wishlistViewModel2 = this.viewModel;
            if ((wishlistViewModel2 != null) & enabled) {
                wishlistViewModel2.onAddClick(cartItemViewState);
            }
        } else if (i == 3) {
            CartItemViewState cartItemViewState2 = this.state;
            WishlistViewModel wishlistViewModel3 = this.viewModel;
            if ((wishlistViewModel3 != null) & enabled) {
                wishlistViewModel3.onRemoveClick(cartItemViewState2);
            }
        } else if (i == 4) {
            CartItemViewState cartItemViewState3 = this.state;
            WishlistViewModel wishlistViewModel4 = this.viewModel;
            if ((wishlistViewModel4 != null) & enabled) {
                wishlistViewModel4.onCheckoutClick(cartItemViewState3);
            }
        }
    }

    @Override // app.databinding.WishlistBinding
    public final void setViewModel(@Nullable WishlistViewModel wishlistViewModel) {
        this.viewModel = wishlistViewModel;
        synchronized (this) {
            // Bit 2 has no test in executeBindings, because the view model is used only when a
            // click arrives.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // app.databinding.WishlistBinding
    public final void setState(@Nullable CartItemViewState cartItemViewState) {
        // Observes the state under local id 0, so each property change reaches onChangeState.
        updateRegistration(0, cartItemViewState);
        this.state = cartItemViewState;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String title;
        String secondaryImageUrl;
        String subtitle;
        String imageUrl;
        Integer price;
        String actionLabel;
        int panelVisibility;
        int buttonVisibility;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CartItemViewState cartItemViewState = this.state;
        // Mask 1021 is the OR of bit 1 (new state), bits 4 to 256 (one per property) and 512 (full
        // refresh). Each value below is read only when its own property bit, bit 1 or bit 512 is
        // set. Example: only price changes, so dirty = 16. Then 529 & 16 is non-zero, so only the
        // price is read and only textThree is rebound.
        if ((1021 & dirty) != 0) {
            // frameSize goes to textOne, colorUrl to imageTwo, description to textTwo,
            // imageViewState to imageOne, price to textThree and title to textFour. A null state
            // leaves each value null.
            title = (dirty & 641) != 0 && cartItemViewState != null ? (String) cartItemViewState.getFrameSize() : null;
            secondaryImageUrl = (dirty & 545) != 0 && cartItemViewState != null ? (String) cartItemViewState.getColorUrl() : null;
            subtitle = (dirty & 577) != 0 && cartItemViewState != null ? (String) cartItemViewState.getDescription() : null;
            imageUrl = (dirty & 517) != 0 && cartItemViewState != null ? (String) cartItemViewState.getImageViewState() : null;
            if ((dirty & 529) != 0 && cartItemViewState != null) {
                price = (Integer) cartItemViewState.getPrice();
            } else {
                price = null;
            }
            actionLabel = (dirty & 521) != 0 && cartItemViewState != null ? cartItemViewState.getTitle() : null;
            if ((dirty & 769) != 0) {
                // A null state or a null inCart unboxes to false, which counts as not in the cart.
                boolean unbox = ViewDataBinding.safeUnbox(cartItemViewState != null ? (Boolean) cartItemViewState.getInCart() : null);
                if ((dirty & 769) != 0) {
                    // The added bits only note the branch taken, in the local copy.
                    dirty = unbox ? dirty | 2048 | 8192 : dirty | 1024 | 4096;
                }
                // 0 and 8 are View.VISIBLE and View.GONE. In the cart, the panel shows and the
                // button is gone; otherwise it is the reverse.
                panelVisibility = unbox ? 0 : 8;
                buttonVisibility = unbox ? 8 : 0;
            } else {
                // When inCart is untouched these zeros are never applied, because the 769 test
                // below fails.
                panelVisibility = 0;
                buttonVisibility = 0;
            }
        } else {
            title = null;
            secondaryImageUrl = null;
            subtitle = null;
            imageUrl = null;
            price = null;
            actionLabel = null;
            panelVisibility = 0;
            buttonVisibility = 0;
        }
        // The listeners are final, so attaching them once on the full refresh is enough.
        if ((dirty & 512) != 0) {
            this.imageOne.setOnClickListener(this.addListener);
            this.imageThree.setOnClickListener(this.removeListener);
            this.mboundView0.setOnClickListener(this.backListener);
            this.actionButton.setOnClickListener(this.checkoutListener);
        }
        if ((517 & dirty) != 0) {
            BindingAdapters.bindImageUrl(this.imageOne, imageUrl, null);
        }
        if ((545 & dirty) != 0) {
            BindingAdapters.bindImageUrl(this.imageTwo, secondaryImageUrl, null);
        }
        if ((769 & dirty) != 0) {
            this.actionButton.setVisibility(buttonVisibility);
            this.mboundView5.setVisibility(panelVisibility);
        }
        if ((641 & dirty) != 0) {
            this.textOne.setText(title);
        }
        if ((577 & dirty) != 0) {
            this.textTwo.setText(subtitle);
        }
        if ((529 & dirty) != 0) {
            // The price goes through the price adapter with all its other arguments null.
            BindingAdapters.bindPrice(this.textThree, price, null, null, null, null);
        }
        if ((521 & dirty) != 0) {
            this.textFour.setText(actionLabel);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the state is observed, as slot 0.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeState((CartItemViewState) object, fieldId);
    }

    private boolean onChangeState(CartItemViewState cartItemViewState, int fieldId) {
        // BR._all marks bit 1, the same as a new state, so every view redraws. Each named property
        // sets its own bit from 4 to 256. An unknown property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.imageViewState) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == BR.price) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == BR.colorUrl) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == BR.description) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == BR.frameSize) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId != BR.inCart) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // BR.viewState and BR.viewModel route to their setters. Any other id returns false.
        if (BR.viewState == i) {
            setState((CartItemViewState) obj);
        } else if (BR.viewModel != i) {
            return false;
        } else {
            setViewModel((WishlistViewModel) obj);
        }
        return true;
    }
}
