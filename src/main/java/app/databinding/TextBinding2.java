/*
 * Binding for a layout whose only variable is a String; it keeps the root view and no child views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @Bindable
    protected String text;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextBinding2(Object bindingComponent, View root) {
        // Zero: no observable local fields are watched.
        super(bindingComponent, root, 0);
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return text;
    }
}
