/*
 * Binds one option row: a DescriptionOption supplies two text views, with its description going
 * into titleText and its title into countText. setCatalogSort and onFieldChange record bits in
 * dirtyFlags and request a rebind. executeBindings consumes those bits to refresh only the text
 * whose source changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;
import app.filter.options.DescriptionOption;

public final class ItemTitleBinding extends CatalogSortBinding {
    
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    
    static {
        viewsWithIds.put(R.id.iv_arrow, 3);
        viewsWithIds.put(R.id.line, 4);
    }
    
    /**
     * Bits: 0x1 for the option replaced or changed as a whole, 0x4 for the title, 0x8 for the
     * description and 0x10 for a full rebind. Read and written under synchronized(this).
     */
    public long dirtyFlags;
    
    
    public ItemTitleBinding(@NonNull
    View view, @Nullable
    DataBindingComponent bindingComponent) {
        // mapBindings fills five slots; viewsWithIds supplies the arrow and divider views by id at
        // slots 3 and 4.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }
    
    private ItemTitleBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        final AppCompatImageView ivArrow = (AppCompatImageView) bindings[3];
        final View line = (View) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the option is observed, as local field 0. Title and description changes set their
        // own bits so that executeBindings touches just one text view.
        if (localFieldId != 0) {
            return false;
        }
        DescriptionOption option = (DescriptionOption) object;
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
        } else if (fieldId == BR.title) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
        } else if (fieldId == BR.description) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
        } else {
            return false;
        }
        return true;
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable
    Object variable) {
        // Routes the view-state id to setCatalogSort; the view-model id also returns true, and any
        // other id returns false.
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setCatalogSort((DescriptionOption)variable);
        }
        else if (BR.viewModel == variableId) {
            CatalogInnerViewModel catalogInner = (CatalogInnerViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    
    @Override
    public final void setCatalogSort(@Nullable
    DescriptionOption catalogSort) {
        // Registering as local field 0 moves the field listener to the new option, so its later
        // title and description changes reach onFieldChange.
        updateRegistration(0, catalogSort);
        this.catalogSort = catalogSort;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    
    @Override
    public final void setCatalogInner(@Nullable
    CatalogInnerViewModel catalogInner) {
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        
        // The flags are taken and zeroed under the lock, so a change arriving mid-bind triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        String catalogItemOptionViewModelTitle = null;
        String catalogItemOptionViewModelTitle20 = null;
        DescriptionOption catalogSort = this.catalogSort;
        
        // 0x1d covers both texts. 0x19 re-reads the description on field 143, and 0x15 re-reads the
        // count on field 626. Both also refresh on replacement or a full rebind. With a null
        // option, both texts are set to null.
        if ((dirtyFlags & 0x1dL) != 0L) {
            
            if ((dirtyFlags & 0x19L) != 0L
                    && catalogSort != null) {
                catalogItemOptionViewModelTitle = (String) catalogSort.getDescription();
            }
            
            if ((dirtyFlags & 0x15L) != 0L
                    && catalogSort != null) {
                catalogItemOptionViewModelTitle20 = catalogSort.getTitle();
            }
        }
        
        // Example: a title change sets 0x4, which matches 0x15 but not 0x19, so only countText is
        // refreshed, with getTitle().
        if ((dirtyFlags & 0x19L) != 0L) {
            this.titleText.setText(catalogItemOptionViewModelTitle);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            this.countText.setText(catalogItemOptionViewModelTitle20);
        }
    }
    
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x10, which both 0x19 and 0x15 match, so both texts
                // are set on the next pass.
                dirtyFlags = 16L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // True while any bit remains set, until executeBindings clears them.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    
}
