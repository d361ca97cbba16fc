package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public PlaceholderBinding(Object bindingComponent, View root) {
        // No views, no variables and zero observable slots. Only the root view is bound.
        super(bindingComponent, root, 0);
    }
}
