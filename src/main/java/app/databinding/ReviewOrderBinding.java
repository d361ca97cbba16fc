/*
 * Binds one ordered-product row, made of a divider and the icon, title, subtitle, price, quantity
 * and total views, to a cart ProductViewState and the review-order view model. Subclasses
 * implement setOrder and setViewModel to store the values and schedule a rebind. The getters
 * return those fields, null until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.state.ProductViewState;
import com.cyrezo.ui.cart.viewModel.ReviewOrderViewModel;

public abstract class ReviewOrderBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView price;

    @NonNull
    public final AppCompatTextView quantity;

    @NonNull
    public final AppCompatTextView total;
    /**
     * This is the cart package's ProductViewState, not the filter options type of the same name.
     */
    @Bindable
    protected ProductViewState mOrder;
    @Bindable
    protected ReviewOrderViewModel mViewModel;

    public ReviewOrderBinding(Object _bindingComponent, View _root, View divider,
            AppCompatImageView icon, AppCompatTextView title, AppCompatTextView subtitle,
            AppCompatTextView price, AppCompatTextView quantity, AppCompatTextView total) {
        // One observable slot is reserved. The seven views are stored by position, so a subclass
        // must pass them in the constructor's order.
        super(_bindingComponent, _root, 1);
        this.divider = divider;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.quantity = quantity;
        this.total = total;
    }

    public abstract void setOrder(@Nullable ProductViewState order);

    public abstract void setViewModel(@Nullable ReviewOrderViewModel viewModel);

    @Nullable
    public ProductViewState getOrder() {
        return mOrder;
    }

    @Nullable
    public ReviewOrderViewModel getViewModel() {
        return mViewModel;
    }
}
