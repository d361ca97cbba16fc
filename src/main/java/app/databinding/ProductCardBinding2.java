/*
 * Holds the views of a product card (a material card with name, brand, price and discount texts
 * and four plain dividers) plus a bindable price state and product-detail view model. Both setters
 * are abstract, so a concrete subclass stores the variables and updates the views, and the getters
 * read those protected fields back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.ProductViewState;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;

public abstract class ProductCardBinding2 extends ViewDataBinding {
  @Bindable
  protected ProductViewState priceInfo;

  @Bindable
  protected ProductDetailViewModel viewModel;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView brandView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView discountView;

  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final View dividerView3;

  @NonNull
  public final View dividerView4;

  public ProductCardBinding2(Object _bindingComponent, View _root,
      MaterialCardView card, AppCompatTextView nameView, AppCompatTextView brandView,
      AppCompatTextView priceView, AppCompatTextView discountView, View dividerView1, View dividerView2,
      View dividerView3, View dividerView4) {
    // 7 is the number of local observable field slots reserved for the subclass to register
    // observable values in.
    super(_bindingComponent, _root, 7);
    this.card = card;
    this.nameView = nameView;
    this.brandView = brandView;
    this.priceView = priceView;
    this.discountView = discountView;
    // The dividers are held as plain View, so only View methods are available on them without a
    // cast.
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.dividerView3 = dividerView3;
    this.dividerView4 = dividerView4;
  }

  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  public abstract void setPriceInfo(@Nullable ProductViewState priceInfo);

    @Nullable
    public ProductDetailViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public ProductViewState getPriceInfo() {
        return priceInfo;
    }
}
