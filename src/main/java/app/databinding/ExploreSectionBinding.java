/*
 * Binds a section that shows a collection summary's catalog items in a RecyclerView. setShopState
 * registers the summary in slot 0, marks bit 1 and requests a rebind. onFieldChange marks bit 4
 * when the item list property changes, and invalidateAll marks bit 8. executeBindings reads and
 * clears the bits under the lock and hands the current list to bindItemsRecycler whenever any of
 * those bits is set.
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
import app.list.CollectionSummaryState;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.shop2.viewModel.ShopInnerViewModel;

import java.util.ArrayList;

public final class ExploreSectionBinding extends ShopInnerBinding2 {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 8.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tv_title_explore, 2);
    }

    public ExploreSectionBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views looked up once by mapBindings.
    private ExploreSectionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.itemList.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setShopState(@Nullable CollectionSummaryState shopState) {
        updateRegistration(0, shopState);
        this.shopState = shopState;
        synchronized (this) {
            // Bit 1 alone is enough, because mask 13 in executeBindings includes it.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable ShopInnerViewModel viewModel) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing under the lock lets a change made during this pass set fresh bits for the
            // next one.
            this.mDirtyFlags = 0;
        }
        CollectionSummaryState collectionSummaryState = this.shopState;
        ArrayList arrayList = null;
        // 13 is 1|4|8. A null summary gives a null list, which is still passed to
        // bindItemsRecycler. The cast expects getCatalogItems to return an ArrayList or null; any
        // other List type would throw ClassCastException.
        if ((dirtyFlags & 13) != 0 && collectionSummaryState != null) {
            arrayList = (ArrayList) collectionSummaryState.getCatalogItems();
        }
        if ((dirtyFlags & 13) != 0) {
            BindingAdapters.bindItemsRecycler(this.itemList, arrayList);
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
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        CollectionSummaryState collectionSummaryState = (CollectionSummaryState) object;
        // BR._all takes bit 1, the same bit as replacing the summary; any field other than the
        // item list returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (fieldId != BR.catalogItemViewStates) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for the view-state and view-model ids and false otherwise; setViewModel
        // stores nothing.
        if (BR.viewState == variableId) {
            setShopState((CollectionSummaryState) value);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setViewModel((ShopInnerViewModel) value);
        }
        return true;
    }
}
