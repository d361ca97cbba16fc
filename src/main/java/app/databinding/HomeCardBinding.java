/*
 * Declares an abstract binding for a card holding an image, with two bindable values: a
 * CollectionDetailViewState option and a HomeViewModel. A concrete subclass implements the
 * setters, and the getters return whatever those setters stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.model.CollectionDetailViewState;

import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.home.viewModel.HomeViewModel;

public abstract class HomeCardBinding extends ViewDataBinding {

   public static final int DEFAULT_VALUE;

   @NonNull
   public final AppCompatImageView imageView;

   @NonNull
   public final MaterialCardView cardView;

   @Bindable
   protected CollectionDetailViewState option;

   @Bindable
   protected HomeViewModel viewModel;

   static {
      DEFAULT_VALUE = 0;
   }

   public HomeCardBinding(Object _bindingComponent, View _root,
       AppCompatImageView imageView, MaterialCardView cardView) {
      // 2 is the number of observable local fields that the base class tracks.
      super(_bindingComponent, _root, 2);
      this.imageView = imageView;
      this.cardView = cardView;
   }

   public abstract void setViewModel(@Nullable HomeViewModel viewModel);

   public abstract void setOption(@Nullable CollectionDetailViewState option);

    /**
     * Both getters return null until the matching setter has assigned the field.
     */
    @Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public CollectionDetailViewState getOption() {
        return option;
    }
}
