/*
 * Declares an abstract binding over an image, a LinearLayoutCompat and a text view, with a
 * bindable ColorOption option. A subclass supplies setOption and setViewModel. Only the option has
 * a field and a getter here, so where a ShopCatalogViewModel is kept is up to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.ColorOption;

import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

public abstract class ShopCatalogBinding2 extends ViewDataBinding {

   public static final int DEFAULT_VALUE;

   @NonNull
   public final AppCompatImageView imageView;

   @NonNull
   public final LinearLayoutCompat layout;

   @NonNull
   public final AppCompatTextView textView;

   @Bindable
   protected ColorOption option;

   static {
      DEFAULT_VALUE = 0;
   }

   public ShopCatalogBinding2(Object _bindingComponent, View _root,
       AppCompatImageView imageView, LinearLayoutCompat layout, AppCompatTextView textView) {
      // One observable local field is tracked.
      super(_bindingComponent, _root, 1);
      this.imageView = imageView;
      this.layout = layout;
      this.textView = textView;
   }

   public abstract void setViewModel(@Nullable ShopCatalogViewModel viewModel);

   public abstract void setOption(@Nullable ColorOption option);

    /**
     * Returns null until setOption has stored a value.
     */
    @Nullable
    public ColorOption getOption() {
        return option;
    }
}
