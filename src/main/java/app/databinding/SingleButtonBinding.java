/*
 * Holds a final reference to a single button of one layout with no bindable variables, so the base
 * class is given zero observable field slots.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class SingleButtonBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button;

    public SingleButtonBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatButton button
        ) {
        super(_bindingComponent, _root, 0);
        this.button = button;
    }
}
