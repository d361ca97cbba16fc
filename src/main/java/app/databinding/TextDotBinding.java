/*
 * Shows a single title string in a text view inside a constraint layout. setTitle, reached
 * directly or through setVariable, stores the text, marks bit 1 in mDirtyFlags and requests a
 * rebind. executeBindings then copies the title into the text view. Bit 2 is the full invalidation
 * raised at construction and by invalidateAll.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;

public final class TextDotBinding extends DataBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    @NonNull
    public final AppCompatTextView mboundView1;

    static {
        sViewsWithIds.put(R.id.tvDot, 2);
    }

    public TextDotBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        // Three slots: 0 is the root layout, 1 the bound text view and 2 the tvDot view.
        Object[] objArr = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[1];
        this.mboundView1 = appCompatTextView2;
        appCompatTextView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The title is a plain string and nothing is registered for observation, so field changes
        // never trigger a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.title;
        // Mask 3 matches both the title bit and the invalidation bit, so setting a title or a full
        // invalidation rewrites the text. A null title clears it.
        long j = dirtyFlags & 3;
        String str2 = null;
        if (j != 0 && str != null) {
            str2 = str;
        }
        if (j != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, str2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.description is accepted and routed to setTitle; other ids return false.
        if (BR.description == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override // app.databinding.DataBindingBase
    public final void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
}
