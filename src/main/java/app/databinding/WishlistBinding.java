/*
 * An abstract data-binding holder for a wishlist item layout with three image views and four text
 * views. It is bound to a wishlist view model and a cart-item view state, both kept in protected
 * @Bindable fields. The setters are abstract, and the getters return the stored value or null
 * before assignment.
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

public abstract class WishlistBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block instead of at declaration, so reading classes fetch it at run
   * time rather than inlining it.
   */
  public static final int DEFAULT_VALUE;

  @Bindable
  protected CartItemViewState state;

  @Bindable
  protected WishlistViewModel viewModel;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final AppCompatTextView textFour;

  static {
    DEFAULT_VALUE = 0;
  }

  public WishlistBinding(Object _bindingComponent, View _root, AppCompatImageView imageOne,
      AppCompatImageView imageTwo, AppCompatImageView imageThree, AppCompatTextView textOne,
      AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour) {
    // Reserves one observable local field slot in ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  public abstract void setViewModel(@Nullable WishlistViewModel viewModel);

  public abstract void setState(@Nullable CartItemViewState state);

    @Nullable
    public WishlistViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public CartItemViewState getState() {
        return state;
    }
}
