/*
 * Fans three variables out to the included rating summary and fills the review list. Each setter
 * raises its own dirty bit and asks for a rebind, and executeBindings forwards only the variables
 * whose bit, or the full-rebind bit, is set. Of the three, only the reviews object is registered
 * for property changes, so a change to its paged list triggers a pass while changes inside the
 * view model or bundle do not. The summary is a contained binding: invalidation, pending checks
 * and the lifecycle owner are passed down to it, and its own bindings run at the end of every
 * pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;

import app.binding.adapter.BindingAdapters;
import app.filter.options.ProductViewState;
import app.model.pdp.RatingReviewState;

/**
 * The review block of the second product detail screen (layout layout_product_detail_review_block):
 * the rating summary (included layout_rating_and_review) above the list of reviews. Its variables
 * are passed on to the summary.
 */
public final class ProductDetailReviewBlockBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The summary include inside the root (slot 0) is bound into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The three arrays must stay the same length, because each index pairs an include name
        // with its slot and its layout resource.
        sIncludes.setIncludes(0, new String[] {"layout_rating_and_review"}, new int[] {2}, new int[] {R.layout.layout_rating_and_review});
    }

    @NonNull
    public final RecyclerView reviewList;

    @NonNull
    public final ProductSummaryBinding ratingSummary;

    @Nullable
    protected ProductDetailViewModel mViewModel;

    @Nullable
    protected ProductViewState mProductBundle;

    @Nullable
    protected RatingReviewState mProductReviews;

    /** Dirty bits: 1 view model, 2 product bundle, 4 product reviews, 8 full rebind. */
    private long mDirtyFlags = -1L;

    public ProductDetailReviewBlockBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: 0 the root, 1 the review list, 2 the summary include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private ProductDetailReviewBlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the product reviews, whose shown page fills the list.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.reviewList = (RecyclerView) bindings[1];
        this.reviewList.setTag(null);
        this.ratingSummary = (ProductSummaryBinding) bindings[2];
        setContainedBinding(this.ratingSummary);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable ProductDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        super.requestRebind();
    }

    public void setProductBundle(@Nullable ProductViewState productBundle) {
        this.mProductBundle = productBundle;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        super.requestRebind();
    }

    public void setProductReviews(@Nullable RatingReviewState productReviews) {
        // Slot 0 is the only observed field, and setting a different reviews object moves the
        // registration to it.
        updateRegistration(0, productReviews);
        this.mProductReviews = productReviews;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.cyrezo.BR.viewModel == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        } else if (com.cyrezo.BR.productBundle == variableId) {
            setProductBundle((ProductViewState) variable);
        } else if (com.cyrezo.BR.productReviews == variableId) {
            setProductReviews((RatingReviewState) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included summary observes lifecycle-aware data with the
        // same owner as this block.
        ratingSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // The child is invalidated too, so a full rebind of the block also redraws every summary
        // view.
        ratingSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the summary counts as well, even when this binding's own bits are clear.
        return ratingSummary.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other property of the reviews object returns false and causes no rebind; only the
        // paging list property marks bit 4.
        if (localFieldId == 0 && fieldId == com.cyrezo.BR.ratingAndReviewItemViewStatesPaging) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 9 is bit 1 or the full-rebind bit 8; likewise 10 is bit 2 or 8, and 12 is bit 4 or
        // 8. For example, setProductBundle alone leaves the flags at 2, so only the second branch
        // runs.
        if ((dirtyFlags & 9L) != 0) {
            ratingSummary.setViewModel(mViewModel);
        }
        if ((dirtyFlags & 10L) != 0) {
            ratingSummary.setProductView(mProductBundle);
        }
        if ((dirtyFlags & 12L) != 0) {
            ratingSummary.setData(mProductReviews);
            // With no reviews object the list is bound to null, and the items from the previous
            // object are not kept.
            BindingAdapters.bindItemsRecycler(reviewList, mProductReviews != null ? mProductReviews.getVisibleReviews() : null);
        }
        // This runs after the setters above, so the summary draws with the values just passed, in
        // this same pass.
        executeBindingsOn(ratingSummary);
    }
}
