/*
 * Pairs a constraint container and a text view with a FilterOption item. The item is a public
 * field rather than a setter, so callers assign it directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.FilterOption;

public abstract class ConstraintTextBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView textView;

    @Bindable
    public FilterOption mItem;

    public ConstraintTextBinding(Object _bindingComponent, View _root, ConstraintLayout container, AppCompatTextView textView) {
        // Reserves one slot for tracking an observable value, as the bindings with a bound item in
        // this package do.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.textView = textView;
    }

}
