/*
 * Declares an abstract binding for a catalogue grid item: a ConstraintLayout, a ColorStrip1, four
 * images, two text views and a ViewPager2, with bindable ProductViewState and VTOViewModel fields
 * whose setters a subclass implements. The static inflate builds it from the
 * item_layout_catalogue_item_grid_3 layout with the default binding component. The getters return
 * the stored values, which are null until set.
 */
package app.databinding;

import com.cyrezo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.filter.options.ProductViewState;

import com.cyrezo.ui.base.others.ColorStrip1;
import com.cyrezo.ui.vto.viewmodel.VTOViewModel;

public abstract class VtoBinding extends ViewDataBinding {

   public static final int DEFAULT_VALUE;

   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final ColorStrip1 colorStrip;

   @NonNull
   public final AppCompatImageView imageOne;

   @NonNull
   public final AppCompatImageView imageTwo;

   @NonNull
   public final AppCompatImageView imageThree;

   @NonNull
   public final AppCompatImageView imageFour;

   @NonNull
   public final AppCompatTextView textOne;

   @NonNull
   public final AppCompatTextView textTwo;

   @NonNull
   public final ViewPager2 pager;

   @Bindable
   protected ProductViewState option;

   @Bindable
   protected VTOViewModel viewModel;

   static {
      DEFAULT_VALUE = 0;
   }

   public VtoBinding(Object _bindingComponent, View _root,
       ConstraintLayout root, ColorStrip1 colorStrip, AppCompatImageView imageOne,
       AppCompatImageView imageTwo, AppCompatImageView imageThree, AppCompatImageView imageFour,
       AppCompatTextView textOne, AppCompatTextView textTwo, ViewPager2 pager) {
      // Five observable local fields are tracked by the base class.
      super(_bindingComponent, _root, 5);
      this.root = root;
      this.colorStrip = colorStrip;
      this.imageOne = imageOne;
      this.imageTwo = imageTwo;
      this.imageThree = imageThree;
      this.imageFour = imageFour;
      this.textOne = textOne;
      this.textTwo = textTwo;
      this.pager = pager;
   }

   public abstract void setViewModel(@Nullable VTOViewModel viewModel);

   public abstract void setOption(@Nullable ProductViewState option);

    @NonNull
    public static VtoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VtoBinding>inflateInternal(inflater, R.layout.item_layout_catalogue_item_grid_3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public VTOViewModel getViewModel() {
        return viewModel;
    }

    /**
     * option is the filter ProductViewState from app.filter.options, the same type that
     * ListBinding uses.
     */
    @Nullable
    public ProductViewState getOption() {
        return option;
    }
}
