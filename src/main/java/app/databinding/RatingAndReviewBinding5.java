/*
 * Binds the rating-and-review screen to two variables. mHandler, a RatingReviewState, has its
 * properties observed, and mViewModel, a RatingAndReviewViewModel, is used only for clicks. Each
 * observed property change sets its own bit, and executeBindings calls only the getters whose bit,
 * or the mHandler or full-invalidation bit, is set. It then updates the matching view: the text of
 * writeReviewButton, the visibility of three layouts, and the items of three RecyclerViews. The
 * two listeners attached on full invalidation send positions 1 and 2 to onPositionSelected, which
 * runs filter and sort on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel;

import java.util.List;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.model.pdp.RatingReviewState;

/**
 * Bits of mDirtyFlags: 0x1 mHandler replaced and 0x2 mViewModel set. Bits 0x4 to 0x100 are one per
 * mHandler field (516, 191, 207, 517, 192, 565, 586 in order), and 0x200 means full invalidation.
 * Bits 0x400 to 0x8000 exist only in the local copy inside executeBindings.
 */
public final class RatingAndReviewBinding5 extends RatingReviewBinding4 implements PositionClickListener.PositionCallback {

    /**
     * Only three unbound views are mapped here, to slots 9 to 11. Slots 1 to 8 are the bound views
     * the constructor casts and un-tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_filter_rating, 9);
        sViewsWithIds.put(R.id.tv_review_type, 10);
        sViewsWithIds.put(R.id.tv_sort_by, 11);
    }

    /**
     * Replaced by 512 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView mboundView2;
    @Nullable
    public final PositionClickListener mFilterClickListener;
    @Nullable
    public final PositionClickListener mSortClickListener;

    public RatingAndReviewBinding5(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // 12 slots cover the root in slot 0 through slot 11.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 12, null, sViewsWithIds));
    }

    private RatingAndReviewBinding5(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (AppCompatButton) bindings[4],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[7],
                (RecyclerView) bindings[3],
                (RecyclerView) bindings[6],
                (RecyclerView) bindings[8]);
        this.writeReviewButton.setTag(null);
        this.summaryLayout.setTag(null);
        this.reviewLayout.setTag(null);
        this.ratingLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // mboundView2 is held here rather than in the superclass, and it receives the position-1
        // listener.
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.reviewList.setTag(null);
        this.photoList.setTag(null);
        this.tagList.setTag(null);
        setRootTag(rootView);
        // listeners
        mFilterClickListener = new PositionClickListener(this, 2);
        // Position 2 goes to writeReviewButton and position 1 to mboundView2 when executeBindings
        // attaches them.
        mSortClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 512 is 0x200, and every mask tested in executeBindings includes it, so a full
                // invalidation refreshes all views and attaches the listeners.
                mDirtyFlags = 512L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by BR variable id. Any other id changes nothing and returns false, and a value of
        // the wrong type fails its cast.
        if (BR.viewState == variableId) {
            setHandler((RatingReviewState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RatingAndReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHandler(@Nullable RatingReviewState Handler) {
        // Local field 0 observes the mHandler, so its change events arrive in onFieldChange as case
        // 0.
        updateRegistration(0, Handler);
        // Stored after the registration, then flagged with 0x1, which is part of every per-field
        // mask, so one pass rereads every mHandler property.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable RatingAndReviewViewModel ViewModel) {
        // No registration is made, and bit 0x2 lies outside the outer mask 0x3fd. A new view model
        // therefore changes no view and only affects what later clicks do.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so other ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((RatingReviewState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(RatingReviewState Handler, int fieldId) {
        // Field id 0 means all properties may have changed, so it counts as a new mHandler.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showFilterByRatingList) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.filterByRating) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.frameCountString) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.showFilterByReviewList) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.filterByReview) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.showSortByList) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.sortByList) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Any unlisted property id sets no bit and returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mHandler
        RatingReviewState mHandler = this.mHandler;
        int ratingLayoutVisibility = 0;
        int reviewLayoutVisibility;
        // mHandler.sortByList
        List handlerSortByList;
        int summaryLayoutVisibility;
        // mHandler.frameCountString value
        String handlerFrameCountStringValue;
        // mHandler.filterByRating
        List handlerFilterByRating;
        // mHandler.filterByReview
        List handlerFilterByReview;

        // 0x3fd is every bit from 0x1 through 0x200 except the view model's 0x2. For example, a
        // change to filterByReview sets 0x40, which passes here and matches only 0x241 below, so
        // only getFilterByReview is called and only photoList is rebound.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // Each sub-mask is mHandler plus one field plus full invalidation: 0x221 uses field
            // 517, 0x205 uses 516, 0x281 uses 565, 0x211 uses 207, 0x209 uses 191, 0x241 uses 192
            // and 0x301 uses 586.
            if ((dirtyFlags & 0x221L) != 0) {
                boolean handlerShowFilterByReviewListValue;
                // A null mHandler is read as false, which hides the layout.
                if (mHandler != null) {
                    // The getter must be the one for the list being shown, and the unboxed
                    // Boolean must never be null.
                    handlerShowFilterByReviewListValue = (Boolean) mHandler.getShowFilterByReviewList();
                }
                else {
                    handlerShowFilterByReviewListValue = false;
                }
                if ((dirtyFlags & 0x221L) != 0) {
                    dirtyFlags |= handlerShowFilterByReviewListValue ? 0x2000L : 0x1000L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. Each show flag reveals its layout, and a
                // null mHandler hides all three layouts.
                reviewLayoutVisibility = handlerShowFilterByReviewListValue ? 0 : 8;
            }
            else {
                // This default is never applied, because reviewLayout's setVisibility is guarded
                // by the same mask 0x221.
                reviewLayoutVisibility = 0;
            }
            // A null mHandler, or a pass where 0x301 is clear, leaves the sort list null.
            handlerSortByList = (dirtyFlags & 0x301L) != 0 && mHandler != null ? mHandler.getSortByList() : null;
            if ((dirtyFlags & 0x205L) != 0) {
                boolean handlerShowFilterByRatingListValue;
                if (mHandler != null) {
                    handlerShowFilterByRatingListValue = (Boolean) mHandler.getShowFilterByRatingList();
                }
                else {
                    handlerShowFilterByRatingListValue = false;
                }
                if ((dirtyFlags & 0x205L) != 0) {
                    dirtyFlags |= handlerShowFilterByRatingListValue ? 0x800L : 0x400L;
                }
                summaryLayoutVisibility = handlerShowFilterByRatingListValue ? 0 : 8;
            }
            else {
                summaryLayoutVisibility = 0;
            }
            // The frame count text is taken only under mask 0x211. With a null mHandler it stays
            // null.
            handlerFrameCountStringValue = (dirtyFlags & 0x211L) != 0 && mHandler != null ? (String) mHandler.getFrameCountString() : null;
            handlerFilterByRating = (dirtyFlags & 0x209L) != 0 && mHandler != null ? mHandler.getFilterByRating() : null;
            if ((dirtyFlags & 0x281L) != 0) {
                boolean handlerShowSortByListValue;
                if (mHandler != null) {
                    handlerShowSortByListValue = (Boolean) mHandler.getShowSortByList();
                }
                else {
                    handlerShowSortByListValue = false;
                }
                if ((dirtyFlags & 0x281L) != 0) {
                    dirtyFlags |= handlerShowSortByListValue ? 0x8000L : 0x4000L;
                }
                // Only a false value changes the default. For example, showSortByList false makes
                // ratingLayout 8 (GONE), while true leaves it 0 (VISIBLE).
                if (!handlerShowSortByListValue) {
                    ratingLayoutVisibility = 8;
                }
            }
            handlerFilterByReview = (dirtyFlags & 0x241L) != 0 && mHandler != null ? mHandler.getFilterByReview() : null;
        }
        else {
            // Every view update below is guarded by a mask that overlaps 0x3fd. When this branch
            // runs, none of them fires, so these defaults are never applied to a view.
            handlerFilterByReview = null;
            handlerSortByList = null;
            handlerFrameCountStringValue = null;
            handlerFilterByRating = null;
            reviewLayoutVisibility = 0;
            ratingLayoutVisibility = 0;
            summaryLayoutVisibility = 0;
        }
        // Sets writeReviewButton's text whenever frameCountString, mHandler or a full invalidation
        // is dirty.
        if ((dirtyFlags & 0x211L) != 0) {
            // frameCountString sets the text of writeReviewButton, and a null mHandler gives it
            // null.
            TextViewBindingAdapter.setText(this.writeReviewButton, handlerFrameCountStringValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // writeReviewButton sends position 2 and mboundView2 sends position 1.
            this.writeReviewButton.setOnClickListener(mFilterClickListener);
            this.mboundView2.setOnClickListener(mSortClickListener);
        }
        // Each layout's visibility is written only when its own show flag could have changed.
        if ((dirtyFlags & 0x205L) != 0) {
            this.summaryLayout.setVisibility(summaryLayoutVisibility);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            this.reviewLayout.setVisibility(reviewLayoutVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.ratingLayout.setVisibility(ratingLayoutVisibility);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // reviewList shows filterByRating, photoList shows filterByReview and tagList shows
            // sortByList. A null mHandler binds null to each one whose bits are set.
            BindingAdapters.bindItemsRecycler(this.reviewList, handlerFilterByRating);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            BindingAdapters.bindItemsRecycler(this.photoList, handlerFilterByReview);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            BindingAdapters.bindItemsRecycler(this.tagList, handlerSortByList);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onPositionSelected(int pos) {
        // mViewModel != null
        boolean viewModelJavaLangObjectNull;
        // mViewModel
        RatingAndReviewViewModel mViewModel = this.mViewModel;

        // Reading the field once into a local means the check and all three calls use the same
        // reference.
        viewModelJavaLangObjectNull = (mViewModel) != (null);
        // With no view model set, the click is dropped.
        if (viewModelJavaLangObjectNull) {

            switch(pos) {
                case 1: {

                    // Position 1, from mboundView2, resets the shared rating state, rebuilds the
                    // filter options and then applies filter and sort, in that order.
                    mViewModel.getRatingReviewState().reset();
                    mViewModel.initFilterOptions();
                    mViewModel.applyFilterAndSort();
                    break;
                }
                case 2: {

                    // Position 2, from writeReviewButton, reapplies filter and sort without
                    // resetting anything. Any other position is ignored.
                    mViewModel.applyFilterAndSort();
                    break;
                }
            }
        }
    }
}
