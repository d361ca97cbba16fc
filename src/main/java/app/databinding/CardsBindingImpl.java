/*
 * Connects a cards screen layout to two bound variables, a CartViewModel2 state and a
 * CardsViewModel. The setters and the observed property changes only set bits in dirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits and updates only the views
 * they cover. The card item states go to the RecyclerView through BindingAdapters, and taps on the
 * image and title come back through onPositionSelected as events on the view model. The state must
 * be registered in slot 0 for its property changes to reach onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.BindingAdapters;
import app.cards.state.CartViewModel2;
import app.binding.listener.PositionClickListener;
import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.card.viewModel.CardsViewModel;

import java.util.ArrayList;

/**
 * Binds the cards screen: a list from cardsState and two click targets handled by mViewModel. Bits
 * of dirtyFlags: 1 state replaced, 2 view model replaced, 4 state property 74 changed, 8 full
 * rebind.
 */
public final class CardsBindingImpl extends databinding.CardsFragmentBinding implements PositionClickListener.PositionCallback {

    /**
     * Maps view ids that carry no binding expression to their slot in the array mapBindings
     * returns; clToolbar lands in slot 4, which the constructor does not keep.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    @Nullable
    public final PositionClickListener callback1;
    @Nullable
    public final PositionClickListener callback2;
    @NonNull
    public final AppCompatTextView titleView;

    static {
        sViewsWithIds.put(R.id.clToolbar, 4);
    }

    public CardsBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Slot 0 is the root, 1 the image, 2 the title, 3 the list and 4 the toolbar.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    // The views are looked up once and shared by the super call and the fields.
    private CardsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatImageView) bindings[1], (RecyclerView) bindings[3]);
        // The -1 is replaced by invalidateAll at the end of the constructor, which leaves only the
        // full-rebind bit 8.
        this.dirtyFlags = -1L;
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];
        this.titleView = appCompatTextView;
        appCompatTextView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // The number passed in is the id onPositionSelected tests: callback1 carries 2 (navigate)
        // and goes on the title, while callback2 carries 1 (dismiss) and goes on the image.
        this.callback1 = new PositionClickListener(this, 2);
        this.callback2 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void onPositionSelected(int i) {
        // mViewModel is read at click time, so it need not be set when the listeners attach; with
        // no view model the tap is dropped.
        if (i == 1) {
            CardsViewModel cardsViewModel = this.mViewModel;
            if (cardsViewModel != null) {
                cardsViewModel.onEvent(CardsViewModel.CardsEvent.Dismiss.INSTANCE);
                return;
            }
            return;
        }
        if (i == 2) {
            CardsViewModel cardsViewModel = this.mViewModel;
            if (cardsViewModel != null) {
                cardsViewModel.onEvent(new CardsViewModel.CardsEvent.NavigateTo());
            }
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        if (i2 == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (i2 != BR.cardsItemViewStates) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        ArrayList arrayList;
        // Flags are taken and cleared under the lock, so a change that lands while the pass runs
        // sets new bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CartViewModel2 cartViewModel2 = this.mCardsState;
        // 13 is 1|4|8, so the list is rebound when the state is replaced, when its list property
        // changes, or on a full rebind; a null state sends a null list to the adapter.
        long j2 = j & 13;
        if (j2 != 0) {
            arrayList = cartViewModel2 == null ? null : (ArrayList) cartViewModel2.getCardsItemViewStates();
        } else {
            arrayList = null;
        }
        // Listeners attach only on a full rebind; they read mViewModel on each click, so bit 2
        // needs no step here.
        if ((j & 8) != 0) {
            this.image.setOnClickListener(this.callback2);
            this.titleView.setOnClickListener(this.callback1);
        }
        if (j2 != 0) {
            BindingAdapters.bindItemsRecycler(this.recyclerView, arrayList);
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (BR.viewState == i) {
            setCardsState((CartViewModel2) obj);
            return true;
        }
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((CardsViewModel) obj);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setCardsState(@Nullable CartViewModel2 cartViewModel2) {
        // Moves the slot-0 observation from the old state to the new one, so later property
        // changes on it reach onFieldChange; passing null stops the observation.
        updateRegistration(0, cartViewModel2);
        this.mCardsState = cartViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CardsViewModel cardsViewModel) {
        this.mViewModel = cardsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
