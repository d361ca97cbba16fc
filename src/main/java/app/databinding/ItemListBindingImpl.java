/*
 * Binds a RecyclerView to the installment plans of an observed InstallmentPlanListState. setItem
 * registers the state at local field 0 and stores it. When that state notifies, onChangeItem sets
 * bit 1 for a whole-object change or bit 2 for its installmentPlanViewStates property, and
 * invalidateAll sets bit 4. executeBindings takes and clears the mask under the lock. If any of
 * the three bits is set, it hands the current list to BindingAdapters.bindItemsRecycler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.BindingAdapters;
import app.cart.state.InstallmentPlanListState;
import com.cyrezo.BR;
import com.cyrezo.R;

import java.util.ArrayList;

public final class ItemListBindingImpl extends RecyclerItemBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long p_flag0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The title has no binding expression, so it is found by id into slot 2; slot 1 holds the
        // RecyclerView and slot 0 the root.
        sparseIntArray.put(R.id.tvTitle, 2);
    }

    public ItemListBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private ItemListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1]);
        this.p_flag0 = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setItem(@Nullable InstallmentPlanListState installmentPlanListState) {
        // Registering at slot 0 moves the change listener from the previous state to the new one,
        // so only the current item triggers rebinds.
        updateRegistration(0, installmentPlanListState);
        this.item = installmentPlanListState;
        synchronized (this) {
            this.p_flag0 |= 1;
        }
        // The change is announced under BR.viewState, the same id that setVariable routes to this
        // setter.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        ArrayList arrayList;
        synchronized (this) {
            dirtyFlags = this.p_flag0;
            this.p_flag0 = 0;
        }
        InstallmentPlanListState currentItem = this.item;
        // With no item the list is null, and the adapter is still called with that null whenever a
        // mask bit is set. Example: an installmentPlanViewStates change sets bit 2; 2 & 7 is
        // non-zero, so the list is fetched again and rebound.
        if ((dirtyFlags & 7) == 0 || currentItem == null) {
            arrayList = null;
        } else {
            arrayList = (ArrayList) currentItem.getInstallmentPlanViewStates();
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdapters.bindItemsRecycler(this.recyclerView, arrayList);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.p_flag0 != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 by itself is enough for a full pass, because executeBindings tests against 7.
            this.p_flag0 = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItem((InstallmentPlanListState) object, fieldId);
    }

    private boolean onChangeItem(InstallmentPlanListState installmentPlanListState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.p_flag0 |= 1;
            }
        } else {
            if (fieldId != BR.installmentPlanViewStates) {
                return false;
            }
            synchronized (this) {
                this.p_flag0 |= 2;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewState != variableId) {
            return false;
        }
        setItem((InstallmentPlanListState) variable);
        return true;
    }
}
