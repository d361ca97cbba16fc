/*
 * Binds one date item: its day text, plus a background and text colours that follow the date's
 * selected flag. A tap makes the view model's form state select this date. It marks only the
 * matching date, copies that date's slot list into the form state, records the date and clears
 * every slot selection. Setters and field callbacks only set bits in mDirtyFlags, and
 * executeBindings clears them and updates the views whose mask matches. The bits are 0x1 for a new
 * state, 0x2 for a new view model, 0x4 for a selected change, 0x8 for a day change and 0x10 for a
 * full rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel;

import java.util.ArrayList;

import app.binding.listener.PositionClickListener;
import app.hto.state.DateViewState;
import app.hto.state.HtoFormViewState;
import app.hto.state.SlotTimeViewState;
import app.util.ObjectUtils;

public final class HtoDateItemBinding extends HtoDetailBinding implements PositionClickListener.PositionCallback {

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * single full-rebind bit 0x10.
     */
    public long mDirtyFlags = -1L;

    // Binding Data
    @Nullable
    public final PositionClickListener mCallback;

    public HtoDateItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private HtoDateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Works only on the view model's uiState, not on this binding's views. The bound date state's
     * id is read with no null check, so a date state must be set before a tap arrives. The
     * selected slot id is cleared first because the slot list is about to be replaced.
     */
    @Override
    public final void onPositionSelected(final int position) {
        DateViewState dateViewState = mHtoState;
        HTOViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.uiState.setSelectedTimeSlotId(null);
            // Each date is deselected before the comparison, so only dates whose id equals the
            // tapped one end up selected, and none are selected if no id matches.
            for (DateViewState dateViewState1 : mViewModel.uiState.getHtoDatesViewStates()) {
                dateViewState1.setSelected(false);

                boolean isEqual = ObjectUtils.isEqual(dateViewState.getId(), dateViewState1.getId());
                if (isEqual) {
                    HtoFormViewState uiState = mViewModel.uiState;
                    // The new ArrayList holds the same slot objects, so the loop below that clears
                    // each date's slots also clears the ones now held by the form state.
                    uiState.setHtoSlotTimeViewStates(new ArrayList<>(dateViewState.getHtoSlotsItemViewStateList()));
                    HtoFormViewState uiState1 = mViewModel.uiState;
                    uiState1.setSelectedDate(dateViewState.getDate());
                    dateViewState1.setSelected(true);
                }

                // Runs for every date, the matched one included, so no slot stays selected after a
                // date change.
                for (SlotTimeViewState slotTimeViewState : dateViewState1.getHtoSlotsItemViewStateList()) {
                    slotTimeViewState.setSelected(false);
                }
            }
        }
    }

    @Override
    public final void setViewModel(@Nullable HTOViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setHtoState(@Nullable DateViewState mHtoState) {
        // Registers the new state as local field 0, so its selected and day changes come back
        // through onFieldChange.
        updateRegistration(0, mHtoState);
        this.mHtoState = mHtoState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    // Binding update
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock the setters use, so a bit set during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DateViewState mHtoState = this.mHtoState;
        String day = null;
        int colorHtoDateDay = 0;
        int colorHtoDateMonth = 0;
        Drawable drawableDate = null;
        // 25 is 0x10|0x8|0x1: a full rebind, a day change or a new state.
        if ((dirtyFlags & 25L) != 0) {
            if (mHtoState != null) {
                // read mHtoState.day
                day = (String) mHtoState.getDay();
            }
        }
        // 21 is 0x10|0x4|0x1: a full rebind, a selected change or a new state. The background and
        // both text colours are always recomputed together.
        if ((dirtyFlags & 21L) != 0) {
            // safeUnbox turns a null state or a null flag into false, so an unbound item looks
            // unselected.
            boolean selectedState = ViewDataBinding.safeUnbox(mHtoState != null
                    ? (Boolean) mHtoState.getSelected()
                    : null);
            if((dirtyFlags & 21L) != 0) {
                if(selectedState) {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                    dirtyFlags |= 512L;
                }
            }
            // Example: selected true gives indigo day text, a dark_grey title and
            // bg_hto_date_selected; false gives app_color, text_color_hint and
            // bg_hto_date_unselected.
            colorHtoDateDay = getColorFromResource(this.subtitleText, selectedState ? R.color.indigo : R.color.app_color);
            colorHtoDateMonth = getColorFromResource(this.titleText, selectedState ? R.color.dark_grey : R.color.text_color_hint);
            drawableDate = AppCompatResources.getDrawable(selectedState ? this.root.getContext() : this.root.getContext(), selectedState ? R.drawable.bg_hto_date_selected : R.drawable.bg_hto_date_unselected);
        }
        if ((dirtyFlags & 21L) != 0) {
            ViewBindingAdapter.setBackground(this.root, drawableDate);
            this.titleText.setTextColor(colorHtoDateMonth);
            this.subtitleText.setTextColor(colorHtoDateDay);
        }
        // Only a full rebind attaches the click listener.
        if ((dirtyFlags & 16L) != 0) {
            this.root.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 25L) != 0) {
            this.subtitleText.setText(day);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            this.setHtoState((DateViewState) variable);
        } else if (BR.viewModel == variableId) {
            this.setViewModel((HTOViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHtoState((DateViewState) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each observed field its own bit, so a day change does not recolour the item and a
     * selection change does not reset the text. The _all id counts as a new state, and other ids
     * return false.
     */
    private boolean onChangeHtoState(DateViewState mHtoState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.day) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

}
