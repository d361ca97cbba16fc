/*
 * Abstract binding for the item_string_with_dot layout that carries one bindable String title and
 * no view fields; the concrete binding implements setTitle.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout item_string_with_dot; TextDotBinding binds them.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    @Bindable
    protected String title;

    protected DataBindingBase(Object _bindingComponent, View _root) {
        // A count of 0 means the binding observes no objects.
        super(_bindingComponent, _root, 0);
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return title;
    }
}
