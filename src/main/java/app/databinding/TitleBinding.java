/*
 * Declares an abstract binding over an image and a text view, with bindable ImageSource option and
 * String title fields. Subclass setters assign them, and the getters return them, null until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import model.ImageSource;

public abstract class TitleBinding extends ViewDataBinding {

   @NonNull
   public final AppCompatImageView imageView;

   @NonNull
   public final AppCompatTextView textView;

   @Bindable
   protected ImageSource option;

   @Bindable
   protected String title;

   public TitleBinding(Object _bindingComponent, View _root,
       AppCompatImageView imageView, AppCompatTextView textView) {
      // Zero observable local fields, so the base class watches no object for changes.
      super(_bindingComponent, _root, 0);
      this.imageView = imageView;
      this.textView = textView;
   }

   public abstract void setOption(@Nullable ImageSource option);

   public abstract void setTitle(@Nullable String title);

    @Nullable
    public ImageSource getOption() {
        return option;
    }

    @Nullable
    public String getTitle() {
        return title;
    }
}
