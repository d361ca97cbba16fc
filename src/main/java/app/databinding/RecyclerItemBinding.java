/*
 * Base binding that exposes a single RecyclerView and one bindable InstallmentPlanListState item.
 * The concrete subclass implements setItem, and getItem returns the stored value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.state.InstallmentPlanListState;

public abstract class RecyclerItemBinding extends ViewDataBinding {

    @Bindable
    protected InstallmentPlanListState item;
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerItemBinding(Object obj, View view, RecyclerView recyclerView) {
        // One observed local field slot is reserved.
        super(obj, view, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(@Nullable InstallmentPlanListState installmentPlanListState);

    @Nullable
    public InstallmentPlanListState getItem() {
        return item;
    }
}
