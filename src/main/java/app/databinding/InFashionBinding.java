/*
 * Feeds the item list of a CatalogueFilterState into an inherited RecyclerView. Setting the state
 * through setListInfo or setVariable registers it as observed, marks it dirty and requests a
 * rebind. Later property changes on that object arrive in onFieldChange and set dirty bits as
 * well. executeBindings then reads the flags under the object's lock and clears them. If any of
 * the low three bits were set, it hands the current list, or null, to
 * BindingAdapters.bindItemsRecycler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.cyrezo.R;

import java.util.ArrayList;

import app.binding.adapter.BindingAdapters;
import app.filter.options.CatalogueFilterState;
import app.filter.options.ProductViewState;

public final class InFashionBinding extends RecyclerListBinding3 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        InFashionBinding.sViewsWithIds.put(R.id.tvInFashion, 2);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until invalidateAll in the
     * constructor replaces the value with 4.
     */
    public long mDirtyFlags = -1;

    public InFashionBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                InFashionBinding.mapBindings(bindingComponent, root, 3, null, InFashionBinding.sViewsWithIds));
    }

    // Receives the views found by mapBindings: 0 is the root layout, 1 the list.
    private InFashionBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
                             final Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        // Forces a first bind, so the list adapter runs even before any state is set.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0)
            return false;
        if (fieldId == BR._all)
            synchronized (this) {
                // Bit 1 marks the whole state as changed, and bit 2 below marks only its
                // catalogueItemList property. Either bit makes executeBindings rebind.
                this.mDirtyFlags |= 1L;
            }
        else if (fieldId == BR.catalogueItemList)
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
        else
            return false;
        return true;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.recommendedViewState == variableId)
            this.setListInfo((CatalogueFilterState) variable);
        else
            variableSet = false;
        return variableSet;
    }

    @Override
    public void setListInfo(@Nullable final CatalogueFilterState ListInfo) {
        // Registers the new object in observable slot 0 and drops the old object's listener, which
        // is why onFieldChange only accepts local field 0.
        this.updateRegistration(0, ListInfo);
        this.mListInfo = ListInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0b1;
        }
        this.notifyPropertyChanged(BR.recommendedViewState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ArrayList<ProductViewState> productViewStateArrayList = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final CatalogueFilterState mListInfo = this.mListInfo;
        // Example: if only setListInfo has run since the last bind, the flags are 1, and 1 & 7 is
        // non-zero, so the list is read. If the state is null, the recycler receives null.
        if (((dirtyFlags & 0b111) != 0) && (mListInfo != null))
            productViewStateArrayList = mListInfo.getCatalogueItemList();
        if ((dirtyFlags & 0b111) != 0)
            BindingAdapters.bindItemsRecycler(this.recyclerView, productViewStateArrayList);
    }

}
