/*
 * Binds one ProductItemViewState to a recently-viewed product row and forwards taps on the row to
 * a RecentlyViewModel. executeBindings pushes the item's image, wishlist icon, price, title and
 * formatted description to their views through BindingAdapters or setText, each guarded by a mask
 * of the bits that feed it. Setters and property callbacks only OR bits into dirtyFlags (1 item, 2
 * view model, 4 image, 8 wishlist icon, 16 title, 32 price, 64 frameSize, 128 full invalidate) and
 * request a rebind. Three PositionClickListeners share this binding as their callback, and
 * onPositionSelected dispatches on their ids.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cyrezo.BR;
import com.cyrezo.R;
import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.product.ProductItemViewState;
import model.ImageSource;
import com.cyrezo.ui.wishlist.viewModel.RecentlyViewModel;

public final class RecentlyViewedBinding extends RecentlyBinding2 implements PositionClickListener.PositionCallback {

    // Bit set of bound values that still have to be pushed to the views.
    public long dirtyFlags = -1L;

    @Nullable
    public final PositionClickListener selectListener;
    @NonNull
    public final AppCompatButton buyButton;
    @Nullable
    public final PositionClickListener removeListener;
    @Nullable
    public final PositionClickListener detailListener;

    public RecentlyViewedBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings finds seven views; entry 0 is the root and entry 6 the buy button, and
        // entries 1 to 5 go to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private RecentlyViewedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        this.thumbnailIcon.setTag(null);
        this.removeIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.buyButton = (AppCompatButton) bindings[6];
        this.buyButton.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Each listener carries its own id, which onPositionSelected receives to tell the three
        // taps apart.
        this.selectListener = new PositionClickListener(this, 1);
        this.removeListener = new PositionClickListener(this, 3);
        this.detailListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int position) {
        // Each case reads the item and view model current at tap time and does nothing while no
        // view model is bound; a null item is passed on as it is.
        switch (position) {
            case 1: {
                ProductItemViewState item = this.recentItem;
                RecentlyViewModel viewModel = this.recentlyViewModel;
                if (viewModel != null) {
                    viewModel.onFrameClick(item);
                }
                break;
            }
            case 2: {
                ProductItemViewState item = this.recentItem;
                RecentlyViewModel viewModel = this.recentlyViewModel;
                if (viewModel != null) {
                    viewModel.onBuyClick(item);
                }
                break;
            }
            case 3: {
                ProductItemViewState item = this.recentItem;
                RecentlyViewModel viewModel = this.recentlyViewModel;
                if (viewModel != null) {
                    viewModel.addRemoveWishList(item);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String nameTextDescription = null;
        Integer priceTextDiscount = null;
        ImageSource removeIconSource = null;
        String thumbnailTitle = null;
        String thumbnailImageUrl = null;

        // 253 is every bit except 2. No view depends on the view model, so a change to it alone
        // skips all reads.
        if ((dirtyFlags & 253L) != 0L) {
            if ((dirtyFlags & 133L) != 0L) {
                // 133 is 1|4|128, so the image URL is read when the item, its image property or a
                // full invalidate is pending.
                thumbnailImageUrl = recentItem == null ? null : recentItem.getImageViewState();
            }
            if ((dirtyFlags & 161L) != 0L) {
                priceTextDiscount = recentItem == null ? null : recentItem.getPrice();
            }
            // 193 is 1|64|128, so this text is refreshed when the item or its frameSize property
            // changes. The description is placed into the recent_view_available string resource.
            if ((dirtyFlags & 193L) != 0L) {
                String itemDescription = recentItem == null ? null : (String) recentItem.getDescription();
                nameTextDescription = nameText.getResources().getString(R.string.recent_view_available, itemDescription);
            }
            if ((dirtyFlags & 145L) != 0L) {
                // 145 is 1|16|128; the title read here is shown in dateText.
                thumbnailTitle = recentItem == null ? null : recentItem.getTitle();
            }
            if ((dirtyFlags & 137L) != 0L) {
                // 137 is 1|8|128 and covers the wishlist icon shown on removeIcon.
                removeIconSource = recentItem == null ? null : (ImageSource) recentItem.getWishDrawableViewState();
            }
        }

        // The listeners never change, so they are attached only on a full rebind. The thumbnail
        // gets position 1, the buy button position 2, and the wishlist icon position 3.
        if ((dirtyFlags & 128L) != 0L) {
            this.thumbnailIcon.setOnClickListener(selectListener);
            this.removeIcon.setOnClickListener(removeListener);
            buyButton.setOnClickListener(detailListener);
        }

        if ((dirtyFlags & 133L) != 0L) {
            BindingAdapters.bindImageUrl(this.thumbnailIcon, thumbnailImageUrl, null);
        }

        if ((dirtyFlags & 137L) != 0L) {
            BindingAdapters.bindDrawableViewStateImage(this.removeIcon, removeIconSource);
        }

        if ((dirtyFlags & 193L) != 0L) {
            this.nameText.setText(nameTextDescription);
        }

        if ((dirtyFlags & 161L) != 0L) {
            // Only the price is passed; the other four arguments are null here.
            BindingAdapters.bindPrice(this.priceText, priceTextDiscount, null, null, null, null);
        }

        if ((dirtyFlags & 145L) != 0L) {
            this.dateText.setText(thumbnailTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 128 is in every mask and is the only bit that attaches the listeners, so
            // overwriting the earlier bits loses nothing.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        switch (localFieldIndex) {
            case 0: {
                // Index 0 is the registration made by setRecentItem.
                return onChangeRecentItem((ProductItemViewState) object, fieldId);
            }
        }
        return false;
    }

    // Marks the bindings that depend on the changed property of the item as dirty.
    private boolean onChangeRecentItem(ProductItemViewState object, int fieldId) {
        // _all is handled like a new item. Property ids with no branch here, a description change
        // among them, return false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
        } else if (fieldId == BR.imageViewState) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
        } else if (fieldId == BR.wishDrawableViewState) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
        } else if (fieldId == BR.title) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
        } else if (fieldId == BR.price) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
        } else if (fieldId == BR.frameSize) {
            synchronized (this) {
                dirtyFlags |= 64;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case BR.viewState: {
                setRecentItem((ProductItemViewState) variable);
                return true;
            }
            case BR.viewModel: {
                setRecentlyViewModel((RecentlyViewModel) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setRecentlyViewModel(@Nullable RecentlyViewModel viewModel) {
        // The view model is not observed, and no mask in executeBindings contains bit 2, so this
        // changes no view; it is read only when a tap arrives.
        this.recentlyViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setRecentItem(@Nullable ProductItemViewState item) {
        // Registering at index 0 moves observation to the new item, so its property changes reach
        // onFieldChange.
        updateRegistration(0, item);
        this.recentItem = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
}
