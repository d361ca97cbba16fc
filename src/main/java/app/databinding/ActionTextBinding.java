/*
 * Holds typed references to a layout's action button and title text view. The constructor passes
 * zero observable fields to the base class, so this binding tracks no data changes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView titleText;

  public ActionTextBinding(Object _bindingComponent, View _root,
      AppCompatButton actionButton, AppCompatTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.titleText = titleText;
  }
}
