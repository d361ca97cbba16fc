/*
 * Binds an image-and-title layout that has no data variables: the image and title views are found
 * by id, and a binding pass only clears the dirty flag.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cyrezo.R;

public final class ImageTitleBinding extends ImageTitleLayoutBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        // Maps the two view ids to their slots in the array of 3 mapped views; slot 0 is the root
        // layout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }

    public ImageTitleBinding(@NonNull View rootView, @Nullable DataBindingComponent rootBindingComponent) {
        // Views are found by id through sViewsWithIds, not through binding tags.
        this(rootView, rootBindingComponent, mapBindings(rootBindingComponent, rootView, 3, null, sViewsWithIds));
    }

    private ImageTitleBinding(View rootView, DataBindingComponent rootBindingComponent, Object[] vps) {
        super(rootBindingComponent, rootView);
        AppCompatImageView img = (AppCompatImageView) vps[1];
        AppCompatTextView title = (AppCompatTextView) vps[2];
        ((ConstraintLayout) vps[0]).setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags so that hasPendingBindings
        // turns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int index, Object oldValue, int localFieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Every variable id is reported as handled, yet nothing is stored.
        return true;
    }
}
