/*
 * Exposes the icon, title and price views of one layout, along with two bindable variables: a
 * suggested cart item state and a cart view model. Subclasses implement both setters to store the
 * values in the protected fields and schedule a rebind. The getters just return what was last
 * stored, which is null until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.state.SuggestedItemViewState;
import com.cyrezo.ui.cart.viewModel.CartViewModel;

public abstract class CartBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView price;
    @Bindable
    protected SuggestedItemViewState mCartItem;
    @Bindable
    protected CartViewModel mViewModel;

    public CartBinding(Object _bindingComponent, View _root,
            AppCompatImageView icon, AppCompatTextView title, AppCompatTextView price) {
        // The last argument reserves one observable slot, which is the number of objects a
        // subclass can watch through updateRegistration.
        super(_bindingComponent, _root, 1);
        this.icon = icon;
        this.title = title;
        this.price = price;
    }

    public abstract void setCartItem(@Nullable SuggestedItemViewState cartItem);

    public abstract void setViewModel(@Nullable CartViewModel viewModel);

    @Nullable
    public SuggestedItemViewState getCartItem() {
        return mCartItem;
    }

    @Nullable
    public CartViewModel getViewModel() {
        return mViewModel;
    }
}
