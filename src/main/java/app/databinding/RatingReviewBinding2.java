/*
 * Declares an abstract binding over a ConstraintLayout container and a text view, with bindable
 * RatingAndReviewViewModel and RatingSummaryState fields set by subclass setters. The static
 * inflate creates it from the item_layout_filterby_rating layout using the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.pdp.RatingSummaryState;

import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel;

public abstract class RatingReviewBinding2 extends ViewDataBinding {

   public static final int DEFAULT_VALUE;

   @NonNull
   public final ConstraintLayout container;

   @NonNull
   public final AppCompatTextView textView;

   @Bindable
   protected RatingAndReviewViewModel viewModel;

   @Bindable
   protected RatingSummaryState option;

   static {
      DEFAULT_VALUE = 0;
   }

   public RatingReviewBinding2(Object _bindingComponent, View _root,
       ConstraintLayout container, AppCompatTextView textView) {
      // One observable local field is tracked by the base class.
      super(_bindingComponent, _root, 1);
      this.container = container;
      this.textView = textView;
   }

   public abstract void setViewModel(@Nullable RatingAndReviewViewModel viewModel);

   public abstract void setOption(@Nullable RatingSummaryState option);

    /**
     * Returns null until setViewModel has stored a view model; getOption behaves the same way for
     * the option.
     */
    @Nullable
    public RatingAndReviewViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public RatingSummaryState getOption() {
        return option;
    }

   @NonNull
   public static RatingReviewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.<RatingReviewBinding2>inflateInternal(inflater, R.layout.item_layout_filterby_rating, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
}
