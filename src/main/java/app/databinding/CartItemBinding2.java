/*
 * Declares the views and bindable state for a cart item row: a thumbnail, a remove icon, and title
 * and price texts. They are fed by a cart item state, a cart summary state and a CartViewModel,
 * through three abstract setters. Nothing in this class assigns the protected fields, so each
 * getter returns null until a subclass stores a value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.state.CartItemViewState;
import app.cart.state.ProductViewState;
import com.cyrezo.ui.cart.viewModel.CartViewModel;

public abstract class CartItemBinding2 extends ViewDataBinding {
    public static final int NONE = 0;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatImageView removeIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView thumbnail;

    @Bindable
    protected CartItemViewState mCartItem;

    @Bindable
    protected ProductViewState mCartSummary;

    @Bindable
    protected CartViewModel mViewModel;

    public CartItemBinding2(Object _bindingComponent, View _root, AppCompatImageView thumbnail,
            AppCompatImageView removeIcon, AppCompatTextView titleText,
            AppCompatTextView priceText) {
        // The base binding tracks two observable local fields.
        super(_bindingComponent, _root, 2);
        this.thumbnail = thumbnail;
        this.removeIcon = removeIcon;
        this.titleText = titleText;
        this.priceText = priceText;
    }

    public abstract void setCartItem(@Nullable CartItemViewState cartItem);

    public abstract void setCartSummary(@Nullable ProductViewState cartSummary);

    public abstract void setViewModel(@Nullable CartViewModel viewModel);

    /**
     * Returns null until a subclass assigns mCartItem.
     */
    @Nullable
    public CartItemViewState getCartItem() {
        return mCartItem;
    }

    @Nullable
    public ProductViewState getCartSummary() {
        return mCartSummary;
    }

    @Nullable
    public CartViewModel getViewModel() {
        return mViewModel;
    }
}
