/*
 * Fills a RecyclerView with the suggested clip-on item view states of a ProductViewState.
 * setCartItem registers the state in observer slot 0, marks it dirty and requests a rebind;
 * onFieldChange turns a whole-object change, or a change to its suggestion list, into dirty bits.
 * executeBindings then reads the list and passes it to BindingAdapters.bindItemsRecycler. The view
 * model is stored, but setting it requests no rebind.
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

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.cart.viewModel.EditCartItemClipOnViewModel;

import app.binding.adapter.BindingAdapters;
import app.cart.state.ProductViewState;

import java.util.ArrayList;

public final class EditCartItemClipOnBinding2 extends ClipOnCartItemsBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new or wholly changed cart item, bit 4 a change to its suggestion list and bit
     * 8 a full invalidation.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvChoose, 2);
    }

    @Override
    public final void executeBindings() {
        long j;
        ArrayList arrayList;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductViewState cartItem = this.cartItem;
        Object obj = null;
        // Mask 13 is 1 | 4 | 8, so any of the three changes rereads the list; bit 2 is not part of
        // it and no method here sets it.
        if ((j & 13) != 0) {
            // A null cartItem leaves obj null, so the recycler is bound with a null list.
            if (cartItem != null) {
                obj = cartItem.getCartItemSuggestedClipOnItemViewStates();
            }
            // getCartItemSuggestedClipOnItemViewStates must return an ArrayList or null, otherwise
            // this cast throws ClassCastException.
            arrayList = (ArrayList) obj;
        } else {
            arrayList = null;
        }
        if ((j & 13) != 0) {
            BindingAdapters.bindItemsRecycler(this.recyclerView, arrayList);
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
            // Replaces any pending bits with 8, which mask 13 in executeBindings still covers.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        switch (index) {
            case 0:
                ProductViewState cartItemViewState = (ProductViewState) obj;
                // Example: BR._all sets bit 1 and BR.cartItemSuggestedClipOnItemViewStates sets
                // bit 4, and either makes j & 13 nonzero on the next pass; any other field id
                // returns false.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                } else if (fieldId != BR.cartItemSuggestedClipOnItemViewStates) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public final void setCartItem(@Nullable ProductViewState cartItem) {
        // Registering first moves slot 0's observer from the previous item to this one, so its
        // later changes arrive at onFieldChange with index 0.
        updateRegistration(0, cartItem);
        this.cartItem = cartItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable EditCartItemClipOnViewModel viewModel) {
        // The layout reads nothing from the view model; it is only kept for getViewModel().
        this.viewModel = viewModel;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case BR.viewState:
                setCartItem((ProductViewState) variable);
                return true;
            case BR.viewModel:
                setViewModel((EditCartItemClipOnViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public EditCartItemClipOnBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: 0 is the root ConstraintLayout, 1 the RecyclerView and 2 the id listed in
        // sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private EditCartItemClipOnBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        // -1 lasts only until invalidateAll overwrites it with 8, which queues the first binding
        // of the list.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
