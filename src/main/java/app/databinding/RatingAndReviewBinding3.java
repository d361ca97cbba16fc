/*
 * Collects the views of a rating and review screen: a container, a review list, two images, five
 * progress indicators with five matching count texts, three linear rows, average and total count
 * texts, sort and filter spinners with their labels, and an empty-state text. It also carries two
 * bindable variables, a rating-and-review view model and a rating review state. A concrete
 * subclass passes all twenty-four views into the constructor and implements the two abstract
 * setters. The getters only return the protected fields, so they read null until those setters
 * run.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel;
import app.model.pdp.RatingReviewState;

public abstract class RatingAndReviewBinding3 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final RecyclerView reviewList;
    @NonNull
    public final AppCompatImageView photoImage;
    @NonNull
    public final AppCompatImageView avatarImage;
    /**
     * The five indicators and the five count texts further down are separate fields per star
     * level, so changing how many levels are shown means touching both the fields and the
     * constructor.
     */
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator fiveStarBar;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator fourStarBar;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator threeStarBar;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator twoStarBar;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator oneStarBar;
    /**
     * Only three row layouts exist, for the five-, four- and three-star rows; the two lowest
     * levels have bars and counts but no row field.
     */
    @NonNull
    public final LinearLayout fiveStarRow;
    @NonNull
    public final LinearLayout fourStarRow;
    @NonNull
    public final LinearLayout threeStarRow;
    @NonNull
    public final AppCompatTextView averageText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView fiveStarCountText;
    @NonNull
    public final AppCompatTextView fourStarCountText;
    @NonNull
    public final AppCompatTextView threeStarCountText;
    @NonNull
    public final AppCompatTextView twoStarCountText;
    @NonNull
    public final AppCompatTextView oneStarCountText;
    @NonNull
    public final AppCompatSpinner sortSpinner;
    @NonNull
    public final AppCompatSpinner filterSpinner;
    @NonNull
    public final AppCompatTextView sortLabel;
    @NonNull
    public final AppCompatTextView filterLabel;
    @NonNull
    public final AppCompatTextView emptyText;
    @Bindable
    protected RatingAndReviewViewModel viewModel;
    @Bindable
    protected RatingReviewState ratingState;

    /**
     * Parameter order differs from field declaration order: container and both spinners come
     * first, and reviewList sits after averageText. Views must be passed positionally exactly as
     * listed here, since many share a type and a swap would go unnoticed.
     */
    public RatingAndReviewBinding3(Object _bindingComponent, View _root
            , ConstraintLayout container
            , AppCompatSpinner sortSpinner
            , AppCompatSpinner filterSpinner
            , androidx.appcompat.widget.AppCompatImageView photoImage
            , androidx.appcompat.widget.AppCompatImageView avatarImage
            , com.google.android.material.progressindicator.LinearProgressIndicator fiveStarBar
            , com.google.android.material.progressindicator.LinearProgressIndicator fourStarBar
            , com.google.android.material.progressindicator.LinearProgressIndicator threeStarBar
            , com.google.android.material.progressindicator.LinearProgressIndicator twoStarBar
            , com.google.android.material.progressindicator.LinearProgressIndicator oneStarBar
            , LinearLayout fiveStarRow
            , LinearLayout fourStarRow
            , LinearLayout threeStarRow
            , AppCompatTextView averageText
            , androidx.recyclerview.widget.RecyclerView reviewList
            , AppCompatTextView countText
            , AppCompatTextView fiveStarCountText
            , AppCompatTextView fourStarCountText
            , AppCompatTextView threeStarCountText
            , AppCompatTextView twoStarCountText
            , AppCompatTextView oneStarCountText
            , @NonNull
            AppCompatTextView sortLabel
            , @NonNull
            AppCompatTextView filterLabel
            , @NonNull
            AppCompatTextView emptyText
    ) {
        // One observable field slot is reserved in the base class.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.sortSpinner = sortSpinner;
        this.filterSpinner = filterSpinner;
        this.photoImage = photoImage;
        this.avatarImage = avatarImage;
        this.fiveStarBar = fiveStarBar;
        this.fourStarBar = fourStarBar;
        this.threeStarBar = threeStarBar;
        this.twoStarBar = twoStarBar;
        this.oneStarBar = oneStarBar;
        this.fiveStarRow = fiveStarRow;
        this.fourStarRow = fourStarRow;
        this.threeStarRow = threeStarRow;
        this.averageText = averageText;
        this.reviewList = reviewList;
        this.countText = countText;
        this.fiveStarCountText = fiveStarCountText;
        this.fourStarCountText = fourStarCountText;
        this.threeStarCountText = threeStarCountText;
        this.twoStarCountText = twoStarCountText;
        this.oneStarCountText = oneStarCountText;
        this.sortLabel = sortLabel;
        this.filterLabel = filterLabel;
        this.emptyText = emptyText;
    }

    /**
     * Abstract so the subclass decides how a new view model is stored and when the layout is
     * rebound.
     */
    public abstract void setViewModel(@Nullable RatingAndReviewViewModel viewModel);

    /**
     * Likewise abstract; getRatingState only reflects what this setter stored.
     */
    public abstract void setRatingState(@Nullable RatingReviewState ratingState);

    @Nullable
    public RatingAndReviewViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public RatingReviewState getRatingState() {
        return ratingState;
    }
}
