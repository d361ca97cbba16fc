package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.pdp.RatingSummaryState;

import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel;

/**
 * Abstract binding for the rating summary row: a text view in a ConstraintLayout, bound to a
 * RatingSummaryState and its view model.
 */
public abstract class RatingReviewBinding2 extends ViewDataBinding {

   public static final int DEFAULT_VALUE;

   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppCompatTextView textView;

   @Bindable
   protected RatingAndReviewViewModel viewModel;

   @Bindable
   protected RatingSummaryState option;

   static {
      // Set in the static block, so it is read at run time rather than inlined.
      DEFAULT_VALUE = 0;
   }

   public RatingReviewBinding2(Object _bindingComponent, View _root,
       ConstraintLayout root, AppCompatTextView textView) {
      // Reserves one observable-field slot.
      super(_bindingComponent, _root, 1);
      this.root = root;
      this.textView = textView;
   }

   public abstract void setViewModel(@Nullable RatingAndReviewViewModel viewModel);

   public abstract void setOption(@Nullable RatingSummaryState option);

    @Nullable
    public RatingAndReviewViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public RatingSummaryState getOption() {
        return option;
    }
}
