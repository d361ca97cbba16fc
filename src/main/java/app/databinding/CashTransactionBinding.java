/*
 * Binds a transaction group to a screen section that holds a transaction list, an empty-state
 * layout and a view-all button. Setters and field-change callbacks only record dirty bits and
 * request a rebind. executeBindings later snapshots and clears those bits under the instance lock,
 * then updates the views those bits cover. Whether the group's transaction list is empty decides
 * which of the list and the empty layout is shown. The button's click comes back through
 * onPositionSelected, which sends a catalog navigation event to the view model.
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
import com.cyrezo.ui.profile.viewModel.SaturdaysCashTransactionViewModel;
import com.cyrezo.util.BundleData;

import java.util.ArrayList;

import app.binding.adapter.BindingAdapters;
import app.model.prescription.TransactionGroupViewModel;
import app.binding.listener.PositionClickListener;

/**
 * Dirty bits: 0x1 mAccount replaced, 0x2 view model, 0x4 mAccount field 639 changed, 0x8 full
 * invalidate.
 */
public final class CashTransactionBinding extends CashTransactionsBinding implements PositionClickListener.PositionCallback {

    /**
     * These views have an id but no binding expression; they map to slots 4 to 6 of the binds
     * array so mapBindings can find them, and no fields are kept for them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.tv, 5);
        sViewsWithIds.put(R.id.tv1, 6);
    }

    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final AppCompatButton viewAllButton;
    /**
     * It is created with source id 1 and this binding as its callback, and is attached to the
     * button on a full-invalidate pass.
     */
    @Nullable
    public final PositionClickListener mClickListener;

    public CashTransactionBinding(@NonNull View root, @Nullable DataBindingComponent bindings) {
        // Seven slots are mapped: the root at 0, the list at 1, the empty layout at 2, the button
        // at 3 and the id-only views at 4 to 6.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 7, null, sViewsWithIds));
    }

    private CashTransactionBinding(@Nullable DataBindingComponent bindings, @NonNull View root, Object[] binds) {
        super(bindings, root
            , (RecyclerView) binds[1]
            );
        ((ConstraintLayout) binds[0]).setTag(null);
        this.emptyLayout = (ConstraintLayout) binds[2]
        ;
        this.emptyLayout.setTag(null);
        this.viewAllButton = (AppCompatButton) binds[3]
        ;
        this.viewAllButton.setTag(null);
        this.transactionList.setTag(null);
        setRootTag(root);
        mClickListener = new PositionClickListener(this, 1);
        // This runs after mClickListener is assigned, because the full-invalidate bit makes
        // executeBindings attach that listener to the button.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the pending bits rather than adding to them, leaving only 0x8, which
            // both masks tested in executeBindings include.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the one setAccount registers; any other id is ignored and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((TransactionGroupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccount(TransactionGroupViewModel Account, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.transactionViewState) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other field change on the group returns false, so it schedules no rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false so the caller knows the layout has no such variable.
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setAccount((TransactionGroupViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SaturdaysCashTransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAccount(@Nullable TransactionGroupViewModel Account) {
        // Registering makes field changes on the new mAccount mark 0x4; passing null drops the old
        // registration.
        updateRegistration(0, Account);
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable SaturdaysCashTransactionViewModel mViewModel) {
        // The view model is stored without being observed, and its bit 0x2 lies outside the 0xd
        // mask, so setting it alone changes no view and only matters when a tap reads it.
        this.mViewModel = mViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the pending bits in one locked step means changes arriving during
        // the bind set fresh bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionGroupViewModel mAccount = this.mAccount;
        ArrayList accountTransactionViewState = null;
        int emptyLayoutVisibility = View.GONE;
        int transactionListVisibility = View.VISIBLE;

        // 0xd covers a new group, a transaction list change and a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {
            if (mAccount != null) {
                accountTransactionViewState = (ArrayList) mAccount.getTransactionViewState();
            }

            // A null mAccount or null list counts as size 0, so the empty layout shows and the list
            // hides; for example, three transactions show the list and hide the empty layout.
            boolean accountTransactionViewStateJavaUtilArrayListEmpty = (accountTransactionViewState != null ? accountTransactionViewState.size() : 0) == 0;
            if((dirtyFlags & 0xdL) != 0) {
                if(accountTransactionViewStateJavaUtilArrayListEmpty) {
                        dirtyFlags |= 0x20L | 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x40L;
                }
            }

            transactionListVisibility = accountTransactionViewStateJavaUtilArrayListEmpty ? View.GONE : View.VISIBLE;
            if (accountTransactionViewStateJavaUtilArrayListEmpty) {
                emptyLayoutVisibility = View.VISIBLE;
            }
        } else {
            emptyLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
            // The list is passed even when null or empty, so the adapter also receives null when
            // there is no mAccount.
            BindingAdapters.bindItemsRecycler(this.transactionList, accountTransactionViewState);
            this.transactionList.setVisibility(transactionListVisibility);
        }
        // The listener is set only on a full invalidate, since it is fixed at construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.viewAllButton.setOnClickListener(mClickListener);
        }
    }

    @Override
    public final void onPositionSelected(int sourceId) {
        // The view model is read at tap time; with none set, the tap is ignored.
        SaturdaysCashTransactionViewModel mViewModel = this.mViewModel;

        if (mViewModel != null) {
            // Only the sort key, order and title are set; every other BundleData field keeps its
            // default.
            BundleData data = new BundleData();
            data.setSortKey("new_arrival");
            data.setSortOrder("desc");
            data.setSortByTitle("New Arrival");
            // The event carries the destination key and the sort bundle to the view model.
            mViewModel.onEvent(new SaturdaysCashTransactionViewModel.CashTransactionEvent.NavigateToEvent("catalog_fragment", data));
        }
    }

    /**
     * The field starts with all bits set, but the constructor's invalidateAll overwrites it with
     * 0x8 before the first bind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
