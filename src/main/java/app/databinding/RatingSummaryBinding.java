/*
 * Renders one rating filter chip: its text is a string resource formatted with the state's rate
 * and review count, and its background shows whether the rating is selected. The state is observed
 * in slot 0, so changes to its selection, rate or count set separate dirty bits. executeBindings
 * then refreshes only the affected parts. A tap flips this state's selection in place and asks the
 * view model to update the review count label.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel;
import app.model.pdp.RatingSummaryState;
import app.binding.listener.PositionClickListener;

public final class RatingSummaryBinding extends RatingReviewBinding2
        implements PositionClickListener.PositionCallback {

    /**
     * Built with this binding as its PositionCallback; it is attached to the container only on a
     * full rebind.
     */
    @Nullable
    public final PositionClickListener clickListener;
    /**
     * Bits: 1 state replaced or all changed, 2 view model, 4 selection, 8 rate, 16 review count,
     * 32 full rebind.
     */
    public long dirtyFlags = -1L;

    public RatingSummaryBinding(
            @NonNull View root,
            @Nullable DataBindingComponent bindingComponent
    ) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, null));
    }

    private RatingSummaryBinding(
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
    public final void setViewModel(@Nullable RatingAndReviewViewModel viewModel) {
        // The view model is used only on tap; its bit 2 matches no mask in executeBindings.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setOption(@Nullable RatingSummaryState option) {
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
        RatingSummaryState option = this.option;
        String totalReviewByRate = null;
        boolean selected = false;
        Drawable rootCoDrawable = null;
        // 0x3d is bits 1, 4, 8, 16 and 32; a view-model-only change skips every lookup.
        if ((0x3dL & dirtyFlags) != 0L) {
            // 0x39 (bits 1, 8, 16, 32) rebuilds the text whenever the rate or count changes.
            // Example: a BR.rate change sets 8, so 8 & 0x39 is 8 and the text is reformatted,
            // while 8 & 0x25 is 0 and the background stays.
            if ((dirtyFlags & 0x39L) != 0L) {
                Integer rate = null;
                Integer reviewTotal = null;
                if (option != null) {
                    rate = option.getRate();
                    reviewTotal = option.getTotalReviewByRate();
                }
                // Rate and count are the two format arguments; with no state both are passed as
                // null.
                totalReviewByRate = textView.getResources().
                        getString(R.string.total_reviews_options, rate, reviewTotal);
            }
            if ((dirtyFlags & 0x25L) != 0L) {
                // safeUnbox maps a null state or a null selection to 0, so only an exact 1 shows
                // as selected.
                selected = ViewDataBinding.safeUnbox(option != null ? option.getOptionSelected() : null) == 1;
                if ((dirtyFlags & 0x25L) != 0L) {
                    dirtyFlags = selected ? dirtyFlags | 0x80L : dirtyFlags | 0x40L;
                }
                rootCoDrawable = AppCompatResources.getDrawable(container.getContext(), selected ? R.drawable.bg_selected_filter : R.drawable.bg_button1);
            }
        }
        // Bit 32 comes only from invalidateAll, so the listener is attached once per full rebind.
        if ((dirtyFlags & 0x20L) != 0L) {
            container.setOnClickListener(clickListener);
        }
        // 0x25 (bits 1, 4, 32): a selection change redraws only the background.
        if ((dirtyFlags & 0x25L) != 0L) {
            ViewBindingAdapter.setBackground(container, rootCoDrawable);
        }
        if ((dirtyFlags & 0x39L) != 0L) {
            TextViewBindingAdapter.setText(textView, totalReviewByRate);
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
            dirtyFlags = 32L;
        }
        super.requestRebind();
    }

    @Override
    public final void onPositionSelected(int index) {
        RatingSummaryState option = this.option;
        RatingAndReviewViewModel viewModel = this.viewModel;
        // The tap does nothing unless both a view model and a state are set.
        if (viewModel != null && option != null) {
            // Toggle the selection of this rating filter.
            Integer selected = option.getOptionSelected();
            // Any value other than 0 or null becomes 0; 0 and null become 1.
            if (selected != null && selected.intValue() != 0) {
                Integer unselected = 0;
                option.setOptionSelected(unselected);
            } else {
                Integer chosen = 1;
                option.setOptionSelected(chosen);
            }
            // Called after the new value is stored, so the label is computed from the updated
            // selection; this method changes no other rating's state.
            viewModel.updateReviewCountLabel();
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object viewState, int flag) {
        boolean result = false;
        if (fieldId != 0) {
            return result;
        }
        RatingSummaryState ratingSummaryState = (RatingSummaryState) viewState;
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
        } else if (flag == BR.rate) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        } else if (flag == BR.totalReviewByRate) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        // Unknown property ids return false and schedule no rebind.
        return result;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        switch (variableId) {
            case BR.viewState:
                // A value of another type fails this cast with a ClassCastException.
                setOption((RatingSummaryState) value);
                return true;
            case BR.viewModel:
                setViewModel((RatingAndReviewViewModel) value);
                return true;
            default:
                return false;
        }
    }
}
