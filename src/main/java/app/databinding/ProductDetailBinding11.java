/*
 * Abstract binding for a product detail section with a title text, a price text, a main image, a
 * thumbnail image, a video-thumbnail image, and three MaterialCardViews for colour, size and lens.
 * It carries a ProductViewState and a ProductDetailViewModel as bindable variables. These are
 * assigned through abstract setters and read back by getters that return the fields as stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.ProductViewState;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;

public abstract class ProductDetailBinding11 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView mainImage;

  @NonNull
  public final AppCompatImageView thumbImage;

  @NonNull
  public final AppCompatImageView videoThumbImage;

  @NonNull
  public final MaterialCardView colorCard;

  @NonNull
  public final MaterialCardView sizeCard;

  @NonNull
  public final MaterialCardView lensCard;

  @NonNull
  public final AppCompatTextView priceText;

  @Bindable
  protected ProductViewState mProductInfo;

  @Bindable
  protected ProductDetailViewModel mProductDetailViewModel;

  public ProductDetailBinding11(Object _bindingComponent, View _root,
      AppCompatTextView titleText, AppCompatImageView mainImage, AppCompatImageView thumbImage,
      AppCompatImageView videoThumbImage, MaterialCardView colorCard, MaterialCardView sizeCard,
      MaterialCardView lensCard, AppCompatTextView priceText) {
    // The 4 reserves four observed local fields in ViewDataBinding, the highest count of any
    // binding in this package.
    super(_bindingComponent, _root, 4);
    this.titleText = titleText;
    this.mainImage = mainImage;
    this.thumbImage = thumbImage;
    this.videoThumbImage = videoThumbImage;
    this.colorCard = colorCard;
    this.sizeCard = sizeCard;
    this.lensCard = lensCard;
    this.priceText = priceText;
  }

  public abstract void setProductInfo(@Nullable ProductViewState productInfo);

  public abstract void setProductDetailViewModel(
      @Nullable ProductDetailViewModel productDetailViewModel);

    @Nullable
    public ProductViewState getProductInfo() {
        // Null until the field is assigned.
        return mProductInfo;
    }

    @Nullable
    public ProductDetailViewModel getProductDetailViewModel() {
        return mProductDetailViewModel;
    }
}
