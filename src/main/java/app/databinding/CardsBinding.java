/*
 * Binds a cards screen layout to two variables. A CartViewModel2 state decides between an
 * empty-cart panel and a recycler list, and a CardsViewModel receives click events. Setters and
 * observed field changes OR bits into mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock and updates only the views whose masks match. Bit 0x1 marks the
 * state object, 0x2 the view model, 0x4 showEmptyCart, 0x8 cardsItemViewStates and 0x10 a full
 * invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.card.viewModel.CardsViewModel;
import app.cards.state.CartViewModel2;
import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import java.util.ArrayList;

public final class CardsBinding extends CardsBindingBase implements PositionClickListener.PositionCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views with these ids fill slots 6–9 of the array that mapBindings returns; none of them
        // is kept as a field here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clToolbar, 6);
        sViewsWithIds.put(R.id.tvOhSnap, 7);
        sViewsWithIds.put(R.id.tvCartEmpty, 8);
        sViewsWithIds.put(R.id.tvDoesntHaveToBe, 9);
    }

    @NonNull
    public final AppCompatTextView tvTitle;
    @Nullable
    public final PositionClickListener clickListenerOne;
    @Nullable
    public final PositionClickListener clickListenerTwo;
    @Nullable
    public final PositionClickListener clickListenerThree;
    @NonNull
    public final AppCompatButton btnAction;
    public long mDirtyFlags;

    public CardsBinding(
            @NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a 10-slot array, with tagged views at 0–5 and the ids above at 6–9.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CardsBinding(
            @NonNull View root,
            @Nullable DataBindingComponent bindingComponent,
            Object[] objects) {
        super(bindingComponent, root,
                (ConstraintLayout) objects[3],
                (AppCompatImageView) objects[1],
                (RecyclerView) objects[5]);
        mDirtyFlags = -1L;

        // Clears the binding tags that mapBindings used to locate each view.
        container.setTag(null);
        image.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        tvTitle = (AppCompatTextView) objects[2];
        tvTitle.setTag(null);
        btnAction = (AppCompatButton) objects[4];
        btnAction.setTag(null);
        list.setTag(null);
        setRootTag(root);
        // The number passed in picks the case in onPositionSelected: 2 for tvTitle, 1 for image
        // and 3 for btnAction, as attached in executeBindings.
        clickListenerOne = new PositionClickListener(this, 2);
        clickListenerTwo = new PositionClickListener(this, 1);
        clickListenerThree = new PositionClickListener(this, 3);
        // Replaces the all-ones value set above with 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int sourceId) {
        // Each case reads viewModel at click time and sends nothing when it is null; id 1 sends
        // Dismiss, while ids 2 and 3 each send a new NavigateTo.
        switch (sourceId) {
            case 1: {
                CardsViewModel viewModel = this.viewModel;
                boolean viewModelNull = viewModel != null;
                if (viewModelNull) {
                    viewModel.onEvent(CardsViewModel.CardsEvent.Dismiss.INSTANCE);
                }
                break;
            }
            case 2: {
                CardsViewModel viewModel = this.viewModel;
                boolean viewModelNull = viewModel != null;
                if (viewModelNull) {
                    viewModel.onEvent(new CardsViewModel.CardsEvent.NavigateTo());
                }
                break;
            }
            case 3: {
                CardsViewModel viewModel = this.viewModel;
                boolean viewModelNull = viewModel != null;
                if (viewModelNull) {
                    viewModel.onEvent(new CardsViewModel.CardsEvent.NavigateTo());
                }
                break;
            }
            default:
        }
    }

    @Override
    public final void setViewModel(@Nullable CardsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is outside every mask that executeBindings tests, so this rebind updates no
            // view; the click handlers pick up the new view model on the next click.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setCardsState(@Nullable CartViewModel2 cartViewModel) {
        // Moves observer slot 0 onto the new object, so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, cartViewModel);
        this.cardsState = cartViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during the pass set
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ArrayList cardsItemViewStates = null;
        CartViewModel2 cartViewModel = cardsState;
        int mEmptyCartViewVisibility = 0;
        int listViewVisibility;

        // 0x1d covers the state, showEmptyCart, list and full-invalidate bits, so a view model
        // change alone reads nothing.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                boolean showEmptyCartV;
                if (cartViewModel != null) {
                    showEmptyCartV = (Boolean) cartViewModel.getShowEmptyCart();
                } else {
                    showEmptyCartV = false;
                }
                if (showEmptyCartV) {
                    dirtyFlags |= 0x40L | 0x100L;
                } else {
                    dirtyFlags |= 0x20L | 0x80L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE. With showEmptyCart true the container
                // shows and the list is gone, and false gives the reverse; a null state counts as
                // false.
                mEmptyCartViewVisibility = showEmptyCartV ? 0 : 8;
                listViewVisibility = showEmptyCartV ? 8 : 0;
            } else {
                // Reached when only the list bit 0x8 is set; these zeros are never applied,
                // because the visibility block below needs 0x15.
                mEmptyCartViewVisibility = 0;
                listViewVisibility = 0;
            }
            if ((dirtyFlags & 0x19L) != 0 && cartViewModel != null) {
                cardsItemViewStates = (ArrayList) cartViewModel.getCardsItemViewStates();
            }
        } else {
            listViewVisibility = 0;
        }

        // For example, a showEmptyCart change sets 0x4, which matches 0x15 here but not 0x19, so
        // the list adapter is left alone.
        if ((dirtyFlags & 0x15L) != 0) {
            container.setVisibility(mEmptyCartViewVisibility);
            list.setVisibility(listViewVisibility);
        }

        // Only invalidateAll sets 0x10, so listeners are attached after construction and again
        // only when invalidateAll is called.
        if ((dirtyFlags & 0x10L) != 0) {
            image.setOnClickListener(clickListenerTwo);
            tvTitle.setOnClickListener(clickListenerOne);
            btnAction.setOnClickListener(clickListenerThree);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // With a null state the list is bound with null items.
            BindingAdapters.bindItemsRecycler(list, cardsItemViewStates);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask in executeBindings includes 0x10, so the next
            // pass refreshes all views.
            mDirtyFlags = 16L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.viewState maps to the cards state; any other id is reported as unhandled by returning
        // false.
        switch (variableId) {
            case BR.viewState:
                setCardsState((CartViewModel2) variable);
                return true;
            case BR.viewModel:
                setViewModel((CardsViewModel) variable);
                return true;
            default:
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0, the cards state, is registered in this class.
        switch (localFieldId) {
            case 0:
                return onChangeCardsState((CartViewModel2) object, fieldId);
            default:
        }
        return false;
    }

    /**
     * BR._all marks the whole state dirty through 0x1, while a single property sets just its own
     * bit so that only dependent views refresh. Unknown fields return false, so no rebind is
     * requested.
     */
    private boolean onChangeCardsState(CartViewModel2 viewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case BR.showEmptyCart:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case BR.cardsItemViewStates:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            default:
                return false;
        }
    }
}
