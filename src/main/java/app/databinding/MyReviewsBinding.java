/*
 * Holds a reviews screen with a header image, a tab strip and a ViewPager2 of pages. It also
 * carries a MyReviewViewModel and a RatingAndReviewListViewModel state, both handed to abstract
 * setters that subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrezo.ui.profile.viewModel.MyReviewViewModel;
import app.model.prescription.RatingAndReviewListViewModel;

public abstract class MyReviewsBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView headerImage;
   @NonNull
   public final TabLayout tabLayout;
   @NonNull
   public final ViewPager2 viewPager;
   /**
    * Returned by getViewModel; this class never assigns it.
    */
   @Bindable
   protected MyReviewViewModel viewModel;

   public MyReviewsBinding(Object component, View view, AppCompatImageView headerImage, TabLayout tabLayout, ViewPager2 viewPager) {
      // Reserves one observable slot for change tracking.
      super(component, view, 1);
      this.headerImage = headerImage;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
   }

   public abstract void setViewModel(@Nullable MyReviewViewModel viewModel);

   /**
    * Implementations take the review list state; the annotation allows null.
    */
   public abstract void setState(@Nullable RatingAndReviewListViewModel state);

    @Nullable
    public MyReviewViewModel getViewModel() {
        return viewModel;
    }
}
