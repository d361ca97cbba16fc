/*
 * Binds a confirmation dialog layout that has no variables. It maps six views and hands five of
 * them to DialogBindingBase, keeping no bound state of its own. Its dirty flag only records
 * whether the first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.R;

public final class DialogConfirmationBinding extends DialogBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1–5 of the mapped array are found by these ids; slot 0 is the tagged root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgConfirm, 1);
        sViewsWithIds.put(R.id.tvConfirmationMsg1, 2);
        sViewsWithIds.put(R.id.tvConfirmationMsg2, 3);
        sViewsWithIds.put(R.id.tvConfirmOk, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
    }

    public long mDirtyFlags;

    public DialogConfirmationBinding(
            @NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogConfirmationBinding(
            @NonNull View root,
            @Nullable DataBindingComponent bindingComponent,
            Object[] objects) {
        super(bindingComponent, root,
                (AppCompatButton) objects[5],
                (AppCompatImageView) objects[1],
                (AppCompatTextView) objects[4],
                (AppCompatTextView) objects[2],
                (AppCompatTextView) objects[3]);
        mDirtyFlags = -1L;

        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones value with 1, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only clears the pending bit.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value; nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change asks for a rebind.
        return false;
    }
}
