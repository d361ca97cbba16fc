/*
 * Abstract data-binding class for a layout with one button and one text view. The constructor
 * stores both views and passes a zero observable-field count, so this class watches nothing for
 * changes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView messageText;

  public ActionButtonTextBinding(Object _bindingComponent, View _root,
      AppCompatButton actionButton, AppCompatTextView messageText) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.messageText = messageText;
  }
}
