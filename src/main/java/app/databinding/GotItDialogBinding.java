/*
 * Binds a dialog layout that has no variables and no observed fields. It only locates the card,
 * the emoji image and the two message text views for the superclass and clears the root's tag, so
 * each rebind just resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;

@SuppressWarnings("unchecked")
public final class GotItDialogBinding extends CardSummaryBinding {
    @Nullable
    public static final SparseIntArray viewIndices = new SparseIntArray();
    static {
        // Five views are found by id into slots 1 to 5; slot 0 is the root CoordinatorLayout, so
        // six slots are mapped.
        viewIndices.put(R.id.clCreateView, 1);
        viewIndices.put(R.id.emoji, 2);
        viewIndices.put(R.id.tvMessage, 3);
        viewIndices.put(R.id.tvDescription, 4);
        viewIndices.put(R.id.btnGotIt, 5);
    }
    public long mDirtyFlags = -1L;
    
    @SuppressWarnings({"unchecked", "RestrictedApi"})
    public GotItDialogBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, viewIndices));
    }

    private GotItDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        // The card comes from slot 5, the emoji from slot 2, and the description and message text
        // views from slots 4 and 3.
        super(bindingComponent, rootView, ((MaterialCardView) bindings[5]), ((AppCompatImageView) bindings[2]), ((AppCompatTextView) bindings[4]), ((AppCompatTextView) bindings[3]));
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        // Nothing here depends on data, so binding only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is ever registered, so no field change can mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as handled, and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }
}
