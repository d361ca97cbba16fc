/*
 * Binds a product's rating and review state, its catalog view state and a product detail view
 * model to a rating section, and routes taps on three of its views back to the view model. Setters
 * and observable property changes each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then snapshots those bits, reads only the values whose bits are set, and writes
 * them to the star bars, the count texts, the rating bar and the visibility of the cards and
 * divider. Taps arrive through PositionClickListener instances that call onPositionSelected with a
 * fixed id, which uses whatever catalog state and view model are set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.filter.options.ProductViewState;
import app.model.pdp.RatingReviewState;
import model.StringResource;

public final class ProductRatingBinding extends ProductSummaryBinding implements PositionClickListener.PositionCallback {

    /**
     * Maps layout ids to slots 23 through 47 of the array built by mapBindings; slots 0 through 22
     * are the views handed to the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvReviewV2, 23);
        sViewsWithIds.put(R.id.clRatingCountV2, 24);
        sViewsWithIds.put(R.id.imgOverallStarV2, 25);
        sViewsWithIds.put(R.id.viewLineTopSection, 26);
        sViewsWithIds.put(R.id.topSectionOld, 27);
        sViewsWithIds.put(R.id.tvReview, 28);
        sViewsWithIds.put(R.id.imgOverallStar, 29);
        sViewsWithIds.put(R.id.view1, 30);
        sViewsWithIds.put(R.id.clRating, 31);
        sViewsWithIds.put(R.id.cl5star, 32);
        sViewsWithIds.put(R.id.img5Star, 33);
        sViewsWithIds.put(R.id.tv5Star, 34);
        sViewsWithIds.put(R.id.cl4star, 35);
        sViewsWithIds.put(R.id.img4Star, 36);
        sViewsWithIds.put(R.id.tv4Star, 37);
        sViewsWithIds.put(R.id.cl3star, 38);
        sViewsWithIds.put(R.id.img3Star, 39);
        sViewsWithIds.put(R.id.tv3Star, 40);
        sViewsWithIds.put(R.id.cl2star, 41);
        sViewsWithIds.put(R.id.img2Star, 42);
        sViewsWithIds.put(R.id.tv2Star, 43);
        sViewsWithIds.put(R.id.cl1star, 44);
        sViewsWithIds.put(R.id.img1Star, 45);
        sViewsWithIds.put(R.id.tv1Star, 46);
        sViewsWithIds.put(R.id.view2, 47);
    }

    @NonNull
    public final AppCompatTextView headerText;
    /**
     * The three click listeners are created once in the constructor and are attached only during a
     * full refresh.
     */
    @Nullable
    public final PositionClickListener ratingLayoutClickListener;
    @Nullable
    public final PositionClickListener headerTextClickListener;
    @Nullable
    public final PositionClickListener actionCardClickListener;
    /**
     * Bit set of pending work: 0x1 is data, 0x2 is productView, 0x4 is viewModel, 0x8 through
     * 0x8000 are single properties of the data object, and 0x10000 is a full refresh. It starts at
     * -1, with all bits set, until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    /**
     * Registers the new state in observer slot 0, replacing any earlier one, so that its property
     * changes reach onFieldChange with localFieldId 0. It then marks bit 0x1, so the next
     * executeBindings rereads every data-driven view.
     */
    @Override
    public final void setData(@Nullable RatingReviewState Object) {
        updateRegistration(0, Object);
        this.data = Object;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }


    /**
     * Routes a generic variable id to its typed setter and returns false for any id this layout
     * does not declare; a value of the wrong type fails at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setData((RatingReviewState) variable);
        } else if (BR.catalogViewState == variableId) {
            setProductView((ProductViewState) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * The catalog state is observed in slot 1, but onChangeProductView reacts only to BR._all. The
     * click handler reads this state; no view does, so bit 0x2 drives no view write in
     * executeBindings.
     */
    @Override
    public final void setProductView(@Nullable ProductViewState Object) {
        updateRegistration(1, Object);
        this.productView = Object;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.catalogViewState);
        super.requestRebind();
    }


    /**
     * The view model is not registered for observation, and bit 0x4 appears in no mask of
     * executeBindings; it matters only when a click arrives in onPositionSelected.
     */
    @Override
    public final void setViewModel(@Nullable ProductDetailViewModel Object) {
        this.viewModel = Object;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public ProductRatingBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        // Collects the views under root into a 48-slot array, using sViewsWithIds for the views
        // found by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 48, null, sViewsWithIds));
    }

    private ProductRatingBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects at that position.
        // Swapping two indices either throws ClassCastException or wires the wrong view.
        super(component, root
                , (MaterialCardView) bindings[9], (LinearProgressIndicator) bindings[21], (LinearProgressIndicator) bindings[19], (LinearProgressIndicator) bindings[17], (LinearProgressIndicator) bindings[15], (LinearProgressIndicator) bindings[13], (LinearLayout) bindings[1], (MaterialCardView) bindings[8], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[3], (RatingBar) bindings[7], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (View) bindings[10]);
        // Clears the tag of each captured view, including the LinearLayout in slot 0, which gets
        // no field of its own.
        this.actionCard.setTag(null);
        this.oneStarIndicator.setTag(null);
        this.twoStarIndicator.setTag(null);
        this.threeStarIndicator.setTag(null);
        this.fourStarIndicator.setTag(null);
        this.fiveStarIndicator.setTag(null);
        this.ratingLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // headerText is the only view field declared in this class; the other views are fields of
        // the superclass.
        this.headerText = (AppCompatTextView) bindings[5];
        this.headerText.setTag(null);
        this.infoCard.setTag(null);
        this.averageRatingText.setTag(null);
        this.headerAverageRatingText.setTag(null);
        this.ratingBar.setTag(null);
        this.totalRatingsText.setTag(null);
        this.headerTotalRatingsText.setTag(null);
        this.oneStarCountText.setTag(null);
        this.twoStarCountText.setTag(null);
        this.threeStarCountText.setTag(null);
        this.fourStarCountText.setTag(null);
        this.fiveStarCountText.setTag(null);
        this.summaryText.setTag(null);
        this.headerSummaryText.setTag(null);
        this.divider.setTag(null);
        // Stores this binding on the root view.
        this.setRootTag(root);
        // callback ids: 1 rating layout, 2 header text, 3 action card
        actionCardClickListener = new PositionClickListener(this, 3);
        ratingLayoutClickListener = new PositionClickListener(this, 1);
        headerTextClickListener = new PositionClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings writes every view and attaches
        // the three click listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any earlier bits are dropped. Every view-writing mask includes
     * 0x10000, so the next pass still writes all views.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit, including the full-refresh bit, is waiting for executeBindings
     * to clear it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 is the data state and slot 1 the catalog state, matching the updateRegistration calls
     * in their setters. A true result tells the base binding to schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeData((RatingReviewState) object, fieldId);
            }
            case 1: {
                return onChangeProductView((ProductViewState) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Maps each observable property of the data state to its own bit. For example, a change to
     * ratingCount3 sets 0x2000, and the next pass refreshes only the three-star bar and count.
     * Unknown property ids return false and cause no rebind.
     */
    private boolean onChangeData(RatingReviewState Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.canRate) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.tapToRateString) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.overAllRating) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.reviewCount) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.userRating) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.showRatingSavedMsg) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.canReview) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.ratingCount) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.ratingCount5) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.ratingCount4) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.ratingCount3) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.ratingCount2) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.ratingCount1) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change is honoured; single properties of the catalog state are ignored,
     * and no view in executeBindings reads them.
     */
    private boolean onChangeProductView(ProductViewState ProductView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock first. A change that arrives while the views are
     * being written then sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RatingReviewState data = this.data;
        Boolean ratingShownBoxed = null;
        boolean dividerShown = true;
        // 8 is View.GONE and 0 is View.VISIBLE in the visibility values used below.
        int gone = 8;
        Integer oneStar;
        int oneStarProgress;
        int threeStarProgress;
        boolean actionShown;
        int actionVisibility;
        int maxCount;
        Integer fiveStar;
        Integer threeStar;
        int rating;
        int fourStarProgress;
        int totalRatings;
        int infoVisibility;
        Integer twoStar;
        int twoStarProgress;
        int fiveStarProgress;
        Integer fourStar;
        boolean ratingShown;
        int ratingVisibility;
        String averageRating;
        StringResource summary;
        // 0x1fff9 covers bit 0x1, every property bit and the full-refresh bit, but not 0x2 or 0x4.
        // Setting only the catalog state or the view model therefore skips all data reads.
        if ((0x1fff9L & dirtyFlags) != 0L) {
            // showRatingSavedMsg decides the info card; a null state or a null flag unboxes to
            // false and hides it.
            long infoFlags = dirtyFlags & 0x10101L;
            if (infoFlags != 0L) {
                boolean infoShown = ViewDataBinding.safeUnbox(data != null
                        ? (Boolean) data.getShowRatingSavedMsg()
                        : null);
                if (infoFlags != 0L) {
                    dirtyFlags |= infoShown ? 1048576L : 524288L;
                }
                if (!infoShown) {
                    infoVisibility = 8;
                } else {
                    infoVisibility = 0;
                }
            } else {
                infoVisibility = 0;
            }
            summary = (dirtyFlags & 0x10011L) != 0L && data != null
                    ? (StringResource) data.getTapToRateString()
                    : null;
            // Each star count is read only when its own bit, the data bit or the full-refresh bit
            // is set. ratingCount5 feeds the five-star bar here, and ratingCount1 feeds the
            // one-star bar below.
            if ((dirtyFlags & 0x10801L) != 0L) {
                if (data != null) {
                    fiveStar = (Integer) data.getFiveStarCount();
                } else {
                    fiveStar = null;
                }
                fiveStarProgress = ViewDataBinding.safeUnbox(fiveStar);
            } else {
                fiveStar = null;
                fiveStarProgress = 0;
            }
            if ((dirtyFlags & 0x18001L) != 0L) {
                if (data != null) {
                    oneStar = (Integer) data.getOneStarCount();
                } else {
                    oneStar = null;
                }
                oneStarProgress = ViewDataBinding.safeUnbox(oneStar);
            } else {
                oneStar = null;
                oneStarProgress = 0;
            }
            if ((dirtyFlags & 0x12001L) != 0L) {
                if (data != null) {
                    threeStar = (Integer) data.getThreeStarCount();
                } else {
                    threeStar = null;
                }
                threeStarProgress = ViewDataBinding.safeUnbox(threeStar);
            } else {
                threeStar = null;
                threeStarProgress = 0;
            }
            // canReview drives the action card. The 0x10209 mask also includes canRate, so the
            // divider below is recomputed when either flag changes.
            long actionFlags = dirtyFlags & 0x10209L;
            if (actionFlags != 0L) {
                actionShown = ViewDataBinding.safeUnbox(data != null
                        ? (Boolean) data.getCanReview()
                        : null);
                if (actionFlags != 0L) {
                    if (actionShown) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x10201L) != 0L) {
                    dirtyFlags |= actionShown ? 16777216L : 8388608L;
                }
                // The card is hidden only when canReview, the data or a full refresh is flagged
                // and canReview is false. A pass triggered by canRate alone leaves
                // actionVisibility at 0, but the card is not written in that pass.
                if ((dirtyFlags & 0x10201L) != 0L && !actionShown) {
                    actionVisibility = 8;
                } else {
                    actionVisibility = 0;
                }
            } else {
                actionShown = false;
                actionVisibility = 0;
            }
            averageRating = (dirtyFlags & 0x10021L) != 0L && data != null ? data.getAverageRating() : null;
            // canRate shows or hides the rating layout, rating bar and summary text together;
            // ratingShownBoxed keeps the boxed value so it can be reused further down.
            long ratingFlags = dirtyFlags & 0x10009L;
            if (ratingFlags != 0L) {
                if (data != null) {
                    ratingShownBoxed = (Boolean) data.getCanRate();
                } else {
                    ratingShownBoxed = null;
                }
                ratingShown = ViewDataBinding.safeUnbox(ratingShownBoxed);
                if (ratingFlags != 0L) {
                    if (ratingShown) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if (!ratingShown) {
                    ratingVisibility = 8;
                } else {
                    ratingVisibility = 0;
                }
            } else {
                ratingShownBoxed = null;
                ratingShown = false;
                ratingVisibility = 0;
            }
            if ((dirtyFlags & 0x14001L) != 0L) {
                if (data != null) {
                    twoStar = (Integer) data.getTwoStarCount();
                } else {
                    twoStar = null;
                }
                twoStarProgress = ViewDataBinding.safeUnbox(twoStar);
            } else {
                twoStar = null;
                twoStarProgress = 0;
            }
            if ((dirtyFlags & 0x11001L) != 0L) {
                if (data != null) {
                    fourStar = (Integer) data.getFourStarCount();
                } else {
                    fourStar = null;
                }
                fourStarProgress = ViewDataBinding.safeUnbox(fourStar);
            } else {
                fourStar = null;
                fourStarProgress = 0;
            }
            // The total rating count becomes the maximum of all five bars. A total of 200 with 120
            // five-star ratings fills 60% of the five-star bar.
            if ((dirtyFlags & 0x10401L) != 0L) {
                Integer total;
                if (data != null) {
                    total = (Integer) data.getRatingCount();
                } else {
                    total = null;
                }
                maxCount = ViewDataBinding.safeUnbox(total);
            } else {
                maxCount = 0;
            }
            // reviewCount, not ratingCount, fills both total-ratings texts.
            totalRatings = (dirtyFlags & 0x10041L) != 0L && data != null ? data.getReviewCount() : 0;
            // The rating bar shows getRating under the userRating bit, or 0 when the state or the
            // value is null.
            rating = (dirtyFlags & 0x10081L) != 0L
                    ? ViewDataBinding.safeUnbox(data != null ? data.getRating() : null)
                    : 0;
        } else {
            // Nothing data-related changed, so every value falls back to null, 0 or false; the
            // guarded writes below skip the views these would feed.
            twoStar = null;
            threeStar = null;
            fourStar = null;
            oneStar = null;
            fiveStar = null;
            averageRating = null;
            summary = null;
            maxCount = 0;
            twoStarProgress = 0;
            fourStarProgress = 0;
            fiveStarProgress = 0;
            threeStarProgress = 0;
            actionShown = false;
            actionVisibility = 0;
            oneStarProgress = 0;
            ratingShown = false;
            totalRatings = 0;
            infoVisibility = 0;
            rating = 0;
            ratingVisibility = 0;
        }
        // Bit 0x200000 is set when canReview was read as false. If only canReview changed, the
        // canRate branch above was skipped and ratingShown is still false, so canRate is reread
        // here to give the divider its real value.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (data != null) {
                ratingShownBoxed = (Boolean) data.getCanRate();
            }
            ratingShown = ViewDataBinding.safeUnbox(ratingShownBoxed);
            if ((dirtyFlags & 0x10009L) != 0L) {
                dirtyFlags |= ratingShown ? 262144L : 131072L;
            }
        }
        // The divider shows when reviewing is allowed, or otherwise when rating is allowed.
        // canReview false with canRate true gives 0; both false gives 8.
        long dividerFlags = dirtyFlags & 0x10209L;
        int dividerVisibility;
        if (dividerFlags != 0L) {
            if (!actionShown) {
                dividerShown = ratingShown;
            }
            if (dividerFlags != 0L) {
                dirtyFlags |= dividerShown ? 67108864L : 33554432L;
            }
            dividerVisibility = dividerShown ? 0 : gone;
        } else {
            dividerVisibility = 0;
        }
        // Listeners are attached only under the full-refresh bit, which in this class only
        // invalidateAll sets.
        if ((0x10000L & dirtyFlags) != 0L) {
            this.actionCard.setOnClickListener(actionCardClickListener);
            this.ratingLayout.setOnClickListener(ratingLayoutClickListener);
            this.headerText.setOnClickListener(headerTextClickListener);
        }
        if ((dirtyFlags & 0x10201L) != 0L) {
            this.actionCard.setVisibility(actionVisibility);
        }
        // Max is written before any progress in the pass, because ProgressBar clamps progress to
        // the current max. In the reverse order, a count above an older, smaller total would be
        // cut down.
        if ((dirtyFlags & 0x10401L) != 0L) {
            this.oneStarIndicator.setMax(maxCount);
            this.twoStarIndicator.setMax(maxCount);
            this.threeStarIndicator.setMax(maxCount);
            this.fourStarIndicator.setMax(maxCount);
            this.fiveStarIndicator.setMax(maxCount);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            this.oneStarIndicator.setProgress(oneStarProgress);
            // bindCountInK receives the boxed count, so a null count is passed on rather than
            // turned into 0.
            BindingAdapters.bindCountInK(this.oneStarCountText, oneStar);
        }
        if ((0x14001L & dirtyFlags) != 0L) {
            this.twoStarIndicator.setProgress(twoStarProgress);
            BindingAdapters.bindCountInK(this.twoStarCountText, twoStar);
        }
        if ((0x12001L & dirtyFlags) != 0L) {
            this.threeStarIndicator.setProgress(threeStarProgress);
            BindingAdapters.bindCountInK(this.threeStarCountText, threeStar);
        }
        if ((dirtyFlags & 0x11001L) != 0L) {
            this.fourStarIndicator.setProgress(fourStarProgress);
            BindingAdapters.bindCountInK(this.fourStarCountText, fourStar);
        }
        if ((dirtyFlags & 0x10801L) != 0L) {
            this.fiveStarIndicator.setProgress(fiveStarProgress);
            BindingAdapters.bindCountInK(this.fiveStarCountText, fiveStar);
        }
        if ((dirtyFlags & 0x10009L) != 0L) {
            this.ratingLayout.setVisibility(ratingVisibility);
            this.ratingBar.setVisibility(ratingVisibility);
            this.summaryText.setVisibility(ratingVisibility);
        }
        if ((dirtyFlags & 0x10101L) != 0L) {
            this.infoCard.setVisibility(infoVisibility);
        }
        if ((dirtyFlags & 0x10021L) != 0L) {
            TextViewBindingAdapter.setText(this.averageRatingText, averageRating);
            TextViewBindingAdapter.setText(this.headerAverageRatingText, averageRating);
        }
        if ((dirtyFlags & 0x10081L) != 0L) {
            RatingBarBindingAdapter.setRating(this.ratingBar, rating);
        }
        if ((dirtyFlags & 0x10041L) != 0L) {
            BindingAdapters.bindCountInK(this.totalRatingsText, totalRatings);
            BindingAdapters.bindCountInK(this.headerTotalRatingsText, totalRatings);
        }
        // The same tap-to-rate string resource fills the summary text and its header copy.
        if ((dirtyFlags & 0x10011L) != 0L) {
            BindingAdapters.bindText(this.summaryText, summary);
            BindingAdapters.bindText(this.headerSummaryText, summary);
        }
        if ((dirtyFlags & 0x10209L) != 0L) {
            this.divider.setVisibility(dividerVisibility);
        }
    }

    /**
     * Ids 1 and 3, the rating layout and the action card, both call openRatingAndReview; id 2, the
     * header text, calls openRatingAndReviewWithSku. Each case reads the current fields at tap
     * time and does nothing when the view model is null. It passes the catalog state even if that
     * is null, and any other id is ignored.
     */
    @Override
    public final void onPositionSelected(int sourceIndex) {
        switch(sourceIndex) {
            case 1: {
                ProductViewState view = productView;
                ProductDetailViewModel viewModel2 = viewModel;
                boolean hasViewModel = false;
                if (viewModel2 != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel2.openRatingAndReview(view);
                }
                break;
            }
            case 2: {
                ProductViewState view1 = productView;
                ProductDetailViewModel viewModel3 = viewModel;
                boolean hasViewModel = false;
                if (viewModel3 != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel3.openRatingAndReviewWithSku(view1);
                }
                break;
            }
            case 3: {
                ProductViewState view2 = productView;
                ProductDetailViewModel viewModel4 = viewModel;
                boolean hasViewModel = false;
                if (viewModel4 != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel4.openRatingAndReview(view2);
                }
                break;
            }
        }
    }
}
