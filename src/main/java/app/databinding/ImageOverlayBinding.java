/*
 * Binding for a layout whose root holds a single image view, with no data variables or observed
 * fields. The constructor maps two slots and gives the image in slot 1 to ImageBinding; rebinding
 * only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.R;

public final class ImageOverlayBinding extends ImageBinding
{
    @Nullable
    public static final SparseIntArray viewIndexes;
    
    public long dirtyFlags = -1L;

    static {
        
        viewIndexes = new SparseIntArray();
        
        // Slot 0 is the root ConstraintLayout, hence the two slots requested in the constructor.
        ImageOverlayBinding.viewIndexes.put(R.id.imageView, 1);
    }

    public ImageOverlayBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, (ViewDataBinding.IncludedLayouts)null, ImageOverlayBinding.viewIndexes));
    }
    
    // The views are mapped once and handed to the superclass from the same array.
    private ImageOverlayBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView)bindings[1]);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Every variable id is accepted without effect.
        return true;
    }
}
