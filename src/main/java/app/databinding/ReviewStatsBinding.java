/*
 * Keeps six text views for rating, review count, average, price, discount and total, plus one
 * bindable CartViewModel2 input stored under the name reviewStats. The constructor only records
 * the views it is handed. Filling them from the input is up to a concrete subclass through
 * setReviewStats, and getReviewStats reads the protected field back unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.state.CartViewModel2;

public abstract class ReviewStatsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView reviewCountText;

  @NonNull
  public final AppCompatTextView averageText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView totalText;

  @Bindable
  protected CartViewModel2 reviewStats;

  public ReviewStatsBinding(Object _bindingComponent, View _root,
      AppCompatTextView ratingText, AppCompatTextView reviewCountText,
      AppCompatTextView averageText, AppCompatTextView priceText, AppCompatTextView discountText,
      AppCompatTextView totalText) {
    // Reserves one local observed-field slot in the base binding; the six text views are then
    // stored in the order they are passed.
    super(_bindingComponent, _root, 1);
    this.ratingText = ratingText;
    this.reviewCountText = reviewCountText;
    this.averageText = averageText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.totalText = totalText;
  }

  public abstract void setReviewStats(@Nullable CartViewModel2 reviewStats);

    @Nullable
    public CartViewModel2 getReviewStats() {
        return reviewStats;
    }
}
