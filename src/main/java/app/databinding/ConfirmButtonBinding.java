/*
 * Holds a layout with a confirm button and a message text, with no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmButtonBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatButton confirmButton;
   @NonNull
   public final AppCompatTextView messageView;

   public ConfirmButtonBinding(Object component, View view, AppCompatButton confirmButton, AppCompatTextView messageView) {
      // Zero observable slots, as nothing in this layout is tracked for changes.
      super(component, view, 0);
      this.confirmButton = confirmButton;
      this.messageView = messageView;
   }
}
