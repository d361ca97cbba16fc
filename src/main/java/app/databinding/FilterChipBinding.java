/*
 * Binds a caption row to an IconOption: the option's title becomes the caption text, and its
 * selected state picks the row background. Setters and property-change callbacks set bits in
 * dirtyFlags under the object lock. executeBindings later takes and clears those bits and updates
 * only the views whose masks match. Bits: 0x1 is the option itself, 0x4 optionSelected, 0x8 title
 * and 0x10 full invalidation; 0x20 and 0x40 only record the background branch inside one pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.filter.options.IconOption;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

public final class FilterChipBinding extends CaptionRowBinding {

    /**
     * Starts with every bit set, so hasPendingBindings reports work until invalidateAll narrows
     * the value to 0x10.
     */
    public long dirtyFlags = -1L;

    public FilterChipBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots are mapped: slot 0 is the root ConstraintLayout and slot 1 the caption text,
        // with no includes and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                null, null));
    }

    private FilterChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((ConstraintLayout) bindings[0]), ((AppCompatTextView) bindings[1]));
        
        ConstraintLayout pRoot = (ConstraintLayout) bindings[0];
        AppCompatTextView pCaptionText = (AppCompatTextView) bindings[1];
        this.root.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);

        // Sets 0x10, which passes both view masks, so the first pass fills the caption and the
        // background even before any option is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the same lock the setters use means a change that
        // arrives mid-pass stays in the field and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IconOption captionState = this.mCaptionState;
        Integer optionSelectedState = null;
        int OptionSelectedBoolean = 0;
        String title = null;
        android.graphics.drawable.Drawable root1 = null;

        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x19 covers the option, the title and full invalidation; a title-only change (0x8)
            // passes here but fails the 0x15 test, so the background is left alone.
            if ((dirtyFlags & 0x19L) != 0) {
                if (captionState != null) {
                    title = captionState.getTitle();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (captionState != null) {
                    optionSelectedState = captionState.getOptionSelected();
                }
                // safeUnbox turns a null Integer into 0, including the null left when no option is
                // bound; only exactly 1 selects bg_selected_filter, and any other value gets
                // bg_button1.
                OptionSelectedBoolean = ViewDataBinding.safeUnbox(optionSelectedState);
                boolean optionSelected = false;
                if (OptionSelectedBoolean == 1) {
                    optionSelected = true;
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (optionSelected) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    root1 = AppCompatResources.getDrawable(this.root.getContext(), optionSelected ? R.drawable.bg_selected_filter : R.drawable.bg_button1);
                }
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapter.setBackground(this.root, root1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.captionText.setText(title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the option registered in setVariable; changes reported for any other slot are
        // ignored.
        if (localFieldId == 0) {
            return onChangeCaptionState((IconOption) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCaptionState(IconOption CaptionState, int fieldId) {
        // Returning true asks for a rebind; _all sets 0x1, which passes both masks, while an
        // unrelated field returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.optionSelected) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            IconOption captionState = (IconOption) variable;
            // Moves the change listener to the new option in slot 0, so its title and selection
            // changes reach onFieldChange.
            updateRegistration(0, captionState);
            this.mCaptionState = captionState;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewState);
            super.requestRebind();
        } else if (BR.viewModel == variableId) {
            ShopCatalogViewModel viewModel = (ShopCatalogViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
