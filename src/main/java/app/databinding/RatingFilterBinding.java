/*
 * Binds an OptionItemState to a rating-filter chip and makes a tap on the chip select that option
 * among the view model's review filters. Setters and onFieldChange OR bits into mDirtyFlags, and
 * executeBindings clears them and updates only the background or title that changed. On a full
 * refresh the container gets clickCallback, which calls onPositionSelected. That method rewrites
 * the selection of every filter entry and then asks the view model to refilter and update its
 * review count label.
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

import app.model.pdp.OptionItemState;
import app.util.ObjectUtils;
import app.binding.listener.PositionClickListener;
import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel;

public final class RatingFilterBinding extends RatingAndReviewBinding8 implements PositionClickListener.PositionCallback {
    @Nullable
    public final PositionClickListener clickCallback;
    // Bit set of pending binding changes
    public long mDirtyFlags = -1L;

    public RatingFilterBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private RatingFilterBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        this.container.setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        // The single listener uses id 1, but onPositionSelected ignores the id, so any tap runs
        // the same selection logic.
        this.clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the full-refresh bit, and every mask in executeBindings contains it, including
            // the one that attaches the click listener.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Only ids 673 (mItem) and 666 (view model) are accepted; any other id returns false.
        if (BR.viewState == i) {
            setItem((OptionItemState) obj);
        } else if (BR.viewModel != i) {
            return false;
        } else {
            setViewModel((RatingAndReviewViewModel) obj);
        }
        return true;
    }

    @Override
    public final void setItem(@Nullable OptionItemState optionItemState) {
        // Registering the mItem at slot 0 routes its property changes to onFieldChange. The view
        // model gets no such registration.
        updateRegistration(0, optionItemState);
        this.mItem = optionItemState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable RatingAndReviewViewModel ratingAndReviewViewModel) {
        this.mViewModel = ratingAndReviewViewModel;
        synchronized (this) {
            // Bit 2 is in no mask of executeBindings, so a new view model repaints nothing. It is
            // read only when the chip is tapped.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        OptionItemState optionItemState = (OptionItemState) obj;
        // Field id 0 means every property changed, so it is handled like a new mItem.
        if (i2 == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (i2 == BR.optionSelected) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
        } else if (i2 != BR.title) {
            // Property ids other than optionSelected and title return false and schedule no
            // rebind.
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        String str;
        long j;
        Drawable drawable = null;
        long j2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OptionItemState optionItemState = this.mItem;
        Integer num = null;
        if ((29 & j) != 0) {
            str = ((j & 25) == 0 || optionItemState == null) ? null : optionItemState.getTitle();
            if ((j & 21) != 0) {
                if (optionItemState != null) {
                    num = optionItemState.getOptionSelected();
                }
                // A null selection unboxes to 0. Only a value of 1 picks bg_selected_filter, and
                // any other value, such as 0 or 2, gives bg_button1.
                boolean safeUnbox = ViewDataBinding.safeUnbox(num) == 1;
                if ((j & 21) != 0) {
                    if (safeUnbox) {
                        j2 = j | 64;
                    } else {
                        j2 = j | 32;
                    }
                    j = j2;
                }
                drawable = AppCompatResources.getDrawable(this.container.getContext(), safeUnbox ? R.drawable.bg_selected_filter : R.drawable.bg_button1);
            }
        } else {
            str = null;
        }
        // Attached only on a full refresh. The callback reads mItem and mViewModel at tap time, so
        // replacing either needs no new listener.
        if ((j & 16) != 0) {
            this.container.setOnClickListener(this.clickCallback);
        }
        if ((j & 21) != 0) {
            ViewBindingAdapter.setBackground(this.container, drawable);
        }
        if ((j & 25) != 0) {
            this.textView.setText(str);
        }
    }

    @Override
    public final void onPositionSelected(int i) {
        OptionItemState optionItemState = this.mItem;
        RatingAndReviewViewModel ratingAndReviewViewModel = this.mViewModel;
        // With no view model set, the tap is ignored.
        boolean z = ratingAndReviewViewModel != null;
        if (z) {
            // Makes the filters single-choice. For example, with entries A, B and C where B is
            // bound and A is selected, a tap on B sets A to 0, B to 1 and C to 0. Tapping an
            // already selected B still sets A and C to 0 but leaves B selected, so a tap never
            // clears a selection.
            for (OptionItemState next : ratingAndReviewViewModel.getRatingReviewState().getFilterByReview()) {
                if (ObjectUtils.areEqual(next, optionItemState)) {
                    Integer optionSelected4 = optionItemState.getOptionSelected();
                    // Only an unselected option becomes selected; a selected one stays as it is
                    if (optionSelected4 != null && optionSelected4.intValue() != 0) {
                        continue;
                    }
                    next.setOptionSelected(Integer.valueOf(1));
                    continue;
                }
                next.setOptionSelected(Integer.valueOf(0));
            }
            // Both calls run only after every entry's selection has been rewritten, so they see
            // the final single selection.
            ratingAndReviewViewModel.applyFilterAndSort();
            ratingAndReviewViewModel.updateReviewCountLabel();
        }
    }
}
