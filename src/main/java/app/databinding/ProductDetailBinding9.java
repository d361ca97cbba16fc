/*
 * An abstract data-binding holder for a product detail screen that keeps final references to its
 * cards, sections, list, texts and one nested binding. Three bindable values (the product view
 * state, the detail view model and the rating-review state) live in protected fields. Each field
 * has an abstract setter and a getter that returns null until the field is assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;
import app.filter.options.ProductViewState;
import app.model.pdp.RatingReviewState;

public abstract class ProductDetailBinding9 extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView image;

  /**
   * The included layout is held as its own binding object rather than as a view, so its child
   * views are reached through summary.
   */
  @NonNull
  public final ProductSummaryBinding summary;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final LinearLayout sectionThree;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @Bindable
  protected ProductViewState state;

  @Bindable
  protected ProductDetailViewModel viewModel;

  @Bindable
  protected RatingReviewState product;

  public ProductDetailBinding9(Object _bindingComponent, View _root, MaterialCardView cardOne,
      MaterialCardView cardTwo, ConstraintLayout container, AppCompatImageView image,
      ProductSummaryBinding summary, LinearLayout sectionOne, LinearLayout sectionTwo,
      LinearLayout sectionThree, RecyclerView recyclerView, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView priceText) {
    // Reserves three observable local field slots in ViewDataBinding for the layout's expressions.
    super(_bindingComponent, _root, 3);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.container = container;
    this.image = image;
    this.summary = summary;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  public abstract void setState(@Nullable ProductViewState state);

  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  public abstract void setProduct(@Nullable RatingReviewState product);

    /**
     * Each getter returns the stored value with no fallback, so callers must handle null before
     * the matching setter has run.
     */
    @Nullable
    public ProductViewState getState() {
        return state;
    }

    @Nullable
    public ProductDetailViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public RatingReviewState getProduct() {
        return product;
    }
}
