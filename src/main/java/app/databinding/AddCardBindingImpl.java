/*
 * Maps the layout's views into slots, then sets and clears dirty bits so that only the affected
 * views are rebound. The constructor calls invalidateAll, so the first pass updates everything.
 * Each setter stores its variable, ORs in its bit and requests a rebind. onFieldChange marks bits
 * when the registered card state reports a change. executeBindings takes and clears the bits under
 * the lock, then updates the text and error views, the switch listener, or both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cards.state.CardFormViewModel;
import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.card.viewModel.AddCardViewModel;

/**
 * Binds the add-card form state and its view model to fragment_add_card. mDirtyFlags bits: 1 card
 * state set or changed as a whole, 2 one of its fields changed, 4 view model set, 8 full invalidation.
 */
public final class AddCardBindingImpl extends AddCardBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit reads dirty; the constructor replaces it with 8 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 0 is the root; the six views follow in the order of the binding's fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardIcon, 1);
        sViewsWithIds.put(R.id.saveCardSwitch, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.labelText, 4);
        sViewsWithIds.put(R.id.hintText, 5);
        sViewsWithIds.put(R.id.errorText, 6);
    }

    public AddCardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots, the root plus the six ids above, each filled by mapBindings with the view
        // found for that id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AddCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[1],
                (SwitchCompat) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Lets ViewDataBinding look this binding up again from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 8 passes both masks: 8 & 11 and 8 & 12 are both
            // nonzero.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has views to update.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller knows this layout has no such variable, and a
        // value of the wrong type throws ClassCastException.
        if (BR.viewState == variableId) {
            setCardState((CardFormViewModel) variable);
        } else if (BR.viewModel == variableId) {
            setAddCard((AddCardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCardState(@Nullable CardFormViewModel cardState) {
        // Registered in observable slot 0, so its field changes reach onFieldChange.
        updateRegistration(0, cardState);
        this.cardState = cardState;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public void setAddCard(@Nullable AddCardViewModel addCard) {
        this.addCard = addCard;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            // A BR._all notice counts as a whole-state change (bit 1) and a single field as bit 2;
            // both fall under mask 11.
            mDirtyFlags |= fieldId == BR._all ? 1 : 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are read and cleared together under the lock, a change that
            // arrives during binding sets new bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        CardFormViewModel state = this.cardState;
        AddCardViewModel viewModel = this.addCard;
        // 11 is 1|2|8. Example: after only setAddCard the flags are 4, so 4 & 11 = 0 leaves the
        // texts alone and 4 & 12 = 4 rebinds the listener.
        if ((dirtyFlags & 11) != 0) {
            // A null state clears both texts and hides the error line.
            String brand = state != null ? state.getCardBrand() : null;
            String expiry = state != null ? state.getExpiryText() : null;
            // The error line shows while any one field of the form is flagged.
            boolean fieldError = state != null && (Boolean.TRUE.equals(state.getShowCardHolderNameError())
                    || Boolean.TRUE.equals(state.getShowCardNumberError())
                    || Boolean.TRUE.equals(state.getShowExpiryDateError())
                    || Boolean.TRUE.equals(state.getShowCvvError()));
            TextViewBindingAdapter.setText(this.titleText, brand);
            TextViewBindingAdapter.setText(this.labelText, expiry);
            this.errorText.setVisibility(fieldError ? View.VISIBLE : View.GONE);
        }
        // 12 is 4|8, so field changes of the card state never touch the switch listener.
        if ((dirtyFlags & 12) != 0) {
            // A null view model removes the listener.
            this.saveCardSwitch.setOnCheckedChangeListener(viewModel != null ? viewModel.getSaveCardListener() : null);
        }
    }
}
