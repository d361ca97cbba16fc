/*
 * Binds a cards screen layout to a CardsViewModel and sends clicks on its two constraint layouts
 * to card actions. The constructor maps the layout's views into a nine-slot array, clears their
 * tags and creates two PositionClickListener callbacks. It then calls invalidateAll, which
 * schedules the first pass. executeBindings attaches the listeners when bit 2 of dirtyFlags is
 * set. Each click comes back through onPositionSelected with the callback's id, and that method
 * calls into the view model.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.BR;
import com.cyrezo.R;
import app.binding.listener.PositionClickListener;
import app.events.AppUtilsHolder;
import com.cyrezo.ui.card.viewModel.CardsViewModel;

public final class CardsBinding2 extends CardsFragmentBinding3 implements PositionClickListener.PositionCallback {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @Nullable
    public final PositionClickListener deleteCallback;
    @Nullable
    public final PositionClickListener editCallback;
    /**
     * Bit 1 marks a new view model and bit 2 a full refresh. The starting value -1 sets every bit,
     * so hasPendingBindings reports work before the first pass.
     */
    public long dirtyFlags = -1;

    static {
        // Ids listed here land in slots 3 to 8 of the array that mapBindings returns. The
        // constructor reads slots 0 to 2 as the root and the two constraint layouts.
        viewIdMap.put(R.id.clCreateView, 3);
        viewIdMap.put(R.id.tvHeading, 4);
        viewIdMap.put(R.id.ivEdit, 5);
        viewIdMap.put(R.id.tv_primary, 6);
        viewIdMap.put(R.id.view1, 7);
        viewIdMap.put(R.id.ivCameraDelete, 8);
    }

    public CardsBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, bindChildViews(bindingComponent, root));
    }

    // Views are mapped once and handed on, since the super call must come first.
    private CardsBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Indices 2 and 1 must be the layout's constraint layouts, and 7 is divider per viewIdMap.
        // Editing the map or the layout shifts these casts and they fail at runtime.
        super(bindingComponent, root, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1], (View) bindings[7]);
        contentLayout.setTag(null);
        emptyLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The ids 2 and 1 come back as sourceId in onPositionSelected, so they must match its
        // branches. Both callbacks exist before invalidateAll schedules the pass that attaches
        // them.
        deleteCallback = new PositionClickListener(this, 2);
        editCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    private static Object[] bindChildViews(DataBindingComponent bindingComponent, View root) {
        // The 9 is the size of the returned array, one slot for each index from 0 to 8.
        return ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a flag set while the views are being
        // updated stays for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only a full refresh re-attaches the listeners. A view model change alone sets bit 1 and
        // updates no view here, because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 2L) != 0L) {
            contentLayout.setOnClickListener(deleteCallback);
            emptyLayout.setOnClickListener(editCallback);
        }
    }

    @Override
    public final void setViewModel(@Nullable CardsViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of any other type fails the cast with ClassCastException. A null view model
            // is accepted.
            setViewModel((CardsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onPositionSelected(int sourceId) {
        // Id 1, from emptyLayout, sets the primary card when a token preference is stored and
        // otherwise sends Reset. Id 2, from contentLayout, deletes the card. Any other id is
        // ignored, and so is every click while no view model is set.
        if (sourceId != 1) {
            if (sourceId == 2) {
                CardsViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    // The view model sends Reset first; the loader and the delete start only when
                    // the open sheet has a card id.
                    mViewModel.deleteCard();
                }
            }
        } else {
            CardsViewModel mViewModel = this.mViewModel;
            if (mViewModel != null) {
                Context context = mViewModel.getContext();
                if (AppUtilsHolder.AppUtils.getStringPref(context, "token") != null) {
                    mViewModel.setPrimaryCard();
                } else {
                    mViewModel.onEvent(CardsViewModel.CardsEvent.Reset.INSTANCE);
                }
            }
        }
    }
}
