/*
 * Binds one FilterOption to a chip that shows its title and uses a background that reflects
 * whether the option is selected. Setters and field changes OR bits into dirtyFlags and request a
 * rebind. executeBindings later takes those bits and redraws only the views they guard. A tap goes
 * through clickCallback to onPositionSelected, which updates the selection across the view model's
 * sort list and then calls the view model to refresh its label and reapply filtering. The option
 * is registered as observable, so changes to its own properties also mark bits.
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
import app.binding.listener.PositionClickListener;
import app.model.pdp.FilterOption;
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds one mRating filter option as a tappable chip showing its title, with a background that
 * marks selection. Dirty bits: 1 whole option, 2 view model, 4 and 8 single option fields, 16 full
 * refresh.
 */
public final class RatingAndReviewBinding extends RatingReviewBinding implements PositionClickListener.PositionCallback {

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with exactly
     * bit 16.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final PositionClickListener clickCallback;

    public RatingAndReviewBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two binding slots: index 0 is the container layout and index 1 is the title view; no id
        // map is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private RatingAndReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to onPositionSelected, which ignores it because this chip has
        // a single clickable view.
        this.clickCallback = new PositionClickListener(this, 1);
        // Bit 16 lies in every mask that executeBindings tests, so the first pass attaches the
        // listener and draws both the title and the background.
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int sourceId) {
        // Both fields are read once, so the loop and the calls below see one consistent pair even
        // if a setter runs meanwhile.
        FilterOption mRating = this.mRating;
        RatingAndReviewViewModel mViewModel = this.mViewModel;

        if (mViewModel != null) {
            // Selects the tapped option if it was unselected and clears every other option
            for (FilterOption option : mViewModel.getRatingReviewState().getSortByList()) {
                // If mRating is null, no option matches and every option is cleared. A tapped
                // option whose state is already 1 or is null is left unchanged.
                if (Intrinsics.areEqual(option, mRating)) {
                    // Example: with states A=0, B=1, C=0, tapping A gives A=1, B=0, C=0; tapping B
                    // instead leaves B at 1 and clears A and C.
                    Integer selected = mRating.getOptionSelected();
                    if (selected == null || selected.intValue() != 0) {
                        continue;
                    }
                    option.setOptionSelected(Integer.valueOf(1));
                    continue;
                }
                option.setOptionSelected(Integer.valueOf(0));
            }
            // These calls come only after the whole list is updated, so both of them see the new
            // selection.
            mViewModel.updateReviewCountLabel();
            mViewModel.applyFilterAndSort();
        }
    }

    @Override
    public final void setViewModel(@Nullable RatingAndReviewViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized(this) {
            // Bit 2 is not part of any mask in executeBindings, so a new view model redraws
            // nothing; it is only read when the chip is tapped.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setRating(@Nullable FilterOption mRating) {
        // Registers the option as local field 0, replacing any earlier registration, so its
        // property changes reach onFieldChange with fieldIndex 0.
        updateRegistration(0, mRating);
        this.mRating = mRating;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FilterOption mRating = this.mRating;
        String ratingTitle;
        Integer optionSelected = null;
        boolean optionSelected1;
        Drawable drawable = null;

        // 0x1d is 1 | 4 | 8 | 16, the bits that can affect either the title or the background.
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x19 is 1 | 8 | 16, the bits that guard the title.
            ratingTitle = (dirtyFlags & 0x19L) != 0 && mRating != null ? mRating.getTitle() : null;
            if ((dirtyFlags & 0x15L) != 0) {
                if (mRating != null) {
                    optionSelected = mRating.getOptionSelected();
                }
                // safeUnbox turns null into 0, so a missing state shows the unselected background;
                // only exactly 1 counts as selected, and a state of 2 also gets bg_button1.
                optionSelected1 = ViewDataBinding.safeUnbox(optionSelected) == 1;
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= optionSelected1 ? 0x40L : 0x20L;
                }
                drawable = AppCompatResources.getDrawable(this.container.getContext(), optionSelected1 ? R.drawable.bg_selected_filter : R.drawable.bg_button1);
            }
        } else {
            ratingTitle = null;
        }
        // Only invalidateAll sets bit 16, so the listener is attached on a full refresh and not on
        // ordinary updates.
        if ((dirtyFlags & 0x10L) != 0) {
            this.container.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapter.setBackground(this.container, drawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.title.setText(ratingTitle);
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
            // Assigned rather than ORed; earlier bits can be dropped because bit 16 already covers
            // every view.
            this.dirtyFlags = 16;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        // The option is the only registered observable, so any other index is not handled here.
        if (fieldIndex != 0) {
            return false;
        }
        // A change to all properties marks bit 1, which redraws both the title and the background.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
        } else if (fieldId == BR.optionSelected) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
        } else if (fieldId == BR.title) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
        } else {
            // Returning false for any other property means no rebind is requested.
            return false;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The option arrives under the viewState variable id, not under a rating-specific id.
        if (BR.viewState == variableId) {
            setRating((FilterOption) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RatingAndReviewViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

}
