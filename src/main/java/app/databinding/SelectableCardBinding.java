/*
 * Binds a card layout to one nullable Boolean supplied through BR.selected. setEnabled stores the
 * value, marks its dirty bit and requests a rebind. executeBindings then resolves both card
 * colours from resources against the card's context and applies them together. No field is
 * observed, so a new value reaches the card only through another setEnabled call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;

/**
 * Colours the card from the mEnabled flag: indigo stroke on blue_3 when mEnabled, grey_light stroke
 * on white otherwise. Bit 0x1 is the flag and 0x2 a full rebind.
 */
public final class SelectableCardBinding extends FlagTextBinding {

    /**
     * tvTitle and tvCount are found by id in slots 1 and 2 of the three-slot array, and slot 0 is
     * the card root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvCount, 2);
    }
    // views
    @NonNull
    public final MaterialCardView cardView;

    public SelectableCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SelectableCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The two text views go to the base constructor in slot order 2 then 1, so that order must
        // match its parameters.
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.cardView = (MaterialCardView) bindings[0];
        // Only the card carries a lookup tag to clear, because the text views were found by id.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x2 lies inside the 0x3 mask, so the first pass colours the card even if
                // setEnabled is never called, using the unselected colours.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout variable selected feeds setEnabled, and any other id returns false.
        if (BR.selected == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setEnabled(@Nullable Boolean Enabled) {
        // A Boolean is not observable, so the value is stored without updateRegistration.
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean mEnabled = this.mEnabled;
        int cardBackgroundColor = 0;
        int strokeColor = 0;
        boolean isEnabled = false;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read isEnabled
                    isEnabled = ViewDataBinding.safeUnbox(mEnabled);
                if((dirtyFlags & 0x3L) != 0) {
                    if(isEnabled) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read isEnabled ? @color/indigo : @color/grey_light
                    strokeColor = isEnabled ? ViewDataBinding.getColorFromResource(cardView, R.color.indigo) : ViewDataBinding.getColorFromResource(cardView, R.color.grey_light);
                    // read isEnabled ? @color/blue_3 : @color/white
                    cardBackgroundColor = isEnabled ? ViewDataBinding.getColorFromResource(cardView, R.color.blue_3) : ViewDataBinding.getColorFromResource(cardView, R.color.white);
        }
        // Background and stroke are written together under one mask, so after a pass they always
        // match the same flag.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setCardBackgroundColor(cardBackgroundColor);
            this.cardView.setStrokeColor(strokeColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
