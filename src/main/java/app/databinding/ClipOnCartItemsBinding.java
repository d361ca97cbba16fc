/*
 * Exposes one RecyclerView and two bindable inputs, a ProductViewState cart item and an
 * EditCartItemClipOnViewModel. A concrete subclass implements both setters, and the getters read
 * back the protected fields those setters fill.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.state.ProductViewState;
import com.cyrezo.ui.cart.viewModel.EditCartItemClipOnViewModel;

public abstract class ClipOnCartItemsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ProductViewState cartItem;

  @Bindable
  protected EditCartItemClipOnViewModel viewModel;

  public ClipOnCartItemsBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // Reserves one local observed-field slot in the base binding.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(
      @Nullable EditCartItemClipOnViewModel viewModel);

  public abstract void setCartItem(@Nullable ProductViewState cartItem);

    @Nullable
    public ProductViewState getCartItem() {
        return cartItem;
    }

    @Nullable
    public EditCartItemClipOnViewModel getViewModel() {
        return viewModel;
    }
}
