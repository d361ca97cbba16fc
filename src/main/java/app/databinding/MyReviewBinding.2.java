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
 * Review list screen: a parent layout, a RecyclerView and two variables that are set
 * independently.
 */
public abstract class MyReviewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutParent;

    @NonNull
    public final RecyclerView recyclerReviews;

    @Bindable
    public RatingAndReviewListViewModel mReviewItems;

    @Bindable
    public MyReviewViewModel mMyReviewViewModel;

    public MyReviewBinding(Object bindingComponent, View root, ConstraintLayout layoutParent, RecyclerView recyclerReviews) {
        // Only one observable slot although two variables are declared, so at most one source can
        // be watched for changes.
        super(bindingComponent, root, 1);
        this.layoutParent = layoutParent;
        this.recyclerReviews = recyclerReviews;
    }

    public abstract void setReviewItems(@Nullable RatingAndReviewListViewModel reviewItems);

    public abstract void setMyReviewViewModel(@Nullable MyReviewViewModel myReviewViewModel);

}
