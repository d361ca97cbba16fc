/*
 * Holds four AppCompatButton views passed to the constructor and two @Bindable variables, an
 * EditCartItemSizeViewModel and a ProductViewState. It exposes them through abstract setters and
 * plain getters that return the stored fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EditCartItemSizeFragmentBinding extends ViewDataBinding {

    /**
     * These fields are public and non-final, so code outside can assign them directly without
     * going through the setters.
     */
    @androidx.databinding.Bindable
    public com.cyrezo.ui.cart.viewModel.EditCartItemSizeViewModel mViewModel;
    @androidx.databinding.Bindable
    public app.cart.state.ProductViewState mCartItem;

    /**
     * The four buttons are assigned once in the constructor, in the same order as its parameters.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton sizeButton1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton sizeButton2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton sizeButton3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton sizeButton4;

    public EditCartItemSizeFragmentBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatButton sizeButton1,
        androidx.appcompat.widget.AppCompatButton sizeButton2,
        androidx.appcompat.widget.AppCompatButton sizeButton3,
        androidx.appcompat.widget.AppCompatButton sizeButton4) {
        // Five observable local field slots, ids 0 to 4, are reserved in ViewDataBinding.
        super(_bindingComponent, _root, 5);
        this.sizeButton1 = sizeButton1;
        this.sizeButton2 = sizeButton2;
        this.sizeButton3 = sizeButton3;
        this.sizeButton4 = sizeButton4;
    }
    public abstract void setViewModel(@Nullable com.cyrezo.ui.cart.viewModel.EditCartItemSizeViewModel ViewModel);
    public abstract void setCartItem(@Nullable app.cart.state.ProductViewState CartItem);

    /**
     * Returns the field as stored. Nothing in this class assigns it, so it is null unless set
     * elsewhere.
     */
    @Nullable
    public com.cyrezo.ui.cart.viewModel.EditCartItemSizeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Returns mCartItem unchanged, null included.
     */
    @Nullable
    public app.cart.state.ProductViewState getCartItem() {
        return mCartItem;
    }
}
