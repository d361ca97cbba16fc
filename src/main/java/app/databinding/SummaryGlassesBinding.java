/*
 * Declares an abstract binding over a ConstraintLayout, two images and a title text view, with
 * three public bindable fields: a GlassesOptionViewModel, an Integer count and a SummaryViewState.
 * It declares no setters or getters, so these fields are read and written directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.home.viewModel.GlassesOptionViewModel;
import com.cyrezo.ui.home.viewState.SummaryViewState;

public abstract class SummaryGlassesBinding extends ViewDataBinding {

   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppCompatImageView imageFirst;

   @NonNull
   public final AppCompatImageView imageSecond;

   @NonNull
   public final AppCompatTextView title;

   @Bindable
   public GlassesOptionViewModel glassesOption;

   /**
    * count is a boxed Integer, so it can be null, and unboxing it then throws
    * NullPointerException.
    */
   @Bindable
   public Integer count;

   @Bindable
   public SummaryViewState summaryState;

   public SummaryGlassesBinding(Object _bindingComponent, View _root,
       ConstraintLayout root, AppCompatImageView imageFirst, AppCompatImageView imageSecond,
       AppCompatTextView title) {
      super(_bindingComponent, _root, 1);
      this.root = root;
      this.imageFirst = imageFirst;
      this.imageSecond = imageSecond;
      this.title = title;
   }
}
