/*
 * Binds a cart-item row made of close and edit image views and a price text. It has three bindable
 * variables: a view model, the cart item's state and a size state. Each one is set through an
 * abstract setter and read back from its protected field by a plain getter.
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
import com.cyrezo.ui.cart.viewModel.EditCartItemClipOnViewModel;

public abstract class EditCartItemClipOnBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    
    @NonNull
    public final AppCompatImageView closeButton;
    
    @NonNull
    public final AppCompatImageView editButton;
    
    @NonNull
    public final AppCompatTextView priceText;
    
    @Bindable
    protected EditCartItemClipOnViewModel viewModel;
    
    @Bindable
    protected CartItemViewState itemState;
    
    /**
     * Typed as the cart package's ProductViewState, a separate class from the filter-options
     * ProductViewState with the same simple name that other bindings here use.
     */
    @Bindable
    protected ProductViewState sizeState;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public EditCartItemClipOnBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView editButton,
        @NonNull AppCompatTextView priceText) {
        // Reserves two observable slots in the base class for change tracking.
        super(_bindingComponent, _root, 2);
        this.closeButton = closeButton;
        this.editButton = editButton;
        this.priceText = priceText;
    }
    
    /**
     * Abstract setters accept null; a concrete subclass decides how each value reaches the three
     * views.
     */
    public abstract void setViewModel(@Nullable EditCartItemClipOnViewModel viewModel);
    
    public abstract void setItemState(@Nullable CartItemViewState itemState);
    
    public abstract void setSizeState(@Nullable ProductViewState sizeState);

    /**
     * Each getter returns its field as it stands, which is null until assigned.
     */
    @Nullable
    public EditCartItemClipOnViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public CartItemViewState getItemState() {
        return itemState;
    }

    @Nullable
    public ProductViewState getSizeState() {
        return sizeState;
    }
}
