/*
 * Binds a confirmation layout to an HTOViewModel: the submit button and the title view each get a
 * PositionClickListener that calls back into onPositionSelected. Pending work is kept in the
 * p_flag0 bit mask: bit 1 marks a whole view-state change, bit 2 a new view model and bit 4 a full
 * invalidation. Setters and field callbacks set bits and request a rebind. executeBindings later
 * takes the mask and clears it under the same lock, then applies only what the bits call for.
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

import app.binding.listener.PositionClickListener;
import app.hto.state.HtoFormViewState;
import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel;

public final class HtoBindingImpl extends HtoBinding implements PositionClickListener.PositionCallback {
    @Nullable
    public static final SparseIntArray viewIdMap;
    @Nullable
    public final PositionClickListener changeListener;
    @Nullable
    public final PositionClickListener confirmListener;
    public long p_flag0;

    static {
        // These views have no binding expressions and are found by id instead: the scooter image
        // and the two confirmation messages go into slots 3, 4 and 5.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.imgScooter, 3);
        viewIdMap.put(R.id.tvConfirmationMsg1, 4);
        viewIdMap.put(R.id.tvConfirmationMsg2, 5);
    }

    public HtoBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills six slots: the root and the two bound views in 0 to 2, and the ids
        // from viewIdMap in 3 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private HtoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatButton) bindings[2], (AppCompatTextView) bindings[1]);
        // The -1 is replaced by invalidateAll at the end of the constructor, which sets bit 4 so
        // the first pass attaches the click listeners.
        this.p_flag0 = -1;
        this.submitButton.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.titleView.setTag((Object) null);
        setRootTag(view);
        // These ids come back as the position in onPositionSelected: 2 submits and 1 retries.
        this.confirmListener = new PositionClickListener(this, 2);
        this.changeListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable HTOViewModel htoViewModel) {
        this.viewModel = htoViewModel;
        // The bit is set under the lock so it cannot be lost while executeBindings swaps the mask
        // out. The view model is only stored, not registered for change callbacks.
        synchronized (this) {
            this.p_flag0 |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.p_flag0;
            this.p_flag0 = 0;
        }
        // Listeners are attached only on a full invalidation. A later setViewModel sets bit 2 but
        // needs no reattaching, because onPositionSelected reads this.viewModel when the click
        // happens.
        if ((dirtyFlags & 4) != 0) {
            this.submitButton.setOnClickListener(this.confirmListener);
            this.titleView.setOnClickListener(this.changeListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.p_flag0 != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.p_flag0 = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeHtoFormState((HtoFormViewState) object, fieldId);
    }

    private boolean onChangeHtoFormState(HtoFormViewState htoFormViewState, int fieldId) {
        // Only a whole-object change (BR._all) counts; returning true makes the base class
        // schedule a rebind, while false schedules nothing.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.p_flag0 |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewState == variableId) {
            HtoFormViewState htoFormViewState = (HtoFormViewState) variable;
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setViewModel((HTOViewModel) variable);
        }
        return true;
    }

    @Override
    public final void onPositionSelected(int position) {
        // Position 1 comes from the title view: it logs the change click and sends a RetryEvent.
        // Position 2 comes from the submit button and calls submitAppointment. With no view model
        // set, either click does nothing.
        if (position != 1) {
            if (position == 2) {
                HTOViewModel htoViewModel = this.viewModel;
                if (htoViewModel != null) {
                    htoViewModel.submitAppointment();
                }
            }
        } else {
            HTOViewModel htoViewModel2 = this.viewModel;
            if (htoViewModel2 != null) {
                htoViewModel2.getAnalytics().newNamedEvent("HTO - confirm popup - chenge - clicked").send();
                htoViewModel2.onEvent(HTOViewModel.ViewEvent.RetryEvent.INSTANCE);
            }
        }
    }
}
