/*
 * Declares an abstract binding over a ConstraintLayout and a text view, with bindable
 * SearchProvinceAndCityViewModel and AddressViewState fields. A subclass implements the setters,
 * and the getters return the stored values, which are null until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.state.AddressViewState;

import com.cyrezo.ui.cart.viewModel.SearchProvinceAndCityViewModel;

public abstract class SearchLocationBinding2 extends ViewDataBinding {

   public static final int DEFAULT_VALUE;

   /**
    * Holds the ConstraintLayout argument, a separate parameter from the _root view handed to the
    * base class.
    */
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppCompatTextView textView;

   @Bindable
   protected SearchProvinceAndCityViewModel viewModel;

   @Bindable
   protected AddressViewState option;

   static {
      DEFAULT_VALUE = 0;
   }

   public SearchLocationBinding2(Object _bindingComponent, View _root,
       ConstraintLayout root, AppCompatTextView textView) {
      // One observable local field is tracked.
      super(_bindingComponent, _root, 1);
      this.root = root;
      this.textView = textView;
   }

   public abstract void setViewModel(@Nullable SearchProvinceAndCityViewModel viewModel);

   public abstract void setOption(@Nullable AddressViewState option);

    @Nullable
    public SearchProvinceAndCityViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public AddressViewState getOption() {
        return option;
    }
}
