/*
 * Binds a RatingReviewState to a reviews layout. Three constraint sections are shown or hidden by
 * the state's show flags, three RecyclerViews receive the state's lists through
 * BindingAdapters.bindItemsRecycler, and buyButton gets its text. Change notifications from the
 * observed state set per-field bits in mDirtyFlags; executeBindings takes and clears them under
 * the lock and reads only the getters whose masks match. Clicks on buyButton and mboundView2 go
 * through two PositionClickListener objects back into onPositionSelected, which calls into the
 * ProductDetailViewModel read at click time.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.model.pdp.RatingReviewState;

import com.cyrezo.BR;
import com.cyrezo.R;

public final class ProductReviewsBinding2 extends ProductDetailBinding5 implements PositionClickListener.PositionCallback {
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids have no binding expressions and fill slots 9 to 11.
        sViewsWithIds.put(R.id.tv_filter_rating, 9);
        sViewsWithIds.put(R.id.tv_review_type, 10);
        sViewsWithIds.put(R.id.tv_sort_by, 11);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @Nullable
    public final PositionClickListener mCallback5;
    @Nullable
    public final PositionClickListener mCallback6;

    public ProductReviewsBinding2(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 12 slots are: 0 for the root CoordinatorLayout, 1 to 8 for bound views, and 9 to 11
        // for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ProductReviewsBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.buyButton.setTag(null);
        this.infoLayout.setTag(null);
        this.reviewLayout.setTag(null);
        this.variantLayout.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.imageList.setTag(null);
        this.reviewList.setTag(null);
        this.relatedList.setTag(null);
        setRootTag(root);
        // Both listeners are built once here and attached in executeBindings whenever bit 0x200 is
        // set. The id given to each is the callbackId that onPositionSelected later receives.
        mCallback5 = new PositionClickListener(this, 2);
        mCallback6 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every read mask, and it is also the only bit that attaches the click
                // listeners. A full invalidation therefore refreshes every view and listener.
                mDirtyFlags = 0x200L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted. A value of the wrong type throws ClassCastException at its cast,
        // and any other id returns false.
        if (BR.viewState == variableId) {
            setViewState((RatingReviewState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewState(@Nullable RatingReviewState ViewState) {
        // Registers the state as local field 0, so its property changes reach onChangeViewState.
        updateRegistration(0, ViewState);
        this.viewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel ViewModel) {
        // The view model is not registered, so its changes are never observed. Bit 0x2 is in none
        // of executeBindings' masks, so a new view model alone updates no view; it is only read
        // when a click arrives.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewState((RatingReviewState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewState(RatingReviewState ViewState, int fieldId) {
        // In the code below, _all sets 0x1, showFilterByRatingList 0x4, filterByRating 0x8,
        // frameCountString 0x10, showFilterByReviewList 0x20, filterByReview 0x40, showSortByList
        // 0x80 and sortByList 0x100. Any other field id returns false.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ratingListVisibility = 0;
        boolean showRatingList = false;
        boolean showReviewList = false;
        java.util.List reviewList = null;
        int reviewListVisibility = 0;
        boolean showSortList = false;
        java.util.List relatedList = null;
        java.util.List ratingFilterList = null;
        java.lang.String frameCountString = null;
        RatingReviewState viewState = this.viewState;
        int variantListVisibility = 0;

            // 0x221 is 0x200 | 0x20 | 0x1. A null state reads false, so reviewLayout becomes GONE.
            if ((dirtyFlags & 0x221L) != 0) {
                    // read viewState.showFilterByReviewList
                    showReviewList = viewState != null ? viewState.getShowFilterByReviewList() : false;
                if((dirtyFlags & 0x221L) != 0) {
                    if(showReviewList) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewState.showFilterByReviewList ? View.VISIBLE : View.GONE
                    reviewListVisibility = ((showReviewList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x205 is 0x200 | 0x4 | 0x1. The rating-list flag decides whether infoLayout is
            // shown; a null state hides it.
            if ((dirtyFlags & 0x205L) != 0) {
                    // read viewState.showFilterByRatingList
                    showRatingList = viewState != null ? viewState.getShowFilterByRatingList() : false;
                if((dirtyFlags & 0x205L) != 0) {
                    if(showRatingList) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewState.showFilterByRatingList ? View.VISIBLE : View.GONE
                    ratingListVisibility = ((showRatingList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x281 is 0x200 | 0x80 | 0x1. The sort-list flag drives variantLayout's visibility.
            if ((dirtyFlags & 0x281L) != 0) {
                    // read viewState.showSortByList
                    showSortList = viewState != null ? viewState.getShowSortByList() : false;
                if((dirtyFlags & 0x281L) != 0) {
                    if(showSortList) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read viewState.showSortByList ? View.VISIBLE : View.GONE
                    variantListVisibility = ((showSortList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x301 is 0x200 | 0x100 | 0x1. The sort list read here is what relatedList receives.
            if ((dirtyFlags & 0x301L) != 0) {
                    // read viewState.variantList
                    relatedList = viewState != null ? viewState.getSortByList() : null;
            }
        if ((dirtyFlags & 0x211L) != 0) {
            // read viewState.frameCountString
            frameCountString = viewState != null ? viewState.getFrameCountString() : null;
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // read viewState.ratingFilterList
            ratingFilterList = viewState != null ? viewState.getFilterByRating() : null;
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // read viewState.reviewList
            reviewList = viewState != null ? viewState.getFilterByReview() : null;
        }

        if ((dirtyFlags & 0x211L) != 0) {
            // With a null state, buyButton's text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyButton, frameCountString);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // mCallback5, with id 2, goes on buyButton and mCallback6, with id 1, goes on
            // mboundView2. State changes never reattach them, because the same two objects are
            // reused.
            this.buyButton.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            this.infoLayout.setVisibility(ratingListVisibility);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            this.reviewLayout.setVisibility(reviewListVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.variantLayout.setVisibility(variantListVisibility);
        }
        // imageList receives ratingFilterList (mask 0x209, fieldId 191). When the state is null,
        // every list setter receives null.
        if ((dirtyFlags & 0x209L) != 0) {
            BindingAdapters.bindItemsRecycler(this.imageList, ratingFilterList);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // 0x241 is 0x200 | 0x40 | 0x1. reviewList receives the review filter list.
            BindingAdapters.bindItemsRecycler(this.reviewList, reviewList);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // relatedList receives the list read under mask 0x301.
            BindingAdapters.bindItemsRecycler(this.relatedList, relatedList);
        }
    }

    // Callback ids: 1 comes from mboundView2, 2 from buyButton.
    @Override
    public final void onPositionSelected(int callbackId) {
        // Id 1 resets the review state and rebuilds the filters before applying them. Id 2 applies
        // the current filters only, and any other id does nothing.
        if (callbackId == 1) {
            // viewModel is read once into a local, so the null check and the calls use the same
            // reference. A null view model drops the click.
            com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.getReviewState().reset();
                viewModel.initReviewFilters();
                viewModel.applyReviewFilters();
            }
        }
        else if (callbackId == 2) {
            com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.applyReviewFilters();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
