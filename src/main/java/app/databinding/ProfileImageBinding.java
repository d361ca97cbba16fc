/*
 * Holds one image view and a bindable frame state, set through an abstract setter and read through
 * a getter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.LensFrameState;

public abstract class ProfileImageBinding  extends ViewDataBinding {
    public ProfileImageBinding(Object bindingComponent, View root,
        AppCompatImageView image) {
        // One local field slot lets a subclass observe a bound object for changes.
        super(bindingComponent, root, 1);
        this.image = image;
    }
    @NonNull
    public final AppCompatImageView image;
    @Bindable
    protected LensFrameState mImageState;
    public abstract void setImageState(@Nullable LensFrameState ImageState);

    /**
     * Null by default.
     */
    @Nullable
    public LensFrameState getImageState() {
        return mImageState;
    }
}
