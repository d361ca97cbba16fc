/*
 * Holds a container and a review RecyclerView together with two bindable variables: a review view
 * model and a rating-and-review list state. Subclasses pass the views in and implement both
 * abstract setters. The getters return the protected fields and yield null until those setters
 * have run.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.cyrezo.ui.profile.viewModel.MyReviewViewModel;
import app.model.prescription.RatingAndReviewListViewModel;

public abstract class MyReviewBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reviewList;
    @Bindable
    protected MyReviewViewModel viewModel;
    @Bindable
    protected RatingAndReviewListViewModel reviewState;

    public MyReviewBinding2(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout container, androidx.recyclerview.widget.RecyclerView reviewList) {
        // One observable field slot is reserved, even though two variables are bindable.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.reviewList = reviewList;
    }

    public abstract void setViewModel(@Nullable MyReviewViewModel viewModel);

    public abstract void setReviewState(@Nullable RatingAndReviewListViewModel reviewState);

    @Nullable
    public MyReviewViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public RatingAndReviewListViewModel getReviewState() {
        return reviewState;
    }
}
