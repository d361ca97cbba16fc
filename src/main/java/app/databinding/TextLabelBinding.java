/*
 * Shows the tAndC text of a TermsState in a single label. Bit 0x1 marks a new state object, 0x2 a
 * tAndC change and 0x4 a full rebind, and since all three feed the one label, executeBindings uses
 * the single mask 0x7 for both reading and writing.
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

import app.cart.state.TermsState;
import com.cyrezo.BR;

public final class TextLabelBinding extends ItemTAndCBinding {

    // views
    @NonNull
    public final AppCompatTextView label;

    // State
    public long dirtyFlags = -1L;

    public TextLabelBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Two slots: 0 is the outer layout, whose tag is cleared but which no field keeps, and 1
        // is the label.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        final ConstraintLayout _currentLayout = (ConstraintLayout) bindings[0];
        _currentLayout.setTag(null);
        this.label = (AppCompatTextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit so the first pass writes the label.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, and a value of the wrong type throws ClassCastException
        // at the cast.
        if (BR.viewState == variableId) {
            setOption((TermsState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setOption(@Nullable TermsState Option) {
        // Registers the state under local id 0 so a tAndC change comes back through onFieldChange.
        updateRegistration(0, Option);
        this.option = Option;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOption((TermsState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOption(TermsState Option, int fieldId) {
        // Both BR._all and tAndC end in the same label write, because 0x1 and 0x2 both fall inside
        // mask 0x7.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tAndC) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving during binding is kept for the
        // next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String optionterms = null;
        TermsState option = this.option;

        if ((dirtyFlags & 0x7L) != 0) {
            if (option != null) {
                optionterms = (String) option.getTAndC();
            }
        }
        // A null state leaves the text null, which blanks the label.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.label, optionterms);
        }
    }
}
