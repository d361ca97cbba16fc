/*
 * Binding for a static country choice screen with three option containers, each holding a continue
 * button, plus a back image, and with no data variables. The static viewIndexes table fixes where
 * each id lands in the mapped array, and the constructor hands the needed views to
 * ThreeButtonBinding. Rebinding only resets dirtyFlags, so the views keep whatever the layout
 * gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.R;

public final class CountryPickerBinding extends ThreeButtonBinding
{
    @Nullable
    public static final SparseIntArray viewIndexes;
    
    /**
     * The single bit 0x1 means a rebind is pending; no bound values depend on it.
     */
    public long dirtyFlags = -1L;
    
    static {
        
        viewIndexes = new SparseIntArray();
        
        // Slot 0 is the root layout and the ids fill slots 1 to 18, which is why 19 slots are
        // requested below.
        viewIndexes.put(R.id.clToolbar, 1);
        viewIndexes.put(R.id.imgBack, 2);
        viewIndexes.put(R.id.tv_subtitle, 3);
        viewIndexes.put(R.id.cl_indonesia, 4);
        viewIndexes.put(R.id.iv_indonesia_flag, 5);
        viewIndexes.put(R.id.tv_indonesia, 6);
        viewIndexes.put(R.id.ll_points1, 7);
        viewIndexes.put(R.id.btnContinue, 8);
        viewIndexes.put(R.id.clSingapore, 9);
        viewIndexes.put(R.id.iv_earth, 10);
        viewIndexes.put(R.id.tv_outside_indonesia, 11);
        viewIndexes.put(R.id.ll_points2, 12);
        viewIndexes.put(R.id.btnContinue2, 13);
        viewIndexes.put(R.id.clWorldWide, 14);
        viewIndexes.put(R.id.iv_earth_1, 15);
        viewIndexes.put(R.id.tv_outside_indonesia_1, 16);
        viewIndexes.put(R.id.ll_points2_1, 17);
        viewIndexes.put(R.id.btnContinue3, 18);
    }
    
    public CountryPickerBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 19, (ViewDataBinding.IncludedLayouts)null, CountryPickerBinding.viewIndexes));
    }
    
    // The views are mapped once and handed to the superclass from the same array.
    private CountryPickerBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Passes the buttons from slots 8, 13 and 18, the containers from 4, 9 and 14, and the
        // back image from slot 2; the other mapped views are not kept.
        super(bindingComponent, view, (AppCompatButton)bindings[8], (AppCompatButton)bindings[13], (AppCompatButton)bindings[18], (ConstraintLayout)bindings[4], (ConstraintLayout)bindings[9], (ConstraintLayout)bindings[14], (AppCompatImageView)bindings[2]);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is all it takes for hasPendingBindings to
            // return false.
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
        // Any variable id is accepted and ignored, since this binding holds no variables.
        return true;
    }
}
