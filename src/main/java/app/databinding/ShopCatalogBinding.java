/*
 * Binds one price range option row: the PriceRangeOption's title fills the text view, and its
 * optionSelected value chooses between a highlighted and a plain background. Setting the state and
 * its observed property changes each OR a bit into dirtyFlags and request a rebind.
 * executeBindings takes and clears the bits and updates only the views whose masks match. Bits are
 * 0x1 for a new state, 0x4 for an optionSelected change, 0x8 for a title change and 0x10 for a
 * full invalidation. Nothing in this binding sets a click listener.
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
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

import app.filter.options.PriceRangeOption;

public final class ShopCatalogBinding extends ShopCatalogBindingBase2  {

    /**
     * Starts with all bits set and is set to 0x10 by the constructor's invalidateAll. It is read
     * and written under the lock on this object.
     */
    public long dirtyFlags = -1L;

    public ShopCatalogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots and no id map: slot 0 becomes the container and slot 1 the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ShopCatalogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        container.setTag(null);
        priceView.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the row gets its plain background even before a state is set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for both declared variable ids, although only the state is stored and
        // bound; any other id returns false.
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            PriceRangeOption PriceState = (PriceRangeOption) variable;
            // The state is registered under local field id 0 before it is stored, so its later
            // property changes reach onChangePriceState.
            updateRegistration(0, PriceState);
            this.priceState = PriceState;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewState);
            super.requestRebind();
        } else if (BR.viewModel == variableId) {
            // the view model is accepted but not bound in this layout
            ShopCatalogViewModel viewModel = (ShopCatalogViewModel) variable;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps bits that arrive during the pass for
        // the next rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final boolean optionSelected11Int1;
        PriceRangeOption priceState = this.priceState;
        java.lang.String priceStateTitle22 = null;
        Drawable priceStateOptionSelected11AppCompatResourcesGetDr = null;
        android.content.Context priceStateOptionSelected11AppCompatResourcesGetDrawableContext = null;
        java.lang.Integer priceStateOptionSelected11 = null;
        int localizeOptionSelected11 = 0;
        int priceStateOptionSelected11AppCompatResourcesGetDrawableR_draw = 0;

        // 0x1d joins the title mask 0x19 and the selection mask 0x15. Both include 0x1 and 0x10,
        // so a new state or a full invalidation refreshes the text and the background together.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (priceState != null) {
                        // read priceState.title
                        priceStateTitle22 = priceState.getTitle();
                    }
            }
            // Example: a title-only change sets 0x8, which matches 0x19 but not 0x15. The text is
            // reset and the background drawable is not reloaded.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (priceState != null) {
                        // read priceState.optionSelected
                        priceStateOptionSelected11 = priceState.getOptionSelected();
                    }


                    // safeUnbox turns null into 0, so an option with no value, or no state at all,
                    // is drawn as unselected.
                    localizeOptionSelected11 = ViewDataBinding.safeUnbox(priceStateOptionSelected11);


                    // Only exactly 1 selects the highlighted background; any other number,
                    // including 2 or -1, gets the plain one.
                    optionSelected11Int1 = (localizeOptionSelected11) == (1);
                if((dirtyFlags & 0x15L) != 0) {
                    if(optionSelected11Int1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // selected options get the highlighted background
                    priceStateOptionSelected11AppCompatResourcesGetDrawableR_draw = optionSelected11Int1 ? R.drawable.bg_selected_filter : R.drawable.bg_button1;

                    // The drawable is loaded with the container's context, and the result is
                    // applied to that same container.
                    priceStateOptionSelected11AppCompatResourcesGetDrawableContext = container.getContext();
                    priceStateOptionSelected11AppCompatResourcesGetDr = AppCompatResources.getDrawable(priceStateOptionSelected11AppCompatResourcesGetDrawableContext, priceStateOptionSelected11AppCompatResourcesGetDrawableR_draw);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Applied under the same mask that resolved the drawable, so the background set here
            // is always the one just computed.
            ViewBindingAdapter.setBackground(this.container, priceStateOptionSelected11AppCompatResourcesGetDr);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no state, the title stays null and is passed to the text view as is.
            this.priceView.setText(priceStateTitle22);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The assignment drops other pending bits. 0x10 is in every mask used by
                // executeBindings, so nothing is skipped.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        switch (mLocalFieldId) {
            case 0 :
                return onChangePriceState((PriceRangeOption) object, fieldId);
        }
        return false;
    }
    /**
     * Only these three notifications mark the binding dirty; any other property id returns false
     * and requests no rebind.
     */
    private boolean onChangePriceState(PriceRangeOption PriceState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.optionSelected) {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        else if (fieldId == BR.title) {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
}
