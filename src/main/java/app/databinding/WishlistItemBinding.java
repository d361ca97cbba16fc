/*
 * Declares a wishlist item row with thumbnail and badge images and name, price, old price and
 * brand texts. It is bound from a CartItemViewState and a WishlistViewModel through two abstract
 * setters. The getters return the protected fields, which this class never assigns, so both stay
 * null until a subclass stores them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.product.CartItemViewState;
import com.cyrezo.ui.wishlist.viewModel.WishlistViewModel;

public abstract class WishlistItemBinding extends ViewDataBinding {
    public static final int NONE = 0;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final AppCompatTextView brandText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView oldPriceText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatImageView thumbnail;

    @Bindable
    protected CartItemViewState mWishlistState;

    @Bindable
    protected WishlistViewModel mViewModel;

    /**
     * Views are passed as thumbnail, badge, name, price, old price, then brand. Four of them are
     * text views, so swapping any two of those compiles and shows up only on screen.
     */
    public WishlistItemBinding(Object _bindingComponent, View _root,
            AppCompatImageView thumbnail, AppCompatImageView badge, AppCompatTextView nameText,
            AppCompatTextView priceText, AppCompatTextView oldPriceText,
            AppCompatTextView brandText) {
        // The base binding tracks one observable local field.
        super(_bindingComponent, _root, 1);
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.nameText = nameText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.brandText = brandText;
    }

    public abstract void setViewModel(@Nullable WishlistViewModel viewModel);

    public abstract void setWishlistState(@Nullable CartItemViewState wishlistState);

    @Nullable
    public WishlistViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public CartItemViewState getWishlistState() {
        return mWishlistState;
    }
}
