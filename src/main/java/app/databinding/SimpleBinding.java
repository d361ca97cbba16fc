/*
 * Binds a layout whose only bound view is the root ConstraintLayout, with no variables.
 * mapBindings gets one slot and a null id map, so it resolves only the root. The dirty flag goes
 * to 1 on construction and to 0 on the first executeBindings, and no view is ever updated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SimpleBinding extends EmptyBinding {
    /**
     * Starts at -1 so hasPendingBindings is true until the first execution.
     */
    public long mDirtyFlags = -1L;

    public SimpleBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private SimpleBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // The superclass takes no child views because this layout has none to expose.
        super(dataBindingComponent, view);
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        setRootTag(view);
        // Schedules the single binding pass that clears the flag.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Reports success for any variable id although nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass, since there are no expressions.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
