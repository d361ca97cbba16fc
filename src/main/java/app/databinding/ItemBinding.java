/*
 * Declares an abstract binding with no view fields and one bindable TermsState option, set by a
 * subclass's setOption and read back by getOption.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.state.TermsState;

public abstract class ItemBinding extends ViewDataBinding {

   public static final int DEFAULT_VALUE;

   @Bindable
   protected TermsState option;

   static {
      DEFAULT_VALUE = 0;
   }

   public ItemBinding(Object _bindingComponent, View _root) {
      // One observable local field is tracked.
      super(_bindingComponent, _root, 1);
   }

   public abstract void setOption(@Nullable TermsState option);

    @Nullable
    public TermsState getOption() {
        return option;
    }
}
