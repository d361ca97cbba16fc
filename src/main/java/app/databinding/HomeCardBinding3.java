/*
 * Binds a store-section card on the home screen to a HomeViewModel, so that tapping the card calls
 * onStoresClick. The click listener is built once in the constructor and attached to the card
 * during the first full rebind. It reads the view model at click time, so setViewModel only needs
 * to store the reference. The view model is not observed, so no field change ever triggers a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.listener.PositionClickListener;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.home.viewModel.HomeViewModel;

public final class HomeCardBinding3 extends ItemHomeStoreSectionBinding implements PositionClickListener.PositionCallback
{
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; only 0x2 causes any view work.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final PositionClickListener clickListener;
    @Nullable
    public static final SparseIntArray viewIndexes;
    
    static {
        
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.imageView, 2);
        viewIndexes.put(R.id.tv1, 3);
    }
    
    public HomeCardBinding3(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts)null, HomeCardBinding3.viewIndexes));
    }
    
    // The views are mapped once and handed to the superclass from the same array.
    private HomeCardBinding3(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (MaterialCardView)bindings[1]);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.card.setTag((Object)null);
        this.setRootTag(view);
        // Source id 1 is passed back to onPositionSelected, which ignores it because this binding
        // has only one listener.
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public final void onPositionSelected(final int sourceId) {
        final HomeViewModel viewModel = this.viewModel;
        // A tap before any view model is set, or after it is set to null, does nothing.
        if (viewModel != null) {
            viewModel.onStoresClick();
        }
    }
    
    @Override
    public final void setViewModel(@Nullable final HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll sets 0x2, so the listener is attached on the first pass and is not
        // reattached when the view model changes.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.card.setOnClickListener(this.clickListener);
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        switch (variableId) {
            case BR.viewModel: {
                this.setViewModel((HomeViewModel)variable);
                return true;
            }
            default:
                return false;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is registered through updateRegistration, so there are no observed fields to
        // handle.
        return false;
    }
}
