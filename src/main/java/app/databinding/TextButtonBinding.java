/*
 * Binds a layout of two text views and one button, with no variables or expressions. The
 * constructor maps four slots through sViewsWithIds and passes only the button in slot 3 to the
 * superclass. The dirty flag is set to 1 on construction and cleared to 0 by executeBindings,
 * which changes no view.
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

public final class TextButtonBinding extends SingleButtonBinding2 {

    /**
     * Maps the ids tv, tv2 and btn to slots 1, 2 and 3, with slot 0 for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public TextButtonBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private TextButtonBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // The button must sit in slot 3 because the id map places btn there.
        super(dataBindingComponent, view, (AppCompatButton) mapBindings[3]);
        AppCompatTextView appCompatTextView = (AppCompatTextView) mapBindings[1];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) mapBindings[2];
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        setRootTag(view);
        // Marks the binding dirty and requests the first pass.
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
        // Every variable id is reported as handled, yet none is kept.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        // The static block fills this map before mapBindings can read it in a constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv, 1);
        sparseIntArray.put(R.id.tv2, 2);
        sparseIntArray.put(R.id.btn, 3);
    }
}
