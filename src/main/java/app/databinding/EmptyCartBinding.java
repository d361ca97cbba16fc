/*
 * Binds the empty-cart layout, which has no variables and no binding expressions. mapBindings
 * fills eight slots from the root and the ids in sViewsWithIds, and the constructor passes slots 7
 * and 2 to the superclass. The dirty flags only go from 1 to 0, so executeBindings never touches a
 * view.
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

public final class EmptyCartBinding extends ButtonImageBinding {

    /**
     * Maps each view id to its slot in the mapBindings array, with slot 0 reserved for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public EmptyCartBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Eight slots: 0 is the root ConstraintLayout and 1 to 7 follow sViewsWithIds. Slot 7
        // (button) and slot 2 (imageView) are handed to the superclass.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private EmptyCartBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view, (AppCompatButton) mapBindings[7], (AppCompatImageView) mapBindings[2]);
        AppCompatImageView appCompatImageView = (AppCompatImageView) mapBindings[1];
        AppCompatTextView appCompatTextView = (AppCompatTextView) mapBindings[3];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) mapBindings[4];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) mapBindings[5];
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) mapBindings[6];
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        // Tags the root view so it can be mapped back to this binding instance.
        setRootTag(view);
        // Sets the dirty flag and schedules the first executeBindings call.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags.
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
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Runs before any constructor, so mapBindings always receives the filled map with slots 1
        // to 7.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView1, 1);
        sparseIntArray.put(R.id.imageView2, 2);
        sparseIntArray.put(R.id.textView1, 3);
        sparseIntArray.put(R.id.textView2, 4);
        sparseIntArray.put(R.id.textView3, 5);
        sparseIntArray.put(R.id.textView4, 6);
        sparseIntArray.put(R.id.btnContinueShopping, 7);
    }
}
