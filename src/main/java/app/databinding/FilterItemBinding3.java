/*
 * Binds one filter chip: its title text, a background that switches between a selected and a
 * normal drawable, and a text color that switches between indigo and grey. setItemState and
 * onFieldChange set bits in mDirtyFlags (1 item replaced, 4 selection, 8 title, 16 full refresh)
 * and request a rebind. executeBindings reads and clears those bits under the lock and updates
 * only the parts they affect. Background and text color always change together, under mask 21.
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

import app.filter.options.FilterItem;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;

public final class FilterItemBinding3 extends CatalogItemBinding {

    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with 16.
     */
    public long mDirtyFlags = -1;

    public FilterItemBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views looked up once by mapBindings.
    private FilterItemBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is the root layout and slot 1 the title text.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        this.rootLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setItemState(@Nullable FilterItem itemState) {
        // Slot 0 moves the listener to the new item, so its title and selection changes reach
        // onFieldChange.
        updateRegistration(0, itemState);
        this.itemState = itemState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable CatalogInnerViewModel viewModel) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock keeps bits set during this pass for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FilterItem filterItem = this.itemState;
        Drawable drawable = null;
        int textColor = 0;
        String title;
        if ((dirtyFlags & 29) != 0) {
            // 25 is 1|8|16, so a selection-only change (bits = 4) keeps the old text.
            title = ((dirtyFlags & 25) == 0 || filterItem == null) ? null : filterItem.getTitle();
            long selectionFlags = dirtyFlags & 21;
            if (selectionFlags != 0) {
                // A null item counts as 0, not selected, while a non-null item must return a
                // non-null Number or intValue throws NullPointerException. For example, 1 gives
                // bg_selected_filter with indigo, and 0 or 2 give bg_button4 with grey_1.
                int optionSelected = filterItem != null ? ((Number) filterItem.getOptionSelected()).intValue() : 0;
                boolean selected = optionSelected == 1;
                if (selectionFlags != 0) {
                    if (selected) {
                        dirtyFlags = dirtyFlags | 64 | 256;
                    } else {
                        dirtyFlags = dirtyFlags | 32 | 128;
                    }
                }
                drawable = AppCompatResources.getDrawable(this.rootLayout.getContext(), selected ? R.drawable.bg_selected_filter : R.drawable.bg_button4);
                textColor = ViewDataBinding.getColorFromResource(this.titleText, selected ? R.color.indigo : R.color.grey_1);
            }
        } else {
            title = null;
        }
        // 21 is 1|4|16; when none of those bits is set, the null drawable and the 0 textColor are
        // left unapplied.
        if ((21 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, drawable);
            this.titleText.setTextColor(textColor);
        }
        if ((dirtyFlags & 25) != 0) {
            this.titleText.setText(title);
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
            // 16 alone hits both masks, so the next pass sets the background, the color and the
            // title.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. BR._all takes bit 1, like replacing the item, and an unknown
        // field returns false.
        if (localFieldId != 0) {
            return false;
        }
        FilterItem filterItem = (FilterItem) object;
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (fieldId == BR.optionSelected) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
        } else if (fieldId != BR.title) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for the view-state and view-model ids and false otherwise; setViewModel
        // stores nothing.
        if (BR.viewState == variableId) {
            setItemState((FilterItem) value);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setViewModel((CatalogInnerViewModel) value);
        }
        return true;
    }
}
