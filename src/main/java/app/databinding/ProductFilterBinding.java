/*
 * Shows one review sort-by filter as a tappable button: its title goes in textView, and its
 * background shows whether it is selected. The option and view model arrive through setVariable.
 * Observing the option turns title or selection changes into dirty bits, and executeBindings turns
 * those bits into view updates. A tap walks the view model's sort-by list so that the tapped
 * option ends up selected and every other entry is cleared. The view model then refreshes the
 * review count label and reapplies the review filters.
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
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;
import app.model.pdp.FilterOption;
import app.util.ObjectUtils;
import app.binding.listener.PositionClickListener;

public final class ProductFilterBinding extends ProductDetailBinding3
        implements PositionClickListener.PositionCallback {

    /**
     * Built with this binding as its PositionCallback; it is attached to the container only on a
     * full rebind.
     */
    @Nullable
    public final PositionClickListener clickListener;
    /**
     * Bits: 1 option replaced or all changed, 2 view model, 4 selection, 8 title, 16 full rebind.
     */
    public long dirtyFlags = -1L;

    public ProductFilterBinding(
            @NonNull View root,
            @Nullable DataBindingComponent bindingComponent
    ) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ProductFilterBinding(
            @NonNull View root,
            @Nullable DataBindingComponent bindingComponent,
            Object[] items
    ) {
        super(bindingComponent, root,
                (ConstraintLayout) items[0],
                (AppCompatTextView) items[1]);
        this.container.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable ProductDetailViewModel viewModel) {
        // Bit 2 matches no mask in executeBindings; the view model is used only when the button is
        // tapped.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setOption(@Nullable FilterOption option) {
        updateRegistration(0, option);
        this.option = option;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FilterOption option = this.option;
        String title = null;
        Drawable rootCoDrawable = null;
        // 0x1d is bits 1, 4, 8 and 16; a view-model-only change (bit 2) does no work.
        if ((0x1dL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                if (option != null) {
                    title = option.getTitle();
                }
            }
            // 0x15 gates the background. Example: a BR.title change sets 8, so 8 & 0x15 is 0 and
            // only the text is rewritten.
            if ((dirtyFlags & 0x15L) != 0L) {
                int optionSelected = ViewDataBinding.safeUnbox(option != null ? option.getOptionSelected() : null);
                // safeUnbox gives 0 for a null option or selection, so only an exact 1 selects.
                boolean selected = optionSelected == 1;
                if ((dirtyFlags & 0x15L) != 0L) {
                    dirtyFlags = selected ? dirtyFlags | 0x40L : dirtyFlags | 0x20L;
                }
                // The background swaps between the selected-filter drawable and the plain button
                // drawable.
                rootCoDrawable = AppCompatResources.getDrawable(this.container.getContext(), selected ? R.drawable.bg_selected_filter : R.drawable.bg_button1);
            }
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Bit 16 comes only from invalidateAll, so the listener is not re-attached on data
            // changes.
            container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            ViewBindingAdapter.setBackground(container, rootCoDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            textView.setText(title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        super.requestRebind();
    }

    @Override
    public final void onPositionSelected(int index) {
        FilterOption option = this.option;
        ProductDetailViewModel viewModel = this.viewModel;
        // Without a view model the tap is ignored; the option itself is not checked for null here.
        if ((viewModel != null ? 1 : 0) != 0) {
            // Select the tapped filter if it was unselected and clear all the others.
            for (FilterOption filterOption : viewModel.getReviewState().getSortByList()) {
                // The match uses ObjectUtils.areEqual, not identity, so any entry equal to this
                // option counts as the tapped one.
                if (ObjectUtils.areEqual(filterOption, option)) {
                    Integer selected = option.getOptionSelected();
                    // Only a 0 becomes 1, so a tap never deselects: a selected option stays 1 and
                    // a null selection stays null. Example: with the list [A=0, B=1, C=0], tapping
                    // A gives [1, 0, 0], and tapping B gives [0, 1, 0].
                    if (selected != null && selected.intValue() == 0) {
                        Integer chosen = 1;
                        filterOption.setOptionSelected(chosen);
                    }
                } else {
                    Integer unselected = 0;
                    filterOption.setOptionSelected(unselected);
                }
            }
            // Runs after the whole list is updated, so the label and the filters see the final
            // selection.
            viewModel.updateReviewCountLabel();
            viewModel.applyReviewFilters();
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object viewState, int flag) {
        boolean result = false;
        if (fieldId != 0) {
            return result;
        }
        FilterOption filterOption = (FilterOption) viewState;
        // BR._all is handled like a new option, so both title and background are refreshed.
        if (flag == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (flag == BR.optionSelected) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else if (flag == BR.title) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        // Other property ids return false and schedule nothing.
        return result;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        switch (variableId) {
            case BR.viewState:
                setOption((FilterOption) value);
                return true;
            case BR.viewModel:
                setViewModel((ProductDetailViewModel) value);
                return true;
            default:
                return false;
        }
    }
}
