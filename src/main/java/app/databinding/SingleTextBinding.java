/*
 * Abstract binding for a one-label row inside a ConstraintLayout. Its KeyedOption variable is a
 * public field with no setter or getter, so callers assign mItemInfo directly and nothing in this
 * class reacts to the change.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.KeyedOption;

public abstract class SingleTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView labelText;

  @Bindable
  public KeyedOption mItemInfo;

  public SingleTextBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatTextView labelText) {
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.labelText = labelText;
  }
}
