/*
 * Binds a cart screen that shows either a list of purchase orders or an empty-cart layout, and
 * wires a checkout button to an orders view model. An observed view-state item supplies the list.
 * executeBindings reads it, picks which of the two views is visible and hands the list to a
 * RecyclerView binding adapter. Clicking checkout reaches onPositionSelected, which sends the
 * CartClicked singleton to the view model if one is set. Pending work is tracked as bits in
 * mDirtyFlags under the instance lock, set by the setters, the field-change callbacks and
 * invalidateAll, and consumed by executeBindings.
 */
package app.databinding;

import com.cyrezo.BR;
import com.cyrezo.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OrderCartBinding extends databinding.PurchaseOrdersBinding implements app.binding.listener.PositionClickListener.PositionCallback {

    /**
     * Gives view ids slots 4 to 6 of the seven-slot bindings array. Slots 0 to 3 are the root, the
     * RecyclerView, the empty-cart layout and the checkout button, cast in the private
     * constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrezo.R.id.tvOhSnap, 4);
        sViewsWithIds.put(com.cyrezo.R.id.tvCartEmpty, 5);
        sViewsWithIds.put(com.cyrezo.R.id.tvDoesntHaveToBe, 6);
    }
    /**
     * Bit 0x1 marks a new item, 0x2 a new view model, 0x4 a change to the item's order list and
     * 0x8 the initial listener attach. The starting -1 is replaced by invalidateAll in the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOrderList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCheckout;
    @Nullable
    public final app.binding.listener.PositionClickListener mCheckoutListener;

    public OrderCartBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private OrderCartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView in slot 1 goes to the parent, which is why its tag is later cleared
        // through the inherited ordersList field.
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.clOrderList = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.clOrderList.setTag(null);
        this.btnCheckout = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.btnCheckout.setTag(null);
        this.ordersList.setTag(null);
        setRootTag(root);
        // listeners
        mCheckoutListener = new app.binding.listener.PositionClickListener(this, 1);
        // invalidateAll runs after the listener is created, because its 0x8 bit makes the first
        // pass attach it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 also falls inside the 0xd mask in executeBindings, so the first pass sets
                // the visibilities as well as the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewState is stored through setItem, so the item gets observed. BR.viewModel goes to
        // setViewModel, and other ids return false.
        if (BR.viewState == variableId) {
            setItem((app.orders.viewmodel.OrderListViewState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cyrezo.ui.order.viewModel.OrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.cyrezo.ui.order.viewModel.OrdersViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public final void setItem(@Nullable app.orders.viewmodel.OrderListViewState Item) {
        // Registers the item at local slot 0, so its property changes arrive in onFieldChange and
        // then onChangeItem.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((app.orders.viewmodel.OrderListViewState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(app.orders.viewmodel.OrderListViewState Item, int fieldId) {
        // A whole-object change sets 0x1 and a change to the order list property sets 0x4. Either
        // one returns true and, through the 0xd mask, makes executeBindings recompute the
        // visibilities. Other properties are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.purchaseOrderViewStates) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step keeps any bits set during the view
        // updates for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read item.purchaseOrderViewStates
        java.util.ArrayList purchaseOrderViewStates = null;
        // read item
        app.orders.viewmodel.OrderListViewState item = this.item;
        int clOrderListVisibility = 0;
        int ordersListVisibility = 0;

        // 0xd is 0x1 | 0x4 | 0x8: a new item, a list change or the initial pass. Example: with two
        // orders, isEmpty is false, so the list is VISIBLE and the empty layout is GONE. With zero
        // orders it is the reverse.
        if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                        purchaseOrderViewStates = (java.util.ArrayList) item.getPurchaseOrderViewStates();
                }
                // the cart counts as empty only when the list is present and has no entries
                boolean itemIsCartEmpty = false;
                // A null item or a null list leaves itemIsCartEmpty false. The RecyclerView then
                // shows, the empty-cart layout is hidden, and null is passed to the adapter.
                if (purchaseOrderViewStates != null) {
                        itemIsCartEmpty = purchaseOrderViewStates.isEmpty();
                }
                if (itemIsCartEmpty) {
                    dirtyFlags |= 0x20L | 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
                // the empty-cart layout and the list are shown alternately
                clOrderListVisibility = ((itemIsCartEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                ordersListVisibility = ((itemIsCartEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Uses the same mask as above, so these writes always use values just computed in that
        // block. The list goes to the adapter before its visibility is set.
        if ((dirtyFlags & 0xdL) != 0) {
            this.clOrderList.setVisibility(clOrderListVisibility);
            app.binding.adapter.BindingAdapters.bindItemsRecycler(this.ordersList, purchaseOrderViewStates);
            this.ordersList.setVisibility(ordersListVisibility);
        }
        // Only the initial pass attaches the listener. Later item changes leave it in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnCheckout.setOnClickListener(mCheckoutListener);
        }
    }
    // callback impls
    @Override
    public final void onPositionSelected(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.cyrezo.ui.order.viewModel.OrdersViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onEvent(OrdersEvent.CartClicked)
        com.cyrezo.ui.order.viewModel.OrdersViewModel.PurchaseOrderEffect.CartClicked viewModelOnEventOrdersEventCartClickedOrdersEventCartClicked = null;

        // The view model was copied to a local, so the null check and onEvent use the same
        // instance even if setViewModel runs on another thread. sourceId is not checked, since the
        // only listener here reports position 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
                // read com.cyrezo.ui.order.viewModel.OrdersViewModel.OrdersEvent.CartClicked
                viewModelOnEventOrdersEventCartClickedOrdersEventCartClicked = com.cyrezo.ui.order.viewModel.OrdersViewModel.PurchaseOrderEffect.CartClicked.INSTANCE;
                // read viewModel.onEvent(OrdersEvent.CartClicked)
                viewModel.onEvent(viewModelOnEventOrdersEventCartClickedOrdersEventCartClicked);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): item field 414
        flag 3 (0x8L): null
    flag mapping end*/
}
