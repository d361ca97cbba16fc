/*
 * Binds one sort or filter option button: the option's title goes into the title view, and its
 * selection value picks one of two background drawables for the root layout. setCatalogItem and
 * property callbacks only set bits in mDirtyFlags and request a rebind; executeBindings consumes
 * those bits to update just the affected views. Bit 0x1 is the whole option, 0x4 its selection,
 * 0x8 its title and 0x10 the full pass from invalidateAll.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;

import app.filter.options.OrderedOption;

public final class FilterButtonBinding3 extends ItemLayoutSortby2Binding {

    /**
     * Starts with all bits set so bindings count as pending until invalidateAll sets the single
     * 0x10 bit.
     */
    public long mDirtyFlags = -1L;

    public FilterButtonBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No id map is passed, so both slots, the root layout at 0 and the title at 1, come from
        // binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private FilterButtonBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.viewState == variableId) {
            setCatalogItem((OrderedOption) variable);
        }
        else if (BR.viewModel == variableId) {
            CatalogInnerViewModel viewModel = (CatalogInnerViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCatalogItem(@Nullable OrderedOption CatalogItem) {
        // Re-registers the property listener on the new option under local id 0, so its selection
        // and title changes reach onChangeCatalogItem.
        updateRegistration(0, CatalogItem);
        this.catalogItem = CatalogItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public final void setCatalogInnerViewModel(@Nullable CatalogInnerViewModel CatalogInnerViewModel) {}

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCatalogItem((OrderedOption) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all marks the whole option with 0x1; optionSelected and title get their own bits so one
     * property change redraws only its own view. Other property ids return false and request
     * nothing.
     */
    private boolean onChangeCatalogItem(OrderedOption CatalogItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.optionSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so bits set during binding lead
            // to a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable catalogItemBackground = null;
        String catalogItemTitle = null;
        OrderedOption catalogItem = this.catalogItem;

        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x19 is a full pass, a new option or a title change; a null option leaves the title
            // null and clears the text.
            if ((dirtyFlags & 0x19L) != 0 && catalogItem != null) {
                catalogItemTitle = catalogItem.getTitle();
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // The selection is compared with 1 rather than read as a boolean: safeUnbox maps a
                // null value or a null option to 0, so only exactly 1 gives bg_selected_filter,
                // and 0, 2 or any other value gives bg_button1.
                int catalogItemSelected = ViewDataBinding.safeUnbox(catalogItem != null ? catalogItem.getSelected() : null);
                boolean catalogItemSelected1 = catalogItemSelected == 1;
                if((dirtyFlags & 0x15L) != 0) {
                    if(catalogItemSelected1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // The drawable is resolved through the root layout's context on each pass where
                // the selection bits are dirty.
                catalogItemBackground = AppCompatResources.getDrawable(rootLayout.getContext(),
                        catalogItemSelected1 ? R.drawable.bg_selected_filter : R.drawable.bg_button1);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, catalogItemBackground);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.titleView.setText(catalogItemTitle);
        }
    }
}
