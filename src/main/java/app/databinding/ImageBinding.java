/*
 * Holds a final reference to one image view of a layout and declares no bindable variables or
 * observable slots.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class ImageBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;

    public ImageBinding(Object _bindingComponent, View _root
            , androidx.appcompat.widget.AppCompatImageView image
    ) {
        super(_bindingComponent, _root, 0);
        this.image = image;
    }
}
