/*
 * Binds one SlotTimeViewState to a time-slot cell, and lets a tap on the cell make that slot the
 * selected one in an HTOViewModel. Availability decides which of two layouts shows, the selected
 * flag chooses background and title color, and the start time goes into both text views. Setters
 * and property callbacks OR bits into dirtyFlags (1 item, 2 view model, 4 selected, 8
 * availability, 16 start time, 32 full invalidate) and request a rebind. executeBindings then
 * updates each group of views whose mask meets the snapshot. Taps arrive through the
 * PositionClickListener made in the constructor, which calls onPositionSelected.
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import app.binding.listener.PositionClickListener;
import app.hto.state.SlotTimeViewState;
import app.util.ObjectUtils;
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel;

public final class HtoBinding5 extends HtoBinding4 implements PositionClickListener.PositionCallback {

    // Bit set of bound values that still have to be pushed to the views.
    public long dirtyFlags = -1L;

    @Nullable
    public final PositionClickListener clickHandler;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView labelView;

    public HtoBinding5(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings finds five views: entry 0 is the root, entries 1 and 2 go to the base class,
        // 3 becomes container and 4 labelView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private HtoBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        container = (ConstraintLayout) bindings[3];
        container.setTag(null);

        labelView = (AppCompatTextView) bindings[4];
        labelView.setTag(null);

        rootLayout.setTag(null);

        titleText.setTag(null);

        setRootTag(root);

        // Only id 1 is used, and this binding is the callback the listener reports to.
        clickHandler = new PositionClickListener(this, 1);

        // Sets bit 32 so the first pass fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int position) {
        // The position argument is not read, since a single listener feeds this method; nothing
        // happens while no view model is bound.
        SlotTimeViewState item = this.htoItem;
        HTOViewModel viewModel = this.htoViewModel;
        if (viewModel != null) {
            // Every slot in the view model's state is cleared, and each slot whose id equals this
            // cell's item id is set selected and has its slot id stored. For slots A, B and C with
            // a tap on B, A and C end up unselected, B selected, and B's slot id becomes the
            // selected time slot id. A null slot id is stored as an empty string.
            for (SlotTimeViewState slotItem : viewModel.uiState.getHtoSlotTimeViewStates()) {
                slotItem.setSelected(false);
                if (ObjectUtils.isEqual(slotItem.getId(), item.getId())) {
                    String slotId = (String) slotItem.getSlotId();
                    if (slotId == null) {
                        slotId = "";
                    }
                    viewModel.uiState.setSelectedTimeSlotId(slotId);
                    slotItem.setSelected(true);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String startTimeValue = null;
        int titleTextColor = 0;
        int containerVisibility = 0;
        int rootLayoutVisibility = 0;
        Drawable rootDrawable = null;
        boolean isSelected = false;
        boolean isAvailable = false;

        if ((dirtyFlags & 41L) != 0L) {
            // 41 is 1|8|32. safeUnbox maps a null item or null flag to false. Available shows
            // rootLayout and hides container; false or no item shows container and hides
            // rootLayout, so one of the two is visible.
            isAvailable = safeUnbox(htoItem == null ? null : (Boolean) htoItem.getAvailability());
            if ((dirtyFlags & 41L) != 0L) {
                dirtyFlags |= isAvailable ? 0x200L | 0x800L : 0x100L | 0x400L;
            }

            if ((dirtyFlags & 41L) != 0L) {
                containerVisibility = isAvailable ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 41L) != 0L) {
                rootLayoutVisibility = isAvailable ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 37L) != 0L) {
            // 37 is 1|4|32. Selected gives bg_button7 with indigo text; unselected or no item
            // gives bg_button4 with teal_200, the color resolved through titleText's context.
            isSelected = safeUnbox(htoItem == null ? null : (Boolean) htoItem.getSelected());
            if ((dirtyFlags & 37L) != 0L) {
                dirtyFlags |= isSelected ? 0x80L | 0x2000L : 0x40L | 0x1000L;
            }
            rootDrawable = AppCompatResources.getDrawable(rootLayout.getContext(), isSelected ? R.drawable.bg_button7 : R.drawable.bg_button4);
            titleTextColor = getColorFromResource(titleText, (isSelected ? R.color.indigo : R.color.teal_200));
        }

        // 49 is 1|16|32; with no item the value stays null and both text views are cleared.
        if ((dirtyFlags & 49L) != 0L && htoItem != null) {
            startTimeValue = (String) htoItem.getStartTime();
        }

        if ((dirtyFlags & 41L) != 0L) {
            container.setVisibility(containerVisibility);
            rootLayout.setVisibility(rootLayoutVisibility);
        }

        if ((dirtyFlags & 49L) != 0L) {
            // The same start time goes to labelView and titleText, so either layout shows it.
            labelView.setText(startTimeValue);
            titleText.setText(startTimeValue);
        }

        if ((dirtyFlags & 37L) != 0L) {
            ViewBindingAdapter.setBackground(rootLayout, rootDrawable);
            titleText.setTextColor(titleTextColor);
        }

        // Only invalidateAll sets bit 32, so the listener is attached on the first pass and after
        // a full invalidate; the listener object itself never changes.
        if ((dirtyFlags & 32L) != 0L) {
            rootLayout.setOnClickListener(clickHandler);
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
            // Overwriting loses nothing, since bit 32 is in every mask executeBindings tests.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Index 0 is the registration made by setHtoItem.
                return onChangeHtoItem((SlotTimeViewState) object, fieldId);
            }
        }
        return false;
    }

    // Marks the bindings that depend on the changed property of the slot as dirty.
    private boolean onChangeHtoItem(SlotTimeViewState object, int fieldId) {
        // _all is handled like a new item; any other unlisted property id returns false, so no
        // rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
        } else if (fieldId == BR.selected) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
        } else if (fieldId == BR.availability) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
        } else if (fieldId == BR.startTime) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int identifier, @Nullable Object value) {
        switch (identifier) {
            case BR.viewState: {
                setHtoItem((SlotTimeViewState) value);
                return true;
            }
            case BR.viewModel: {
                setHtoViewModel((HTOViewModel) value);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setHtoViewModel(@Nullable HTOViewModel viewModel) {
        // The view model is not observed and no mask in executeBindings contains bit 2, so setting
        // it changes no view; it is read only when a tap arrives.
        this.htoViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setHtoItem(@Nullable SlotTimeViewState item) {
        // Registering at index 0 moves observation to the new slot, so its property changes reach
        // onFieldChange.
        updateRegistration(0, item);
        this.htoItem = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
}
