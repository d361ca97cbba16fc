/*
 * Abstract binding for a rating and review screen, with a write-review button, summary, review and
 * rating layouts, and lists for reviews, photos and tags. It carries two bindable values, a
 * RatingAndReviewViewModel and a RatingReviewState handler. Subclasses implement both setters, and
 * the getters return the stored values, which are null until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel;
import app.model.pdp.RatingReviewState;

public abstract class RatingReviewBinding4 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton writeReviewButton;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final ConstraintLayout reviewLayout;

  @NonNull
  public final ConstraintLayout ratingLayout;

  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final RecyclerView tagList;

  @Bindable
  protected RatingAndReviewViewModel mViewModel;

  @Bindable
  protected RatingReviewState mHandler;

  public RatingReviewBinding4(Object _bindingComponent, View _root,
      AppCompatButton writeReviewButton, ConstraintLayout summaryLayout,
      ConstraintLayout reviewLayout, ConstraintLayout ratingLayout, RecyclerView reviewList,
      RecyclerView photoList, RecyclerView tagList) {
    // One is the observable field count, so a single value can be registered for property-change
    // tracking while the other is only stored.
    super(_bindingComponent, _root, 1);
    this.writeReviewButton = writeReviewButton;
    this.summaryLayout = summaryLayout;
    this.reviewLayout = reviewLayout;
    this.ratingLayout = ratingLayout;
    this.reviewList = reviewList;
    this.photoList = photoList;
    this.tagList = tagList;
  }

  public abstract void setViewModel(@Nullable RatingAndReviewViewModel viewModel);

  /**
   * The handler is typed as a view state rather than a callback object, and whatever is passed is
   * what getHandler later returns.
   */
  public abstract void setHandler(@Nullable RatingReviewState handler);

    @Nullable
    public RatingAndReviewViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public RatingReviewState getHandler() {
        return mHandler;
    }
}
