/*
 * Exposes a button and an image view from an inflated layout as non-null final fields, with no
 * bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final AppCompatImageView imageView;

    public ButtonImageBinding(Object _bindingComponent, View _root, AppCompatButton button,
                                 AppCompatImageView imageView) {
        // Passing 0 reserves no slot for tracking observable values, matching the absence of any
        // @Bindable field here.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.imageView = imageView;
    }

}
