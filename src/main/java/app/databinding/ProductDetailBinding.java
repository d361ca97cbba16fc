/*
 * Binds one filter option row to an OptionItemState. The state's title goes into the text view,
 * and its optionSelected value picks the row background. A click on the row updates the selection
 * across all options held by the ProductDetailViewModel. Setters and observed property changes
 * each OR a bit into dirtyFlags and request a rebind, and executeBindings takes and clears the
 * bits and updates only the views whose masks match. Bits are 0x1 for a new state, 0x2 for a new
 * view model, 0x4 for an optionSelected change, 0x8 for a title change and 0x10 for a full
 * invalidation.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;

import app.binding.listener.PositionClickListener;
import app.model.pdp.OptionItemState;
import app.util.ObjectUtils;

public final class ProductDetailBinding extends ProductDetailBindingBase implements PositionClickListener.PositionCallback {

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x10. It is
     * guarded by the lock on this object.
     */
    public long dirtyFlags = -1L;

    @Nullable
    public final PositionClickListener clickListener;

    public ProductDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots and no id map: slot 0 becomes the container and slot 1 the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        container.setTag(null);
        priceView.setTag(null);
        setRootTag(root);
        // Created once and attached to the container only on a full invalidation, so later rebinds
        // keep the same listener.
        clickListener = new PositionClickListener(this, 1);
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
        // Returns false for variable ids this layout does not declare.
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setProductState((OptionItemState) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProductState(@Nullable OptionItemState ProductState) {
        // Registers the state under local field id 0 before storing it, so its optionSelected and
        // title notifications reach onChangeProductState.
        updateRegistration(0, ProductState);
        this.productState = ProductState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
        // The view model is not observed and is read only on a click, so its bit 0x2 lies outside
        // every mask in executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps bits set during the pass for the
        // next rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String productStateTitle3 = null;
        OptionItemState productState = this.productState;
        int localizeOptionSelected4 = 0;
        boolean optionSelected4Int1 = false;
        java.lang.Integer productStateOptionSelected4 = null;
        Drawable productStateOptionSelected4AppCompatResourcesGetDrawableConte = null;
        android.content.Context productStateOptionSelected4AppCompatResourcesGetDrawableContext = null;
        int productStateOptionSelected4AppCompatResourcesGetDrawableR_drawableBg_sel = 0;

        // Mask 0x1d is the union of the title mask 0x19 and the selection mask 0x15. Both include
        // the new-state bit 0x1 and the full-invalidation bit 0x10.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (productState != null) {
                        // read productState.title
                        productStateTitle3 = productState.getTitle();
                    }
            }
            // Example: a change to optionSelected alone sets 0x4, which matches 0x15 but not 0x19.
            // The background is recomputed, and the title text is left as it is.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (productState != null) {
                        // read productState.optionSelected
                        productStateOptionSelected4 = productState.getOptionSelected();
                    }


                    // safeUnbox turns null into 0, so a missing state or a null value shows the
                    // row as unselected.
                    localizeOptionSelected4 = ViewDataBinding.safeUnbox(productStateOptionSelected4);


                    // Only the exact value 1 counts as selected; every other number gets the plain
                    // background.
                    optionSelected4Int1 = (localizeOptionSelected4) == (1);
                if((dirtyFlags & 0x15L) != 0) {
                    if(optionSelected4Int1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // selected options get the highlighted background
                    productStateOptionSelected4AppCompatResourcesGetDrawableR_drawableBg_sel = optionSelected4Int1 ? R.drawable.bg_selected_filter : R.drawable.bg_button1;

                    // The drawable is loaded with the container's own context, and the result is
                    // applied to that same view below.
                    productStateOptionSelected4AppCompatResourcesGetDrawableContext = container.getContext();
                    productStateOptionSelected4AppCompatResourcesGetDrawableConte = AppCompatResources.getDrawable(productStateOptionSelected4AppCompatResourcesGetDrawableContext, productStateOptionSelected4AppCompatResourcesGetDrawableR_drawableBg_sel);
            }
        }
        // Bit 0x10 appears only after invalidateAll, so the listener is set on the first pass and
        // kept from then on.
        if ((dirtyFlags & 0x10L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
        // Applied under the same mask that resolved the drawable, so the background set here is
        // always the one just computed.
        if ((dirtyFlags & 0x15L) != 0) {

            ViewBindingAdapter.setBackground(this.container, productStateOptionSelected4AppCompatResourcesGetDrawableConte);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no state, the title stays null and the text view is given null.
            this.priceView.setText(productStateTitle3);
        }
    }

    @Override
    public final void onPositionSelected(int position) {
        // localize variables for thread safety
        OptionItemState productState = this.productState;
        boolean viewModelNonNull = false;
        // Both fields are copied once, so the loop and the calls that follow work on one
        // consistent pair.
        ProductDetailViewModel viewModel = this.viewModel;


        viewModelNonNull = (viewModel) != (null);
        if (viewModelNonNull) {
            // selects the clicked option if it is unselected and clears every other option
            for (OptionItemState item : viewModel.getReviewState().getPhotoFilters()) {
                // Example with options A at 1, B at 0 and C at 0, and a click on B: A becomes 0, B
                // goes from 0 to 1 and C stays 0. A click on A instead keeps A at 1, since only a
                // value of exactly 0 is raised, and sets B and C to 0. A matching option whose
                // value is null is left unchanged.
                if (ObjectUtils.areEqual(item, productState)) {
                    Integer selected = productState.getOptionSelected();
                    if (selected == null || selected.intValue() != 0) {
                        continue;
                    }
                    Integer selectedValue = 1;
                    item.setOptionSelected(selectedValue);
                    continue;
                }
                Integer clearedValue = 0;
                item.setOptionSelected(clearedValue);
            }
            // Called only after every option holds its new value, so the label and the filtered
            // reviews see the final selection.
            viewModel.updateReviewCountLabel();
            viewModel.applyReviewFilters();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10, which lies in both the title and selection masks, so a full
                // invalidation refreshes the text, the background and the listener together.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        switch (mLocalFieldId) {
            case 0 :
                return onChangeProductState((OptionItemState) object, fieldId);
        }
        return false;
    }
    /**
     * Notifications for any property id other than these three return false and cause no rebind.
     */
    private boolean onChangeProductState(OptionItemState ProductState, int fieldId) {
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

    @NonNull
    public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the option row layout through inflateInternal with the default binding
        // component.
        return ViewDataBinding.<ProductDetailBinding>inflateInternal(inflater, R.layout.item_layout_filter_review_pdp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
