/*
 * Binds a fixed explanatory screen whose root is a ConstraintLayout holding a title, four numbered
 * points, a closing message and a continue button. The static id table tells the view mapper which
 * array slot each id-tagged view lands in. The parent binding receives only the button and the
 * title text view from that array. No variables are bound, so the dirty flag only reports whether
 * a rebind is pending, and executing the bindings just clears it.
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

public final class HowItWorksBinding extends ButtonTextBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.nested_scroll_view, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_how_it_works, 3);
        viewsWithIds.put(R.id.divider_1, 4);
        viewsWithIds.put(R.id.cl_point1, 5);
        viewsWithIds.put(R.id.rl_point1, 6);
        viewsWithIds.put(R.id.tv_point1, 7);
        viewsWithIds.put(R.id.iv_img_point1, 8);
        viewsWithIds.put(R.id.cl_point2, 9);
        viewsWithIds.put(R.id.rl_point2, 10);
        viewsWithIds.put(R.id.tv_point2, 11);
        viewsWithIds.put(R.id.iv_img_point2, 12);
        viewsWithIds.put(R.id.cl_point3, 13);
        viewsWithIds.put(R.id.rl_point3, 14);
        viewsWithIds.put(R.id.tv_point3, 15);
        viewsWithIds.put(R.id.iv_img_point3, 16);
        viewsWithIds.put(R.id.cl_point4, 17);
        viewsWithIds.put(R.id.rl_point4, 18);
        viewsWithIds.put(R.id.tv_point4_title, 19);
        viewsWithIds.put(R.id.tv_point4, 20);
        viewsWithIds.put(R.id.tv_so_what, 21);
        viewsWithIds.put(R.id.ivSmile, 22);
        viewsWithIds.put(R.id.btnContinue, 23);
    }

    public HowItWorksBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The array has 24 slots because index 0 holds the root and the table above fills indices
        // 1 to 23, so the highest slot, 23, still fits.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 24, null, viewsWithIds));
    }

    private HowItWorksBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        // Slot 23 is btnContinue and slot 2 is tv_title, matching the indices put into
        // viewsWithIds.
        super(dataBindingComponent, view, (AppCompatButton) bindings[23], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no bound variables there is nothing to push into views, so executing only
            // clears the pending state.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
