/*
 * Holds a RecyclerView and a text view for the empty case, plus a public bindable
 * EyeglassesCollectionViewState.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.model.EyeglassesCollectionViewState;

public abstract class RecyclerBinding2 extends ViewDataBinding {
   @NonNull
   public final AppCompatTextView emptyTextView;
   @NonNull
   public final RecyclerView recyclerView;
   /**
    * Public and without a setter here, so callers assign it directly; the assignment by itself
    * requests no rebind.
    */
   @Bindable
   public EyeglassesCollectionViewState viewState;

   public RecyclerBinding2(Object component, View view, RecyclerView recyclerView, AppCompatTextView emptyTextView) {
      // Reserves one observable slot for change tracking.
      super(component, view, 1);
      this.recyclerView = recyclerView;
      this.emptyTextView = emptyTextView;
   }
}
