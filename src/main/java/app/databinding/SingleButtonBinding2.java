/*
 * Holds one button from an inflated layout and no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;

    public SingleButtonBinding2(Object _bindingComponent, View _root, AppCompatButton button) {
        // The local field count is 0, so nothing here is observed for changes.
        super(_bindingComponent, _root, 0);
        this.button = button;
    }
}
