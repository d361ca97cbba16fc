/*
 * Binds a layout made of one DatePicker that has no bound values. The constructor takes the view
 * and schedules a first pass. The dirty flags only record whether a rebind is pending, and
 * executeBindings clears them without touching the view.
 */
package app.databinding;

import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DatePickerBinding2 extends DatePickerBinding {
    public long mDirtyFlags = -1L;

    public DatePickerBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // One slot is mapped, and slot 0 is the root, cast to DatePicker.
        super(bindingComponent, root, (DatePicker) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.datePicker.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so clearing the flags only makes hasPendingBindings report false until
        // invalidateAll runs again.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
