/*
 * Declares an abstract binding over a ConstraintLayout container and a text view, with bindable
 * ProductDetailViewModel and FilterOption fields whose setters a subclass implements. The getters
 * hand back what those setters stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.pdp.FilterOption;

import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;

public abstract class ProductDetailBinding3 extends ViewDataBinding {

   public static final int DEFAULT_VALUE;

   @NonNull
   public final ConstraintLayout container;

   @NonNull
   public final AppCompatTextView textView;

   @Bindable
   protected ProductDetailViewModel viewModel;

   @Bindable
   protected FilterOption option;

   static {
      DEFAULT_VALUE = 0;
   }

   public ProductDetailBinding3(Object _bindingComponent, View _root,
       ConstraintLayout container, AppCompatTextView textView) {
      // One observable local field is tracked by the base class.
      super(_bindingComponent, _root, 1);
      this.container = container;
      this.textView = textView;
   }

   public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

   public abstract void setOption(@Nullable FilterOption option);

    /**
     * Both getters return the stored value, or null before the matching setter has run.
     */
    @Nullable
    public ProductDetailViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public FilterOption getOption() {
        return option;
    }
}
