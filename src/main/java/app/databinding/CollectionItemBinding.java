/*
 * Binds a product view state to a RecyclerView by feeding it the included list of the state's
 * nested collection state. Setters and change callbacks only set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits, re-reads
 * the nested state, re-registers a listener on it in slot 1 and hands its list to
 * BindingAdapters.bindItemsRecycler. Slot 0 watches the product state itself, so replacing its
 * nested state or changing the nested list both lead to a fresh bind.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.adapter.BindingAdapters;
import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.shop.viewState.CollectionViewState;
import app.filter.options.ProductViewState;

public final class CollectionItemBinding extends ListBinding {
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps this view id to index 2 of the array that mapBindings fills, so that view is
        // located by id rather than by a binding tag.
        sViewsWithIds.put(R.id.tvIncluded, 2);
    }

    public CollectionItemBinding(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Asks for three slots: index 0 is the root layout, 1 the RecyclerView, 2 the id-mapped
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CollectionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags used to locate views are cleared after mapping; setRootTag then attaches this
        // binding to the root view.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the list even if no state is
        // ever supplied.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone still passes the 0xf test in executeBindings,
                // which forces a complete bind.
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
        // Only the viewState variable is accepted; any other id returns false so the caller knows
        // it was not handled.
        if (BR.viewState == variableId) {
            setOption((ProductViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOption(@Nullable ProductViewState Option) {
        // Moves the slot 0 listener from the previous state to the new one, so later property
        // changes arrive through onFieldChange.
        updateRegistration(0, Option);
        this.option = Option;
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
                return onChangeOption((ProductViewState) object, fieldId);
            case 1 :
                return onChangeOptionCollectionViewState((CollectionViewState) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class request a rebind; an unrelated property id returns false
     * and is ignored.
     */
    private boolean onChangeOption(ProductViewState Option, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.collectionViewState) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionCollectionViewState(CollectionViewState OptionCollectionViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.included) {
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
        ProductViewState option = this.option;
        java.util.List optionCollectionViewStateIncluded = null;
        if ((dirtyFlags & 0xfL) != 0) {

                // read option.collectionViewState
                CollectionViewState optionCollectionViewState = null;
                if (option != null) {
                    optionCollectionViewState = option.getCollectionViewState();
                }
                // Re-registered on every bind because the nested state may have been replaced;
                // passing null drops the old listener.
                updateRegistration(1, optionCollectionViewState);
                if (optionCollectionViewState != null) {
                    // read option.collectionViewState.included
                    optionCollectionViewStateIncluded = optionCollectionViewState.getIncludedV2();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // With a null product state or nested state the list handed over is null; for example,
            // after setOption(null) the adapter receives null.
            BindingAdapters.bindItemsRecycler(this.recyclerView, optionCollectionViewStateIncluded);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): option.collectionViewState
        flag 2 (0x4L): option.collectionViewState.included
        flag 3 (0x8L): null
    flag mapping end*/
}
