/*
 * Binds one date chip on a reschedule screen: the root background and both text colours follow the
 * chip's selected flag, and the day string goes into the time text view. A tap hands the chip to
 * the view model, which marks it as the selected date, loads its time slots and clears any chosen
 * slot. Setters and observed property changes record dirty bits. executeBindings snapshots those
 * bits and redraws only the groups they cover. The date state is observed as slot 0, while the
 * view model is read only when a tap arrives.
 */
package app.databinding;

import android.content.Context;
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
import com.cyrezo.ui.base.others.BindDelegate;
import com.cyrezo.ui.hto2.viewmodel.HTORescheduleViewModel;
import app.util.ObjectUtils;
import app.binding.listener.PositionClickListener;
import app.hto.state.DateViewState;
import app.hto.state.HtoFormViewState;
import app.hto.state.SlotTimeViewState;

import java.util.ArrayList;
import java.util.Iterator;

public final class HtoRescheduleBinding2 extends HtoRescheduleBinding implements PositionClickListener.PositionCallback {
    @Nullable
    public final PositionClickListener clickListener;
    // Pending rebind flags, one bit per changed variable or property
    public long dirtyFlags = -1L;

    public HtoRescheduleBinding2(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // No id map is passed. The three slots are cast below to the root layout and the two text
        // views.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, null));
    }

    private HtoRescheduleBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(rootView);
        // A single listener serves the whole chip. The callback ignores the position it receives.
        this.clickListener = new PositionClickListener(this, 1);
        // Bit 16 is the full-refresh bit, which the first pass uses to attach the listener and
        // draw everything.
        invalidateAll();
    }

    @Override // app.binding.listener.PositionClickListener.PositionCallback
    public final void onPositionSelected(int i) {
        // The chip state and view model are read when the tap happens, so the handler works on the
        // latest values set.
        DateViewState dateViewState = this.rescheduleSlot;
        HTORescheduleViewModel hTORescheduleViewModel = this.htoReschedule;
        if (hTORescheduleViewModel != null) {
            // Any chosen time slot is dropped first, because the slot list shown is about to be
            // replaced.
            hTORescheduleViewModel.uiState.setSelectedTimeSlotId(null);
            Iterator<DateViewState> dates = hTORescheduleViewModel.uiState.getHtoDatesViewStates().iterator();
            while (dates.hasNext()) {
                DateViewState next = dates.next();
                // Each date is cleared before the id test, so after the loop only dates whose id
                // equals the tapped chip's id remain selected.
                next.setSelected(false);
                if (ObjectUtils.areEqual(dateViewState.getId(), next.getId())) {
                    HtoFormViewState uiState = hTORescheduleViewModel.uiState;
                    // The tapped chip's slots are copied into a new list before going to the UI
                    // state, so the two list objects stay separate. The slot objects inside are
                    // shared.
                    ArrayList<SlotTimeViewState> slotList = new ArrayList<>(dateViewState.getHtoSlotsItemViewStateList());
                    uiState.setHtoSlotTimeViewStates(slotList);
                    HtoFormViewState dateState = hTORescheduleViewModel.uiState;
                    String date = dateViewState.getDate();
                    dateState.setSelectedDate(date);
                    next.setSelected(true);
                }
                // This runs for every date, including the matched one, so all slots start
                // unselected. Because the copied list holds the same slot objects, the newly shown
                // slots are deselected too.
                Iterator<SlotTimeViewState> slots = next.getHtoSlotsItemViewStateList().iterator();
                while (slots.hasNext()) {
                    slots.next().setSelected(false);
                }
            }
        }
    }

    @Override // app.databinding.HtoRescheduleBinding
    public final void setHtoReschedule(@Nullable HTORescheduleViewModel hTORescheduleViewModel) {
        this.htoReschedule = hTORescheduleViewModel;
        synchronized (this) {
            // Bit 2 has no test in executeBindings, so setting the view model redraws nothing.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // app.databinding.HtoRescheduleBinding
    public final void setRescheduleSlot(@Nullable DateViewState dateViewState) {
        // Observes the new date state under local id 0, so its selected and day changes reach
        // onFieldChange.
        updateRegistration(0, dateViewState);
        this.rescheduleSlot = dateViewState;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        Drawable background;
        String dayText;
        int timeColor;
        int dateColor;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DateViewState dateViewState = this.rescheduleSlot;
        String day = null;
        // Mask 29 is bits 1, 4, 8 and 16. Mask 25 drops bit 4 (selected), and mask 21 drops bit 8
        // (day). Example: only selected changes, so dirty = 4. The day stays null, the colours and
        // background are recomputed, and the text is left as it was because the 25 test fails.
        if ((dirty & 29) != 0) {
            day = (dirty & 25) == 0 ? null : dateViewState == null ? null : (String) dateViewState.getDay();
            if ((dirty & 21) != 0) {
                // safeUnbox turns a null Boolean, including the one chosen for a null state, into
                // false, so a missing state draws as unselected.
                boolean unbox = ViewDataBinding.safeUnbox(dateViewState == null ? null : (Boolean) dateViewState.getSelected());
                if ((dirty & 21) != 0) {
                    // These extra bits only record the branch taken, in the local copy. The field
                    // is untouched.
                    dirty = unbox ? dirty | 64 | 256 | 1024 : dirty | 32 | 128 | 512;
                }
                timeColor = ViewDataBinding.getColorFromResource(this.timeText, unbox ? R.color.indigo : R.color.app_color);
                dateColor = ViewDataBinding.getColorFromResource(this.dateText, unbox ? R.color.dark_grey : R.color.text_color_hint);
                Context context = this.rootLayout.getContext();
                // Selected gives indigo time text, dark grey date text and the selected
                // background. Unselected gives app colour, hint colour and the unselected
                // background.
                background = AppCompatResources.getDrawable(context, unbox ? R.drawable.bg_hto_date_selected : R.drawable.bg_hto_date_unselected);
                dayText = day;
            } else {
                // When only the day changed, the colours stay 0, but the 21 test below fails, so
                // they are never applied.
                background = null;
                timeColor = 0;
                dateColor = 0;
                dayText = day;
            }
        } else {
            background = null;
            dayText = null;
            dateColor = 0;
            timeColor = 0;
        }
        if ((21 & dirty) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, background);
            this.dateText.setTextColor(dateColor);
            this.timeText.setTextColor(timeColor);
        }
        // The listener is attached only on a full refresh, since it never changes.
        if ((dirty & 16) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirty & 25) != 0) {
            // The day string goes to the time text view. The date text view only receives its
            // colour in this method.
            this.timeText.setText(dayText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeRescheduleSlot((DateViewState) object, fieldId);
    }

    private boolean onChangeRescheduleSlot(DateViewState dateViewState, int fieldId) {
        // BR._all marks bit 1, like a new state. selected sets bit 4 and day sets bit 8. Other
        // properties return false because no view uses them.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.selected) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId != BR.day) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // BR.viewState and BR.viewModel route to their setters. Any other id returns false.
        if (BR.viewState == i) {
            setRescheduleSlot((DateViewState) obj);
        } else if (BR.viewModel != i) {
            return false;
        } else {
            setHtoReschedule((HTORescheduleViewModel) obj);
        }
        return true;
    }
}
