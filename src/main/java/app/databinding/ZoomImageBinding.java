/*
 * Holds one ZoomageView and a public bindable image URL string. No setter is declared, so the
 * string is read and assigned directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jsibbold.zoomage.ZoomageView;

public abstract class ZoomImageBinding extends ViewDataBinding {
    @Bindable
    public String imageUrl;
    @NonNull
    public final ZoomageView zoomImage;

    public ZoomImageBinding(Object _bindingComponent, View _root, ZoomageView zoomImage) {
        // No observable local fields are tracked here.
        super(_bindingComponent, _root, 0);
        this.zoomImage = zoomImage;
    }
}
