/*
 * Abstract binding for a recently viewed product card with a product image, a favourite image, and
 * name, price and discount texts. Its bindable variables are a RecentlyViewModel and a
 * ProductItemViewState from app.product. That type is not the app.home.model class of the same
 * simple name used by HomeItemBinding3 in this package, so imports must not be swapped.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.product.ProductItemViewState;
import com.cyrezo.ui.wishlist.viewModel.RecentlyViewModel;

public abstract class RecentlyViewedBinding2 extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatImageView favoriteImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView discountText;

  @Bindable
  protected RecentlyViewModel mRecentlyViewedViewModel;

  /**
   * The field is named mWishlistInfo although it holds a product view state. The setter and getter
   * follow the same wishlistInfo name.
   */
  @Bindable
  protected ProductItemViewState mWishlistInfo;

  public RecentlyViewedBinding2(Object _bindingComponent, View _root,
      AppCompatImageView productImage, AppCompatImageView favoriteImage, AppCompatTextView nameText,
      AppCompatTextView priceText, AppCompatTextView discountText) {
    // Reserves one observed local field in the base class.
    super(_bindingComponent, _root, 1);
    this.productImage = productImage;
    this.favoriteImage = favoriteImage;
    this.nameText = nameText;
    this.priceText = priceText;
    this.discountText = discountText;
  }

  public abstract void setRecentlyViewedViewModel(
      @Nullable RecentlyViewModel recentlyViewedViewModel);

  public abstract void setWishlistInfo(@Nullable ProductItemViewState wishlistInfo);

    @Nullable
    public RecentlyViewModel getRecentlyViewedViewModel() {
        return mRecentlyViewedViewModel;
    }

    @Nullable
    public ProductItemViewState getWishlistInfo() {
        return mWishlistInfo;
    }
}
