/*
 * Binds a price row to a DescriptionOption: the option's title fills valueText and its description
 * fills labelText. setVariable and property changes set bits in dirtyFlags under the object lock:
 * 0x1 the whole option, 0x4 title, 0x8 description, 0x10 full invalidation. executeBindings takes
 * and clears those bits and rewrites only the text views whose masks match. The arrow and divider
 * are mapped by id but are never updated here.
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

import app.filter.options.DescriptionOption;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

public final class FilterHeaderBinding extends PriceRowBinding {

    /**
     * Maps the arrow and divider ids to slots 3 and 4; these views carry no expressions, so they
     * are located by id.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_arrow, 3);
        VIEWS_WITH_IDS.put(R.id.line, 4);
    }

    public long dirtyFlags = -1L;

    public FilterHeaderBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: 0 root layout, 1 value text, 2 label text, 3 arrow, 4 divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, VIEWS_WITH_IDS));
    }

    private FilterHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the label (slot 2) first and the value (slot 1) second; swapping
        // them would swap which text shows the title.
        super(bindingComponent, root, ((AppCompatTextView) bindings[2]), ((AppCompatTextView) bindings[1]));
        
        AppCompatImageView pIvArrow = (AppCompatImageView) bindings[3];
        View pLine = (android.view.View) bindings[4];
        AppCompatTextView pLabelText = (AppCompatTextView) bindings[2];
        AppCompatTextView pValueText = (AppCompatTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);

        // Sets 0x10, which passes both masks, so the first pass writes both texts.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DescriptionOption priceState = this.mPriceState;
        String title = null;
        String labelStrings = null;

        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x19 selects the description path; a description-only change (0x8) updates labelText
            // while valueText keeps its current text.
            if ((dirtyFlags & 0x19L) != 0) {
                if (priceState != null) {
                    // the description is read through the Kotlin property delegate
                    labelStrings = (String) priceState.getDescription();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (priceState != null) {
                    title = priceState.getTitle();
                }
            }
        }

        // With no option bound, both texts are set to null.
        if ((dirtyFlags & 0x15L) != 0) {
            this.valueText.setText(title);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.labelText.setText(labelStrings);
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
        // Slot 0 is the option registered in setVariable; other slots return false.
        if (localFieldId == 0) {
            return onChangePriceState((DescriptionOption) object, fieldId);
        }
        return false;
    }

    private boolean onChangePriceState(DescriptionOption PriceState, int fieldId) {
        // _all sets 0x1, which passes both masks, so both texts are refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.description) {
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
            DescriptionOption priceState = (DescriptionOption) variable;
            // Moves the change listener to the new option so title and description changes reach
            // onFieldChange.
            updateRegistration(0, priceState);
            this.mPriceState = priceState;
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
