/*
 * Binds one rating filter row, made of a container and a title, to a FilterOption and the
 * rating-and-review view model. Subclasses implement both setters, storing into mRating and
 * mViewModel and scheduling a rebind. The getters return the stored values, which are null until
 * set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel;

import app.model.pdp.FilterOption;

public abstract class RatingReviewBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView title;
    @Bindable
    protected RatingAndReviewViewModel mViewModel;
    @Bindable
    protected FilterOption mRating;

    public RatingReviewBinding(Object _bindingComponent, View _root,
            ConstraintLayout container, AppCompatTextView title) {
        // One observable slot is reserved for the subclass's updateRegistration calls.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable RatingAndReviewViewModel viewModel);

    public abstract void setRating(@Nullable FilterOption rating);

    @Nullable
    public RatingAndReviewViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public FilterOption getRating() {
        return mRating;
    }
}
