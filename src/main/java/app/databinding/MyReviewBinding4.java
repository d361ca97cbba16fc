/*
 * Holds the two views and two bindable variables of a review list screen: the list data of type
 * RatingAndReviewListViewModel and a MyReviewViewModel. The constructor stores the empty-state
 * layout and the RecyclerView and passes a local field count of 1. The setters are abstract, and
 * the getters return whatever the implementation stored, or null before any set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.ui.profile.viewModel.MyReviewViewModel;

import app.model.prescription.RatingAndReviewListViewModel;

/**
 * No inflate method is declared here, so instances come from the implementing class or from
 * DataBindingUtil.
 */
public abstract class MyReviewBinding4 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout emptyStateLayout;

    @NonNull
    public final RecyclerView reviewList;

    @Bindable
    protected RatingAndReviewListViewModel reviewItems;

    @Bindable
    protected MyReviewViewModel myReviewViewModel;

    /**
     * The constructor is public, unlike the protected constructors of the sibling binding bases,
     * so code outside the package can call it from a subclass.
     */
    public MyReviewBinding4(Object bindingComponent, View root, ConstraintLayout emptyStateLayout, RecyclerView reviewList) {
        super(bindingComponent, root, 1);
        this.emptyStateLayout = emptyStateLayout;
        this.reviewList = reviewList;
    }

    /**
     * The list data and the screen view model are set separately, and either one may be null.
     */
    public abstract void setReviewItems(@Nullable RatingAndReviewListViewModel reviewItems);

    public abstract void setMyReviewViewModel(@Nullable MyReviewViewModel myReviewViewModel);


    /**
     * Returns the field directly; it gives no copy and no default.
     */
    @Nullable
    public RatingAndReviewListViewModel getReviewItems() {
        return reviewItems;
    }

    @Nullable
    public MyReviewViewModel getMyReviewViewModel() {
        return myReviewViewModel;
    }
}
