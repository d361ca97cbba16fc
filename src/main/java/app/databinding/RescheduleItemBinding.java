/*
 * Binds one reschedule time slot (SlotTimeViewState) to a row that shows either rootLayout or
 * rescheduleContainer depending on the slot's availability. A tap on rootLayout updates the
 * selection in an HTORescheduleViewModel. setRescheduleInfo registers the slot as observable 0,
 * and its selected, availability and startTime notifications arrive through onFieldChange as
 * separate dirty bits. executeBindings consumes the bits: availability decides which container is
 * visible, selection picks rootLayout's background and messageText's colour, and the start time
 * fills both texts. onPositionSelected rewrites the selected flag on every slot in the view
 * model's uiState and stores the chosen slot id in the form state.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.hto.state.HtoFormViewState;
import app.hto.state.SlotTimeViewState;
import app.util.ObjectUtils;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.hto2.viewmodel.HTORescheduleViewModel;

public final class RescheduleItemBinding extends HtoRescheduleBinding3 implements app.binding.listener.PositionClickListener.PositionCallback {

    // holder for pending notifications
    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rescheduleContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;

    @Nullable
    public final app.binding.listener.PositionClickListener callback;

    // region constructor
    public RescheduleItemBinding(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // There are five views: objs[0] is the outer root, objs[1] (a ConstraintLayout) and
        // objs[2] (a text view) go to the superclass, objs[3] is rescheduleContainer and objs[4]
        // is valueText.
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private RescheduleItemBinding(
            androidx.databinding.DataBindingComponent component,
            android.view.View view,
            Object[] objs
        ) {
        super(
            component,
            view,
            ((androidx.constraintlayout.widget.ConstraintLayout) objs[1]),
            ((androidx.appcompat.widget.AppCompatTextView) objs[2])
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        this.rescheduleContainer = (androidx.constraintlayout.widget.ConstraintLayout) objs[3];
        this.rescheduleContainer.setTag(null);
        this.valueText = (androidx.appcompat.widget.AppCompatTextView) objs[4];
        this.valueText.setTag(null);
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);

        setRootTag(view);
        // This is the only callback, and its source id 1 is never checked, since only rootLayout
        // uses it.
        this.callback = new app.binding.listener.PositionClickListener(this, 1);
        invalidateAll();
    }
    // endregion

    // region on interface invoke listener
    @Override
    public final void onPositionSelected(int sourceId) {
        // Both are read at tap time. rescheduleInfo is dereferenced inside the loop, so a slot
        // must be set before the row can be tapped.
        SlotTimeViewState rescheduleInfo = this.mRescheduleInfo;
        HTORescheduleViewModel htoRescheduleViewModel = this.mHtoRescheduleViewModel;
        // With no view model the tap does nothing.
        if (htoRescheduleViewModel != null) {
            // only the slot matching the clicked one stays selected
            for (SlotTimeViewState slot : htoRescheduleViewModel.uiState.getHtoSlotTimeViewStates()) {
                // If several slots share the tapped id, each one ends selected and
                // setSelectedTimeSlotId is called for each, so the form keeps the last one's slot
                // id.
                slot.setSelected(Boolean.FALSE);
                if (ObjectUtils.areEqual(slot.getId(), rescheduleInfo.getId())) {
                    HtoFormViewState formViewState = htoRescheduleViewModel.uiState;
                    // The selected slot's id is stored, and null becomes an empty string so
                    // setSelectedTimeSlotId always receives a non-null value.
                    String value = (String) slot.getSlotId();
                    if (value == null) {
                        value = "";
                    }
                    formViewState.setSelectedTimeSlotId(value);
                    slot.setSelected(Boolean.TRUE);
                }
            }
        }
    }
    // endregion

    // region property setters
    @Override
    public final void setHtoRescheduleViewModel(@Nullable HTORescheduleViewModel viewModel) {
        // Sets 0x2, which no mask in executeBindings tests, because the model is read only when a
        // tap arrives.
        this.mHtoRescheduleViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setRescheduleInfo(@Nullable SlotTimeViewState rescheduleInfo) {
        // Registering under slot 0 moves notifications from any previous slot to this one, which
        // is how selection changes made by a tap can reach this row.
        updateRegistration(0, rescheduleInfo);
        this.mRescheduleInfo = rescheduleInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    // endregion

    // region execute bindings
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SlotTimeViewState rescheduleInfo = this.mRescheduleInfo;
        int rescheduleContainerVisibility = 0;
        int rootLayoutVisibility = 0;
        int messageTextColor = 0;
        android.graphics.drawable.Drawable rootLayoutBackground = null;
        java.lang.String startTime = null;

        // Bits: 0x1 slot replaced, 0x4 selected, 0x8 availability, 0x10 start time, 0x20 full
        // invalidation. 0x29, 0x25 and 0x31 each add one field bit to 0x1|0x20, and 0x3d is their
        // union.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                java.lang.Boolean availability = null;
                if (rescheduleInfo != null) {
                    availability = (java.lang.Boolean) rescheduleInfo.getAvailability();
                }
                // A null slot or a null availability unboxes to false, so such a slot is shown as
                // unavailable.
                boolean available = ViewDataBinding.safeUnbox(availability);
                if ((dirtyFlags & 0x29L) != 0) {
                    dirtyFlags |= ((available) ? (0x200L | 0x800L) : (0x100L | 0x400L));
                }
                // 8 and 0 are View.GONE and View.VISIBLE. An available slot hides
                // rescheduleContainer and shows rootLayout, an unavailable one does the reverse,
                // so exactly one of the two is visible.
                rescheduleContainerVisibility = ((available) ? (8) : (0));
                rootLayoutVisibility = ((available) ? (0) : (8));
            }
            if ((dirtyFlags & 0x25L) != 0) {
                java.lang.Boolean selection = null;
                if (rescheduleInfo != null) {
                    selection = (java.lang.Boolean) rescheduleInfo.getSelected();
                }
                boolean selected = ViewDataBinding.safeUnbox(selection);
                if ((dirtyFlags & 0x25L) != 0) {
                    dirtyFlags |= ((selected) ? (0x80L | 0x2000L) : (0x40L | 0x1000L));
                }
                // Selected slots get bg_button7 with indigo text. Unselected slots, including a
                // null selection, get bg_button4 with teal_200 text.
                rootLayoutBackground = AppCompatResources.getDrawable(this.rootLayout.getContext(),
                        ((selected) ? (R.drawable.bg_button7) : (R.drawable.bg_button4)));
                messageTextColor = ViewDataBinding.getColorFromResource(this.messageText,
                        ((selected) ? (R.color.indigo) : (R.color.teal_200)));
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (rescheduleInfo != null) {
                    startTime = (java.lang.String) rescheduleInfo.getStartTime();
                }
            }
        }

        if ((dirtyFlags & 0x29L) != 0) {
            this.rescheduleContainer.setVisibility(rescheduleContainerVisibility);
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Both texts receive the same start time, and a null slot clears both.
            this.valueText.setText(startTime);
            this.messageText.setText(startTime);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutBackground);
            this.messageText.setTextColor(messageTextColor);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is attached only on a full invalidation. It sits on rootLayout, which
            // is GONE for unavailable slots, so only available slots can be tapped.
            this.rootLayout.setOnClickListener(this.callback);
        }
    }
    // endregion

    // region hasPendingBindings
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // endregion

    // region invalidateAll
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x20 is in every mask and is the only bit for the click listener, so a full
            // invalidation redoes every view and reattaches the listener.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    // endregion

    // region onPropertyChange
    @Override
    public final boolean onFieldChange(int index, Object sender, int sub) {
        switch (index) {
        case 0 :
            return onChangeRescheduleInfo((SlotTimeViewState) sender, sub);
        }
        return false;
    }

    /**
     * For example, if a slot notifies BR.selected after a tap, 0x4 is set. Only the 0x25 mask
     * contains 0x4, so just the background and text colour are redone. Unknown field ids return
     * false.
     */
    private boolean onChangeRescheduleInfo(SlotTimeViewState object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.availability) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.startTime) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    // endregion

    // region setVariable
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // A value of the wrong type fails the cast in these calls. Any other variable id returns
        // false and binds nothing.
        switch(variableId) {
            case BR.viewState :
                setRescheduleInfo((SlotTimeViewState) variable);
                return true;
            case BR.viewModel :
                setHtoRescheduleViewModel((HTORescheduleViewModel) variable);
                return true;
        }
        return false;
    }
    // endregion

}
