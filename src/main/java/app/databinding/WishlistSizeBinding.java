/*
 * Exposes four size buttons, with a size filter view state and a wishlist size-select view model
 * as bindable inputs. The setters are abstract, and the getters only read the protected fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.product.SizeFilterViewState;
import com.cyrezo.ui.wishlist.viewModel.WishlistSizeSelectViewModel;

public abstract class WishlistSizeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton buttonSize1;
    @NonNull
    public final AppCompatButton buttonSize2;
    @NonNull
    public final AppCompatButton buttonSize3;
    @NonNull
    public final AppCompatButton buttonSize4;

    @Bindable
    protected SizeFilterViewState state;
    @Bindable
    protected WishlistSizeSelectViewModel viewModel;

    /**
     * The four buttons share a type, so each argument's position alone decides whether it becomes
     * buttonSize1, 2, 3 or 4.
     */
    public WishlistSizeBinding(Object _bindingComponent, View _root, AppCompatButton buttonSize1,
                                  AppCompatButton buttonSize2, AppCompatButton buttonSize3, AppCompatButton buttonSize4) {
        // One observed-field slot is reserved in the base binding.
        super(_bindingComponent, _root, 1);
        this.buttonSize1 = buttonSize1;
        this.buttonSize2 = buttonSize2;
        this.buttonSize3 = buttonSize3;
        this.buttonSize4 = buttonSize4;
    }

    /**
     * Null is accepted. getState returns only what the implementing setter stores.
     */
    public abstract void setState(@Nullable SizeFilterViewState state);

    public abstract void setViewModel(@Nullable WishlistSizeSelectViewModel viewModel);

    @Nullable
    public SizeFilterViewState getState() {
        return state;
    }

    @Nullable
    public WishlistSizeSelectViewModel getViewModel() {
        return viewModel;
    }
}
