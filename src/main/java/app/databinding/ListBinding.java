/*
 * Declares an abstract binding around a RecyclerView with a bindable filter ProductViewState
 * option. A subclass implements setOption, and getOption returns the stored value, which is null
 * until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.options.ProductViewState;

public abstract class ListBinding extends ViewDataBinding {

   @NonNull
   public final RecyclerView recyclerView;

   @Bindable
   protected ProductViewState option;

   public ListBinding(Object _bindingComponent, View _root,
       RecyclerView recyclerView) {
      // Two observable local fields are tracked by the base class.
      super(_bindingComponent, _root, 2);
      this.recyclerView = recyclerView;
   }

   public abstract void setOption(@Nullable ProductViewState option);

    @Nullable
    public ProductViewState getOption() {
        return option;
    }
}
