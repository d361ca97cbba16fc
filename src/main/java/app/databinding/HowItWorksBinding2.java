/*
 * Binds a fixed help layout that has no data variables. The public constructor has
 * ViewDataBinding.mapBindings collect the views of the inflated root into a 28-slot array, indexed
 * by sViewsWithIds, and passes slots 27 and 7 to the ActionTextBinding superclass. The dirty flag
 * only records whether a pass is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.R;

public final class HowItWorksBinding2 extends ActionTextBinding {

    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 is taken by the root, which
     * the constructor casts to ConstraintLayout, so the mapped slots run from 1 to 27.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_how_it_works, 3);
        sViewsWithIds.put(R.id.divider_1, 4);
        sViewsWithIds.put(R.id.cl_point1, 5);
        sViewsWithIds.put(R.id.rl_point1, 6);
        sViewsWithIds.put(R.id.tv_point1, 7);
        sViewsWithIds.put(R.id.iv_img_point1, 8);
        sViewsWithIds.put(R.id.cl_point2, 9);
        sViewsWithIds.put(R.id.rl_point2, 10);
        sViewsWithIds.put(R.id.tv_point2, 11);
        sViewsWithIds.put(R.id.iv_img_point2, 12);
        sViewsWithIds.put(R.id.cl_point3, 13);
        sViewsWithIds.put(R.id.rl_point3, 14);
        sViewsWithIds.put(R.id.tv_point3, 15);
        sViewsWithIds.put(R.id.iv_img_point3, 16);
        sViewsWithIds.put(R.id.cl_point4, 17);
        sViewsWithIds.put(R.id.rl_point4, 18);
        sViewsWithIds.put(R.id.tv_point4, 19);
        sViewsWithIds.put(R.id.iv_img_point4, 20);
        sViewsWithIds.put(R.id.cl_point5, 21);
        sViewsWithIds.put(R.id.rl_point5, 22);
        sViewsWithIds.put(R.id.tv_point5_title, 23);
        sViewsWithIds.put(R.id.tv_point5, 24);
        sViewsWithIds.put(R.id.tv_so_what, 25);
        sViewsWithIds.put(R.id.ivSmile, 26);
        sViewsWithIds.put(R.id.btnContinue, 27);
    }

    /**
     * The all-ones start value never survives construction, because the constructor ends with
     * invalidateAll, which sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public HowItWorksBinding2(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // 28 is the array size: the root in slot 0 plus the 27 mapped slots.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 28, null, sViewsWithIds));
    }

    private HowItWorksBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 27 is actionButton and slot 7 is tv_point1. These indices must follow sViewsWithIds.
        super(bindingComponent, rootView, (AppCompatButton) bindings[27], (AppCompatTextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding.
        setRootTag(rootView);
        // Leaves the binding pending, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Runs outside the lock, after the flag is already set.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id even though nothing is stored, so a caller never sees a
        // variable rejected.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and afterwards hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
