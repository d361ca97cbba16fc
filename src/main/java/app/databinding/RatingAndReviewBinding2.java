/*
 * Holds a layout of two cards together with a RatingAndReviewViewModel and a UrlItemState item. It
 * offers a static inflate that builds the binding from a layout resource. Subclasses implement how
 * the view model and the item are stored.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cyrezo.R;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel;
import app.model.pdp.UrlItemState;

public abstract class RatingAndReviewBinding2 extends ViewDataBinding {
   public static final int DEFAULT_FLAG = 0;
   @NonNull
   public final MaterialCardView firstCard;
   @Bindable
   protected UrlItemState item;
   @NonNull
   public final MaterialCardView secondCard;
   /**
    * Returned by getViewModel; only subclasses can assign it.
    */
   @Bindable
   protected RatingAndReviewViewModel viewModel;

   public RatingAndReviewBinding2(Object component, View view, MaterialCardView firstCard, MaterialCardView secondCard) {
      // Reserves one observable slot for change tracking.
      super(component, view, 1);
      this.firstCard = firstCard;
      this.secondCard = secondCard;
   }

   public abstract void setViewModel(@Nullable RatingAndReviewViewModel viewModel);

   public abstract void setItem(@Nullable UrlItemState item);

    @Nullable
    public RatingAndReviewViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public UrlItemState getItem() {
        return item;
    }

    /**
     * Inflates R.layout.item_add_image with the default binding component. attachToRoot decides
     * whether the new view is added to root, as with LayoutInflater. The result is typed as this
     * class, so that layout must produce a subclass of it.
     */
    @NonNull
    public static RatingAndReviewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RatingAndReviewBinding2>inflateInternal(inflater, R.layout.item_add_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
