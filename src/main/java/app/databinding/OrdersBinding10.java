/*
 * Binds an orders list: a RecyclerView shows the order view states of an OrderListViewState, and
 * an empty-state layout with a button replaces it when that list is empty. setOrderSummary and
 * onFieldChange set dirty bits. executeBindings then rereads the list under mask 13, chooses both
 * visibilities and passes the list to BindingAdapters.bindItemsRecycler; on a full invalidation
 * only, it also attaches the button listener. A button click sends HtoRefreshEffect to whichever
 * view model is set at click time, and does nothing while none is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.order.viewModel.OrdersViewModel;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.orders.viewmodel.OrderListViewState;

import java.util.ArrayList;

public final class OrdersBinding10 extends databinding.OrdersBinding implements PositionClickListener.PositionCallback {
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final AppCompatButton actionButton;
    @Nullable
    public final PositionClickListener buttonListener;
    /**
     * Bit 1 marks a new or wholly changed summary, bit 2 a new view model, bit 4 a change to its
     * order list and bit 8 a full invalidation.
     */
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvOhSnap, 4);
        sViewsWithIds.put(R.id.tvCartEmpty, 5);
        sViewsWithIds.put(R.id.tvDoesntHaveToBe, 6);
    }

    @Override
    public final void setOrderSummary(@Nullable OrderListViewState orderSummary) {
        // Registering first moves slot 0's observer to the new summary, so its later changes reach
        // onChangeOrderSummary.
        updateRegistration(0, orderSummary);
        this.orderSummary = orderSummary;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable OrdersViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        OrderListViewState orderListViewState = null;
        switch (variableId) {
            case BR.viewState:
                if (variable != null) {
                    orderListViewState = (OrderListViewState) variable;
                }
                setOrderSummary(orderListViewState);
                return true;
            case BR.viewModel:
                setViewModel((OrdersViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onPositionSelected(int position) {
        // The position is not checked, so every position sends the same effect; this class creates
        // only the listener with position 1.
        OrdersViewModel ordersViewModel = this.viewModel;
        boolean z = ordersViewModel != null;
        if (z) {
            ordersViewModel.onEvent(OrdersViewModel.HtoOrderEffect.HtoRefreshEffect.INSTANCE);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        ArrayList arrayList = null;
        int visibilityFromDataBinding = 0;
        int visibilityNotEmpty = 0;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderListViewState orderListViewState = this.orderSummary;
        if ((j & 13) != 0) {
            if (orderListViewState == null) {
                arrayList = null;
            } else {
                // getHtoOrderViewStates must return an ArrayList or null, otherwise this cast
                // throws ClassCastException.
                arrayList = (ArrayList) orderListViewState.getHtoOrderViewStates();
            }
            // Example: a null summary or null list gives false, so emptyLayout gets 8 (GONE) and
            // the recycler 0 (VISIBLE); an empty list gives true, so emptyLayout gets 0 and the
            // recycler 8; a non-empty list behaves like null.
            boolean z = arrayList != null && arrayList.isEmpty();
            if ((j & 13) != 0) {
                if (z) {
                    j = j | 32 | 128;
                } else {
                    j = j | 16 | 64;
                }
            }
            // The empty layout shows only for an empty list, the list only otherwise
            visibilityFromDataBinding = z ? 0 : 8;
            if (z) {
                // visibilityNotEmpty starts at 0 and changes only here, so any result except an
                // empty list keeps the recycler visible.
                visibilityNotEmpty = 8;
            }
        }
        if ((j & 13) != 0) {
            this.emptyLayout.setVisibility(visibilityFromDataBinding);
            // The recycler receives null whenever the summary or its list is missing.
            BindingAdapters.bindItemsRecycler(this.recyclerView, arrayList);
            this.recyclerView.setVisibility(visibilityNotEmpty);
        }

        if ((j & 8) != 0) {
            // The listener is attached only on bit 8 because it reads the view model at click time
            // and never needs rebinding.
            this.actionButton.setOnClickListener(this.buttonListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits with 8, which both blocks in executeBindings
            // test.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        switch (index) {
            case 0:
                return onChangeOrderSummary((OrderListViewState) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeOrderSummary(OrderListViewState orderSummary, int fieldId) {
        // Example: BR._all sets bit 1 and BR.htoOrderViewStates sets bit 4; either makes j & 13
        // nonzero, and any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != BR.htoOrderViewStates) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    public OrdersBinding10(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots: 0 is the root, 1 the recycler, 2 the empty layout, 3 the button, and 4 to 6
        // come from the ids in sViewsWithIds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private OrdersBinding10(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1]);
        // -1 lasts only until invalidateAll at the end replaces it with 8.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyLayout = (ConstraintLayout) bindings[2];
        this.emptyLayout.setTag(null);
        this.actionButton = (AppCompatButton) bindings[3];
        this.actionButton.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // Position 1 is the value onPositionSelected receives, which it ignores.
        this.buttonListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
}
