/*
 * Holds typed references to an input field and its submit button. The constructor passes zero
 * observable fields, so the binding carries views only and reacts to no data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class InputButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final AppCompatButton submitButton;

  public InputButtonBinding(Object _bindingComponent, View _root,
      AppCompatEditText inputField, AppCompatButton submitButton) {
    super(_bindingComponent, _root, 0);
    this.inputField = inputField;
    this.submitButton = submitButton;
  }
}
