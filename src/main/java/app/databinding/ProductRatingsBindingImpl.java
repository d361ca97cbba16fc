/*
 * Binds a ratings-and-reviews section to three inputs: a RatingReviewState product, a
 * ProductViewState state and a ProductDetailViewModel. Setters and observed property changes only
 * OR bits into mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits, computes texts and visibilities only for the dirty groups, pushes them to the
 * views and the included summary binding, then runs that binding. Five click listeners, attached
 * on a full rebind, route taps back into onPositionSelected, which either switches the view
 * model's popup lists and sends a navigation event, or appends the next page of reviews.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.model.pdp.RatingReviewState;
import app.model.pdp.ReviewViewState;
import app.filter.options.ProductViewState;
import app.util.ObjectUtils;

import java.util.ArrayList;

public final class ProductRatingsBindingImpl extends ProductDetailBinding9 implements PositionClickListener.PositionCallback {

    /**
     * Sixteen binding slots: slot 1, the container, hosts an included layout whose binding lands
     * in slot 14 and is cast to ProductSummaryBinding in the constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_rating_and_review"},
            new int[] {14},
            new int[] {R.layout.layout_rating_and_review});
        // The filter scroll view gets slot 15 so mapBindings can find it by id; it is neither
        // passed to the superclass nor stored in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollFilter, 15);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView readAllReviewsText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat filterLayout;
    // listeners
    @Nullable
    public final PositionClickListener openReviewsListener;
    /**
     * Each listener is built in the constructor with this binding as callback and a fixed source
     * id (ratingFilter 1, reviewFilter 2, sort 3, openReviews 4, loadMore 5), matching the cases
     * in onPositionSelected.
     */
    @Nullable
    public final PositionClickListener reviewFilterListener;
    @Nullable
    public final PositionClickListener sortListener;
    @Nullable
    public final PositionClickListener loadMoreListener;
    @Nullable
    public final PositionClickListener ratingFilterListener;
    /* dirty flags
        0x1L: summary
        0x2L: product
        0x4L: state
        0x8L: viewModel
        0x10L: product.getReviewCount()
        0x20L: product.getFilterRatingDescription()
        0x40L: product.getFilterReviewDescription()
        0x80L: product.getSortByRatingDescription()
        0x100L: product.getReviewListItems()
        0x200L: product.getReviewCountString()
        0x400L: product.getShowReadMorePDP()
        0x800L: full rebind
    */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 16-slot array using sIncludes and sViewsWithIds; the
     * private constructor then casts those slots to typed views.
     */
    public ProductRatingsBindingImpl(@androidx.annotation.NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ProductRatingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the superclass constructor expects; slot 14 is the binding
        // of the included layout rather than a plain view.
        super(bindingComponent, root
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (ProductSummaryBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tag each view carried for mapBindings; from here on the views are reached
        // through fields.
        this.cardOne.setTag(null);
        this.cardTwo.setTag(null);
        this.container.setTag(null);
        this.image.setTag(null);
        // Registers summary as a child binding so the base class tracks it together with this one.
        setContainedBinding(this.summary);
        this.sectionOne.setTag(null);
        this.sectionTwo.setTag(null);
        this.sectionThree.setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // These two views get fields in this class because the superclass constructor takes no
        // parameter for them.
        this.readAllReviewsText = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.readAllReviewsText.setTag(null);
        this.filterLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.filterLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        // Ties the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        openReviewsListener = new PositionClickListener(this, 4);
        reviewFilterListener = new PositionClickListener(this, 2);
        sortListener = new PositionClickListener(this, 3);
        loadMoreListener = new PositionClickListener(this, 5);
        ratingFilterListener = new PositionClickListener(this, 1);
        // mDirtyFlags starts at -1, but this call replaces it with 2048 (0x800). The first
        // executeBindings therefore fills every view and attaches the listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 2048 = 0x800 rather than ORing them in. Every mask tested in
     * executeBindings includes 0x800, so every view is refreshed. It also invalidates the included
     * summary so both bindings redraw completely.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2048;
        }
        summary.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any own bit is set or the included summary still has pending
     * bindings; the lock guards only the read of mDirtyFlags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (summary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: BR.viewState sets product, BR.catalogViewState
     * sets state and BR.viewModel sets viewModel. Any other id returns false and changes nothing,
     * and a wrong object type for a known id fails at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setProduct((RatingReviewState) variable);
        }
        else if (BR.catalogViewState == variableId) {
            setState((ProductViewState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new product under local field id 1, so its property changes come back through
     * onFieldChange. It then sets bit 0x2, which every product-derived mask includes, so all
     * product-based views refresh on the next pass.
     */
    @Override
    public final void setProduct(@Nullable RatingReviewState Product) {
        updateRegistration(1, Product);
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    /**
     * Same pattern as setProduct, using local id 2 and bit 0x4; state feeds only the summary
     * binding and the open-reviews tap.
     */
    @Override
    public final void setState(@Nullable ProductViewState State) {
        updateRegistration(2, State);
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.catalogViewState);
        super.requestRebind();
    }
    /**
     * No updateRegistration call here, so only replacing the reference (bit 0x8) causes work;
     * changes inside the view model do not reach onFieldChange.
     */
    @Override
    public final void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included summary so both bindings share one lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        summary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local id selects the handler: 0 is treated as the summary binding, 1 as product and 2 as
     * state. Returning true marks a needed rebind, while unknown ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSummary((ProductSummaryBinding) object, fieldId);
            case 1 :
                return onChangeProduct((RatingReviewState) object, fieldId);
            case 2 :
                return onChangeState((ProductViewState) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts; specific property ids from the summary return
     * false.
     */
    private boolean onChangeSummary(ProductSummaryBinding Summary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all means the whole product changed, so it sets 0x2, the same bit as replacing the
     * reference.
     */
    private boolean onChangeProduct(RatingReviewState Product, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.reviewCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.filterRatingDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.filterReviewDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.sortByRatingDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.ratingAndReviewItemViewStatesPaging) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.reviewCountString) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.showReadMorePDP) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * State counts only whole-object changes, setting the same 0x4 bit as setState.
     */
    private boolean onChangeState(ProductViewState State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so bits set while binding runs are kept for the
     * next pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<ReviewViewState> productReviewListItems = null;
        int readMoreVisibility = 0;
        java.lang.String sortByType = null;
        java.lang.String str = null;
        java.lang.String filterRatingDescription = null;
        java.lang.String reviewFilterKey = null;
        int reviewCountVisibility = 0;
        // Reads the three fields into locals once, so every step of this pass sees the same
        // objects even if a setter runs meanwhile.
        RatingReviewState product = this.product;
        ProductViewState state = this.state;
        ProductDetailViewModel viewModel = this.viewModel;
        int allRatingsVisibility = 0;

        // 0xff2 is product (0x2) plus every product-property bit and full rebind; if none of these
        // is set, no product-derived value is computed.
        if ((dirtyFlags & 0xff2L) != 0) {
            // Each mask combines full rebind, product replaced and one property bit, e.g. 0x902 =
            // 0x800 | 0x100 | 0x2 for the visible review list. A null product leaves the value
            // null.
            if ((dirtyFlags & 0x902L) != 0 && product != null) {
                productReviewListItems = product.getVisibleReviews();
            }
            if ((dirtyFlags & 0x842L) != 0 && product != null) {
                reviewFilterKey = product.getFilterReviewDescription();
            }
            if ((dirtyFlags & 0x882L) != 0 && product != null) {
                sortByType = product.getSortByRatingDescription();
            }
            // Visibility codes are 0 for VISIBLE and 8 for GONE. A null product counts as not
            // showing read more, so the read-more card is hidden.
            if((dirtyFlags & 0xc02L) != 0) {
                boolean showReadMore = false;
                if(product != null) {
                    showReadMore = product.getShowReadMorePDP();
                }
                if((dirtyFlags & 0xc02L) != 0) {
                    if(showReadMore) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                readMoreVisibility = showReadMore ? 0 : 8;
            }
            // The filter row shows only at five or more reviews: a count of 4 gives 8 (GONE), 5
            // gives 0 (VISIBLE), and a null product counts as 0 reviews.
            if((dirtyFlags & 0x812L) != 0) {
                boolean enoughReviews = (product != null ? product.getReviewCount() : 0) >= 5;
                if((dirtyFlags & 0x812L) != 0) {
                    if(enoughReviews) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                reviewCountVisibility = enoughReviews ? 0 : 8;
            }
            // The description is compared with the localized all_ratings string, so the match
            // follows the device language. A null description never matches, which leaves the icon
            // visible.
            if((dirtyFlags & 0x822L) != 0) {
                if (product != null) {
                    filterRatingDescription = product.getFilterRatingDescription();
                }
                // the rating filter icon is hidden while all ratings are shown
                boolean allRatings = filterRatingDescription != null
                        && filterRatingDescription.equals(this.image.getResources().getString(R.string.all_ratings));
                if((dirtyFlags & 0x822L) != 0) {
                    if(allRatings) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // The mapping is reversed relative to the other flags: a match gives 8 (GONE) and
                // any other text gives 0.
                allRatingsVisibility = allRatings ? 8 : 0;
            }
            // Bit 0x200 or a product change reformats the read-all text.
            if ((dirtyFlags & 0xa02L) != 0) {
                if (product != null) {
                    str = product.getReviewCountString();
                }
                // The count string is substituted into read_all_n_reviews. With a null product the
                // argument is null, and the formatted result is still set as the text.
                str = this.readAllReviewsText.getResources().getString(R.string.read_all_n_reviews, str);
            }
        }
        // Listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x800L) != 0) {
            // cardOne triggers load-more paging (id 5) and cardTwo calls
            // openRatingAndReviewWithSku (id 4). The three sections select the rating-filter (1),
            // review-filter (2) and sort (3) popups.
            this.cardOne.setOnClickListener(loadMoreListener);
            this.cardTwo.setOnClickListener(openReviewsListener);
            this.sectionOne.setOnClickListener(ratingFilterListener);
            this.sectionTwo.setOnClickListener(reviewFilterListener);
            this.sectionThree.setOnClickListener(sortListener);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.cardOne.setVisibility(readMoreVisibility);
        }
        // Uses the same bits as the icon check, so the title text always shows the rating-filter
        // description that was compared above.
        if ((dirtyFlags & 0x822L) != 0) {
            this.image.setVisibility(allRatingsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, filterRatingDescription);
        }
        // The summary receives state, view model and product only when those references change or
        // on a full rebind; product property bits alone do not reach it.
        if ((dirtyFlags & 0x804L) != 0) {
            this.summary.setProductView(state);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            this.summary.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            this.summary.setData(product);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readAllReviewsText, str);
        }
        if ((dirtyFlags & 0x812L) != 0) {
            this.filterLayout.setVisibility(reviewCountVisibility);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            // Receives the visible review list, or null when there is no product.
            BindingAdapters.bindItemsRecycler(this.recyclerView, productReviewListItems);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, reviewFilterKey);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, sortByType);
        }
        // Runs the included binding after its inputs were set above, so it binds with this pass's
        // values.
        executeBindingsOn(summary);
    }
    // callback impls
    @Override
    public final void onPositionSelected(int sourceId) {
        // state
        ProductViewState state = null;
        // viewModel
        ProductDetailViewModel viewModel = null;

        // Every case first checks the view model for null, so a tap before setViewModel, or after
        // it is set to null, does nothing. Cases 1 to 3 set exactly one of the three popup-list
        // flags true and the other two false, then send the same NavigateTo event.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getRatingReviewState().setShowFilterByRatingList(true);
                    viewModel.getRatingReviewState().setShowFilterByReviewList(false);
                    viewModel.getRatingReviewState().setShowSortByList(false);
                    viewModel.sendEvent(new ProductDetailViewModel.ViewEvent.NavigateTo("popup_sort_and_filter_ratingreview", null));
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getRatingReviewState().setShowFilterByRatingList(false);
                    viewModel.getRatingReviewState().setShowFilterByReviewList(true);
                    viewModel.getRatingReviewState().setShowSortByList(false);
                    viewModel.sendEvent(new ProductDetailViewModel.ViewEvent.NavigateTo("popup_sort_and_filter_ratingreview", null));
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getRatingReviewState().setShowFilterByRatingList(false);
                    viewModel.getRatingReviewState().setShowFilterByReviewList(false);
                    viewModel.getRatingReviewState().setShowSortByList(true);
                    viewModel.sendEvent(new ProductDetailViewModel.ViewEvent.NavigateTo("popup_sort_and_filter_ratingreview", null));
                }
                break;
            }
            case 4: {
                // state
                state = this.state;
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // state is passed on as is and may be null.
                    viewModel.openRatingAndReviewWithSku(state);
                }
                break;
            }
            case 5: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Appends one page of reviews to the visible list. Example: 23 reviews in
                    // total, 10 visible and a page size of 10 give an offset of 10. If the page
                    // from subListPage holds 10 items, 20 become visible, which differs from 23,
                    // so read more stays on and the next tap starts at 20.
                    ArrayList<ReviewViewState> allReviews = viewModel.getRatingReviewState().getAllReviews();
                    int allCount = allReviews != null ? allReviews.size() : 0;
                    ArrayList<ReviewViewState> shownReviews = viewModel.getRatingReviewState().getVisibleReviews();
                    // load the next page while not all reviews are shown
                    if (allCount > (shownReviews != null ? shownReviews.size() : 0)) {
                        ArrayList<ReviewViewState> currentReviews = viewModel.getRatingReviewState().getVisibleReviews();
                        int size;
                        if (currentReviews != null) {
                            size = currentReviews.size();
                        } else {
                            size = 0;
                        }
                        // The offset is the number already visible, and it is stored before the
                        // page size and slice are read.
                        viewModel.setReviewPageOffset(size);
                        int pageSize = viewModel.getReviewPageSize();
                        ArrayList nextPage = viewModel.subListPage(viewModel.getRatingReviewState().getAllReviews(), size, pageSize);
                        ArrayList listItems = viewModel.getRatingReviewState().getVisibleReviews();
                        // If the visible list is null, the page is dropped, yet the ReviewsUpdated
                        // event below is still sent.
                        if (listItems != null) {
                            listItems.addAll(nextPage);
                        }
                        ArrayList<ReviewViewState> updatedReviews = viewModel.getRatingReviewState().getVisibleReviews();
                        Integer shownCount = updatedReviews != null ? Integer.valueOf(updatedReviews.size()) : null;
                        ArrayList<ReviewViewState> reviews = viewModel.getRatingReviewState().getAllReviews();
                        // Once the visible and total counts are equal, the read-more flag in the
                        // rating state is switched off.
                        if (ObjectUtils.areEqual(shownCount, reviews != null ? Integer.valueOf(reviews.size()) : null)) {
                            viewModel.getRatingReviewState().setShowReadMorePDP(false);
                        }
                        // Sent after the list and the flag are updated, so receivers see the final
                        // counts.
                        viewModel.sendEvent(ProductDetailViewModel.ViewEvent.ReviewsUpdated.INSTANCE);
                    }
                }
                break;
            }
        }
    }
}
