package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;
import app.filter.options.ProductViewState;

/**
 * Shows columns from mItem.productCategoryType. Bit 0x1 is the mItem, 0x4 its property 406 and 0x8 a
 * full rebind.
 */
public final class LensesDescBinding extends ThreeColumnBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // tvLensesDesc has an id but no expression, and takes the last of the five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLensesDesc, 4);
    }

    public LensesDescBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LensesDescBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayoutCompat) bindings[3]
            , (LinearLayoutCompat) bindings[1]
            , (LinearLayoutCompat) bindings[2]
            );
        this.first.setTag(null);
        this.second.setTag(null);
        this.third.setTag(null);
        final LinearLayoutCompat rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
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
                // 0x8 is inside the 0xd mask, so the first pass sets visibility even without an
                // mItem.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setItem((ProductViewState) variable);
        }
        else if (BR.viewModel == variableId) {
            // the view model is accepted but not used by this layout
            ProductDetailViewModel viewModel = (ProductDetailViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable ProductViewState Item) {
        // Registers the mItem under local field 0, so its property changes reach onChangeItem. A
        // null mItem drops the previous registration.
        updateRegistration(0, Item);
        this.mItem = Item;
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
                return onChangeItem((ProductViewState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ProductViewState Item, int fieldId) {
        // Field 0 means the whole mItem changed. Field 406 sets 0x4, and both bits fall in 0xd, so
        // either one triggers the same visibility pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.productCategoryType) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductViewState mItem = this.mItem;
        int categoryTwoVisibility = 0;
        int itemProductCategoryType = 0;
        int categoryOneVisibility = 0;
        boolean isCategoryTwo = false;
        boolean isCategoryOne = false;

        // 0xd is 0x1 | 0x4 | 0x8; a pass with none of these bits changes no view.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    // A null mItem leaves the category at 0, which hides all three columns.
                    if (mItem != null) {
                        // read mItem.productCategoryType
                        itemProductCategoryType = mItem.getProductCategoryType();
                    }

                    // read mItem.productCategoryType == 2
                    isCategoryTwo = (itemProductCategoryType) == (2);
                    // read mItem.productCategoryType == 1
                    isCategoryOne = (itemProductCategoryType) == (1);
                if((dirtyFlags & 0xdL) != 0) {
                    if(isCategoryTwo) {
                            // These bits are set only on the local copy and are not tested again.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(isCategoryOne) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read mItem.productCategoryType == 2 ? VISIBLE : GONE
                    categoryTwoVisibility = (isCategoryTwo) ? (View.VISIBLE) : (View.GONE);
                    // read mItem.productCategoryType == 1 ? VISIBLE : GONE
                    categoryOneVisibility = (isCategoryOne) ? (View.VISIBLE) : (View.GONE);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: category 2 makes first and second VISIBLE and third GONE. Category 1 does
            // the reverse, and any other value hides all three.
            this.first.setVisibility(categoryTwoVisibility);
            this.second.setVisibility(categoryTwoVisibility);
            this.third.setVisibility(categoryOneVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
