/*
 * Binds a close-account form that has no bound variables or expressions. The constructor maps
 * seven views through viewIdMap and passes only the edit text and the button to
 * InputButtonBinding. It then clears the root's tag and schedules a rebind. executeBindings only
 * consumes the dirty flags, since nothing in the layout depends on data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;

public final class CloseAccountBinding extends InputButtonBinding {

    /**
     * Fills slots 1 to 6 from these ids. Slot 0 is the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tvCloseAccount, 1);
        viewIdMap.put(R.id.tvCloseAccountMsg, 2);
        viewIdMap.put(R.id.mcvPhoneNo, 3);
        viewIdMap.put(R.id.edt, 4);
        viewIdMap.put(R.id.tvExample, 5);
        viewIdMap.put(R.id.mcvButton, 6);
    }

    public CloseAccountBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 7 slots: the root plus the six mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private CloseAccountBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only slots 4 and 6 are kept, by the superclass. The card and the three text views are
        // read into locals and then dropped.
        super(bindingComponent, root, (AppCompatEditText) bindings[4], (AppCompatButton) bindings[6]);
        MaterialCardView materialCardView = (MaterialCardView) bindings[3];
        AppCompatTextView title = (AppCompatTextView) bindings[1];
        AppCompatTextView subtitle = (AppCompatTextView) bindings[2];
        AppCompatTextView example = (AppCompatTextView) bindings[5];

        // The root is cleared of its tag and recorded as this binding's root before the first
        // rebind is scheduled.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single full-rebind value is used. No other flag bits are ever set apart from the
            // initial -1.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to react to, so field changes are ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flags is the whole pass, which makes hasPendingBindings return false
            // afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
