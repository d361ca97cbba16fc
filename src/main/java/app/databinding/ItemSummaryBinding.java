/*
 * Declares a binding holding a container ConstraintLayout, a titleText view and a bindable
 * OrderedOption summary, which is a public field with no setter or getter declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.OrderedOption;

public abstract class ItemSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  public OrderedOption mSummary;

  public ItemSummaryBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, AppCompatTextView titleText) {
    // One local observable field slot is reserved.
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.titleText = titleText;
  }
}
