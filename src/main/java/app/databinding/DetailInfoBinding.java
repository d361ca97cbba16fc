/*
 * Declares an abstract binding over an image view and three text views, with a bindable cart
 * ProductViewState option. A subclass supplies the setter, and the getter returns the stored
 * value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.state.ProductViewState;

public abstract class DetailInfoBinding extends ViewDataBinding {

   public static final int DEFAULT_VALUE;

   @NonNull
   public final AppCompatImageView imageView;

   @NonNull
   public final AppCompatTextView textOne;

   @NonNull
   public final AppCompatTextView textTwo;

   @NonNull
   public final AppCompatTextView textThree;

   @Bindable
   protected ProductViewState option;

   static {
      DEFAULT_VALUE = 0;
   }

   public DetailInfoBinding(Object _bindingComponent, View _root,
       AppCompatImageView imageView, AppCompatTextView textOne, AppCompatTextView textTwo,
       AppCompatTextView textThree) {
      // 1 is the number of observable local fields that the base class tracks for this binding.
      super(_bindingComponent, _root, 1);
      this.imageView = imageView;
      this.textOne = textOne;
      this.textTwo = textTwo;
      this.textThree = textThree;
   }

   public abstract void setOption(@Nullable ProductViewState option);

    /**
     * Returns null until option is assigned, which this class leaves to a subclass's setOption.
     */
    @Nullable
    public ProductViewState getOption() {
        return option;
    }
}
