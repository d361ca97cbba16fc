/*
 * Declares an abstract binding for an order item: a ConstraintLayout, an image and three text
 * views, plus bindable ProductCardViewState and OrdersViewModel fields that concrete subclasses
 * set. The static inflate builds it from the item_order layout with the default binding component.
 * The getters return the stored values, which are null until the matching setter runs.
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

import app.orders.viewmodel.ProductCardViewState;

import com.cyrezo.ui.order.viewModel.OrdersViewModel;

public abstract class OrdersBinding3 extends ViewDataBinding {

   public static final int DEFAULT_VALUE;

   /**
    * Holds the ConstraintLayout argument, which is passed separately from the _root view given to
    * the base class.
    */
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppCompatImageView imageView;

   @NonNull
   public final AppCompatTextView textOne;

   @NonNull
   public final AppCompatTextView textTwo;

   @NonNull
   public final AppCompatTextView textThree;

   @Bindable
   protected ProductCardViewState option;

   @Bindable
   protected OrdersViewModel viewModel;

   static {
      DEFAULT_VALUE = 0;
   }

   public OrdersBinding3(Object _bindingComponent, View _root,
       ConstraintLayout root, AppCompatImageView imageView, AppCompatTextView textOne,
       AppCompatTextView textTwo, AppCompatTextView textThree) {
      // One observable local field is tracked.
      super(_bindingComponent, _root, 1);
      this.root = root;
      this.imageView = imageView;
      this.textOne = textOne;
      this.textTwo = textTwo;
      this.textThree = textThree;
   }

   public abstract void setViewModel(@Nullable OrdersViewModel viewModel);

   public abstract void setOption(@Nullable ProductCardViewState option);

    @NonNull
    public static OrdersBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<OrdersBinding3>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public OrdersViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public ProductCardViewState getOption() {
        return option;
    }
}
