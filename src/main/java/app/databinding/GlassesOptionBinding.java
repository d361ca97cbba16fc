/*
 * Pushes an EyeglassesCollectionViewState into a title text view and a RecyclerView list, and
 * redraws only the parts whose data changed. setVariable and onChangeViewState record changes as
 * bits in dirtyFlags: 0x1 for the whole state, 0x4 for the title and 0x8 for the summary list.
 * invalidateAll sets 0x10. executeBindings takes and clears these bits under the lock, then reads
 * and binds only the properties whose masks match. Registration slot 0 links the bound state to
 * onFieldChange, so property notifications from the state arrive as more bits. setVariable accepts
 * the view model id but keeps no reference to it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.cyrezo.ui.home.viewModel.GlassesOptionViewModel;

import app.binding.adapter.BindingAdapters;
import app.home.model.EyeglassesCollectionViewState;
import model.StringResource;

import java.util.ArrayList;

/**
 * Binding for the glasses option layout: a title and a list of options.
 */
public final class GlassesOptionBinding extends RecyclerBinding2 {

    /**
     * Every bit is set at first, but the constructor's invalidateAll replaces this with 0x10
     * before any bind runs; reads and writes go through synchronized blocks on this binding.
     */
    public long dirtyFlags = -1L;

    public GlassesOptionBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Three slots are mapped by tag with no id table: slot 0 is the root ConstraintLayout,
        // slot 1 the title text and slot 2 the RecyclerView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private GlassesOptionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RecyclerView) bindings[2]).setTag(null);
        ((AppCompatTextView) bindings[1]).setTag(null);
        setRootTag(view);
        // Starts the first full bind: 0x10 is in both masks in executeBindings, so the title and
        // the list are both set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        ArrayList recyclerListViewState = null;
        StringResource titleStringViewState = null;
        // Copying and zeroing the flags together means a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EyeglassesCollectionViewState viewState = this.viewState;
        // 0x1d joins every flag bit (0x1, 0x4, 0x8, 0x10); 0x19 covers list changes and 0x15
        // covers title changes. For example, a title-only notification leaves 0x4, which matches
        // 0x15 but not 0x19, so the recycler is left alone.
        if ((0x1dL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                // With no view state, the list and title stay null and are handed to the adapters
                // as null.
                if (viewState != null) {
                    recyclerListViewState = (ArrayList) viewState.getSummaryViewStates();
                }
            }
            if ((dirtyFlags & 0x15L) != 0L) {
                if (viewState != null) {
                    titleStringViewState = (StringResource) viewState.getTitleStringViewState();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            BindingAdapters.bindItemsRecycler(this.recyclerView, recyclerListViewState);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            BindingAdapters.bindText(this.emptyTextView, titleStringViewState);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, since 0x10 already forces every property of
            // the current state to be rebound.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            EyeglassesCollectionViewState viewState = (EyeglassesCollectionViewState) variable;
            // Registration slot 0 moves the property listener from the old state to this one; its
            // notifications then reach onFieldChange as localFieldId 0.
            updateRegistration(0, viewState);
            this.viewState = viewState;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewState);
            super.requestRebind();
        } else if (BR.viewModel == variableId) {
            // Only the cast happens here; nothing is stored, yet true is returned.
            GlassesOptionViewModel viewModel = (GlassesOptionViewModel) variable;
        } else {
            // Unknown ids return false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewState((EyeglassesCollectionViewState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewState(EyeglassesCollectionViewState ViewState, int fieldId) {
        // BR._all means every property may have changed, so it sets 0x1, which both masks include;
        // unrecognised field ids return false and add no bits.
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.titleStringViewState) {
            synchronized (this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.summaryViewStates) {
            synchronized (this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

}
