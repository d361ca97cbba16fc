package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cart.CartItemViewState;
import com.cyrezo.ui.cart.viewModel.EditCartItemClipOnViewModel;

/**
 * Binding base holding one RecyclerView and a bindable cartItem. The implementing class supplies
 * both setters. The 1 passed to super allows one observed local field.
 */
public abstract class ClipOnCartItemsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CartItemViewState cartItem;

  public ClipOnCartItemsBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(
      @Nullable EditCartItemClipOnViewModel viewModel);

  public abstract void setCartItem(@Nullable CartItemViewState cartItem);

    @Nullable
    public CartItemViewState getCartItem() {
        return cartItem;
    }
}
