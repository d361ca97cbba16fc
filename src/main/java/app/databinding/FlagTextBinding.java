/*
 * Declares a binding with two text views, labelOn and labelOff, and a nullable Boolean enabled
 * variable. Subclasses supply the setter, and getEnabled returns the stored mEnabled field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FlagTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView labelOn;

  @NonNull
  public final AppCompatTextView labelOff;

  @Bindable
  protected Boolean mEnabled;

  public FlagTextBinding(Object _bindingComponent, View _root,
      AppCompatTextView labelOn, AppCompatTextView labelOff) {
    // No observable fields are tracked locally.
    super(_bindingComponent, _root, 0);
    this.labelOn = labelOn;
    this.labelOff = labelOff;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }
}
