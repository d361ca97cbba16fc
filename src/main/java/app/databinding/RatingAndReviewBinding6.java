/*
 * Abstract binding for a review block with a LinearLayoutCompat container, a RecyclerView, rating,
 * count and date text views, and a ReadMoreTextView for the review body. A
 * RatingAndReviewViewModel and a ReviewViewState are its bindable variables, set through abstract
 * setters and returned unchanged by getters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.pdp.ReviewViewState;
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel;
import com.webtoonscorp.android.readmore.ReadMoreTextView;

public abstract class RatingAndReviewBinding6 extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  @NonNull
  public final LinearLayoutCompat reviewContainer;

  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView dateText;

  /**
   * Typed as ReadMoreTextView rather than AppCompatTextView, so callers can use that class's own
   * methods without a cast.
   */
  @NonNull
  public final ReadMoreTextView reviewBodyText;

  @Bindable
  protected RatingAndReviewViewModel mRatingAndReviewViewModel;

  @Bindable
  protected ReviewViewState mReviewInfo;

  public RatingAndReviewBinding6(Object _bindingComponent, View _root,
      LinearLayoutCompat reviewContainer, RecyclerView reviewList, AppCompatTextView ratingText,
      AppCompatTextView countText, AppCompatTextView dateText, ReadMoreTextView reviewBodyText) {
    // Reserves one observed local field in ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.reviewContainer = reviewContainer;
    this.reviewList = reviewList;
    this.ratingText = ratingText;
    this.countText = countText;
    this.dateText = dateText;
    this.reviewBodyText = reviewBodyText;
  }

  public abstract void setRatingAndReviewViewModel(
      @Nullable RatingAndReviewViewModel ratingAndReviewViewModel);

  public abstract void setReviewInfo(@Nullable ReviewViewState reviewInfo);

    @Nullable
    public RatingAndReviewViewModel getRatingAndReviewViewModel() {
        return mRatingAndReviewViewModel;
    }

    @Nullable
    public ReviewViewState getReviewInfo() {
        // Null until the field is assigned.
        return mReviewInfo;
    }
}
