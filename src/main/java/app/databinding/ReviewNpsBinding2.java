/*
 * Binds a SelectableOptionViewState to a row that has a checkbox, a label, a tappable root and a
 * tappable toggle area. Dirty bits are 1 for the state, 2 for the view model, 4 for
 * optionSelected, 8 for the label and 16 for a full refresh. Tapping either clickable view flips
 * optionSelected on the state object itself. The checkbox is not set at tap time; it follows the
 * next executeBindings pass, once bit 1, 4 or 16 has been marked. The state is registered as local
 * field 0, so its property changes arrive through onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.google.android.material.checkbox.MaterialCheckBox;
import app.binding.listener.PositionClickListener;
import app.home.model.SelectableOptionViewState;
import com.cyrezo.ui.home.viewModel.ReviewNpsViewModel;

public final class ReviewNpsBinding2 extends ReviewNpsBinding implements PositionClickListener.PositionCallback {

    /**
     * Starts fully set; the constructor's invalidateAll narrows it to bit 16.
     */
    public long dirtyFlags = -1L;

    /**
     * The root layout, the toggle area and the label are held here because the base binding
     * receives only the checkbox.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View toggleArea;
    @NonNull
    public final AppCompatTextView labelText;

    @Nullable
    public final PositionClickListener toggleCallback;
    @Nullable
    public final PositionClickListener rootCallback;

    public ReviewNpsBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: 0 root layout, 1 checkbox, 2 toggle area, 3 label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ReviewNpsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCheckBox) bindings[1]);
        this.checkBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toggleArea = (View) bindings[2];
        this.toggleArea.setTag(null);
        this.labelText = (AppCompatTextView) bindings[3];
        this.labelText.setTag(null);
        setRootTag(root);
        // Source id 2 belongs to the toggle area and id 1 to the root layout; onPositionSelected
        // switches on these values.
        this.toggleCallback = new PositionClickListener(this, 2);
        this.rootCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int sourceId) {
        // Both cases do the same thing, so a tap on the toggle area and a tap on the row have the
        // same effect.
        switch (sourceId) {
            case 2: {
                SelectableOptionViewState mNps = this.mNps;
                ReviewNpsViewModel mViewModel = this.mViewModel;
                // Nothing changes until both the state and a view model are bound, even though the
                // view model is not used beyond this check.
                if (mViewModel != null && mNps != null) {
                    // Example: a state of false becomes true, and a second tap returns it to
                    // false.
                    boolean selected = !mNps.getOptionSelected();
                    mNps.setOptionSelected(Boolean.valueOf(selected));
                }
                break;
            }
            case 1: {
                SelectableOptionViewState mNps = this.mNps;
                ReviewNpsViewModel mViewModel = this.mViewModel;
                if (mViewModel != null && mNps != null) {
                    boolean selected = !mNps.getOptionSelected();
                    mNps.setOptionSelected(Boolean.valueOf(selected));
                }
                break;
            }
        }
    }

    @Override
    public final void setViewModel(@Nullable ReviewNpsViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized(this) {
            // Bit 2 is outside every mask in executeBindings, so binding a view model redraws
            // nothing.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setNps(@Nullable SelectableOptionViewState mNps) {
        // Registers the state as local field 0 and replaces any earlier registration, so its
        // optionSelected and label changes set bits 4 and 8.
        updateRegistration(0, mNps);
        this.mNps = mNps;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so updates made during binding
            // queue another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SelectableOptionViewState mNps = this.mNps;
        String npsTitle = null;
        boolean optionSelected = false;

        // 0x1d is 1 | 4 | 8 | 16, covering both the checkbox and the label.
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x15 is 1 | 4 | 16; with a null state the box is unchecked.
            optionSelected = (dirtyFlags & 0x15L) != 0 && mNps != null ? mNps.getOptionSelected() : false;
            // 0x19 is 1 | 8 | 16; with a null state npsTitle stays null and the label is cleared.
            if ((dirtyFlags & 0x19L) != 0 && mNps != null) {
                npsTitle = (String) mNps.getLabel();
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, optionSelected);
        }

        // Both click listeners are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(this.rootCallback);
            this.toggleArea.setOnClickListener(this.toggleCallback);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, npsTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment discards other pending bits, which is harmless because bit 16 is in every
            // mask.
            dirtyFlags = 16L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        if (fieldIndex != 0) {
            return false;
        }
        // A change to all properties marks bit 1, which redraws both the checkbox and the label.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
        } else if (fieldId == BR.optionSelected) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
        } else if (fieldId == BR.label) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
        } else {
            // Any other property returns false, so no rebind is requested.
            return false;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The state arrives under the viewState variable id.
        if (BR.viewState == variableId) {
            setNps((SelectableOptionViewState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ReviewNpsViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }
}
