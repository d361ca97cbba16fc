/*
 * Binds a single string, kept in the title field, to one text view. setTitle sets bit 0x1 and
 * invalidateAll bit 0x2, and executeBindings writes the text when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cyrezo.BR;

public final class TextBinding extends TitleBinding3 {

    @NonNull
    public final AppCompatTextView textView;

    /**
     * -1 keeps hasPendingBindings true until the first pass.
     */
    public long dirtyFlags = -1L;

    public TextBinding(@NonNull final View root, @Nullable DataBindingComponent component) {
        // Two slots hold the root layout and the text view; both are found through tags, so no id
        // map is passed.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, (ViewDataBinding.IncludedLayouts) null, null));
    }

    private TextBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.textView = (AppCompatTextView) bindings[1];
        this.textView.setTag((Object) null);
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; it overwrites any pending 0x1, which mask 0x3 in
            // executeBindings covers anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, title);
        }
    }

    @Override
    public final void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Announced under BR.description, the id setVariable accepts for this setter.
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.description is accepted; any other id returns false and the value is ignored.
        if (BR.description == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

}
