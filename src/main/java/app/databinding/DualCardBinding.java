/*
 * Holds a two-card layout exposed as left and right pairs. Each side has a card container, an
 * image and a title. It binds no variables and tracks no observables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DualCardBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout leftCard;
   @NonNull
   public final ConstraintLayout rightCard;
   @NonNull
   public final AppCompatImageView leftImage;
   @NonNull
   public final AppCompatImageView rightImage;
   @NonNull
   public final AppCompatTextView leftTitle;
   @NonNull
   public final AppCompatTextView rightTitle;

   public DualCardBinding(Object component, View view, ConstraintLayout leftCard, ConstraintLayout rightCard, AppCompatImageView leftImage, AppCompatImageView rightImage, AppCompatTextView leftTitle, AppCompatTextView rightTitle) {
      // The 0 reserves no observable slots. The view fields are final, so the references set here
      // never change.
      super(component, view, 0);
      this.leftCard = leftCard;
      this.rightCard = rightCard;
      this.leftImage = leftImage;
      this.rightImage = rightImage;
      this.leftTitle = leftTitle;
      this.rightTitle = rightTitle;
   }
}
