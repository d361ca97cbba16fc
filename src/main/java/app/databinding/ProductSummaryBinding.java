/*
 * Abstract holder for the views of the rating summary and its three bindable variables. A subclass
 * implements the setters and draws the views. The parent review block feeds it the view model, the
 * product view and the review data before it runs its bindings. The getters only return the
 * protected fields, which this base never writes, so they stay null until they are set elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.filter.options.ProductViewState;
import app.model.pdp.RatingReviewState;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Views and variables of the layout layout_rating_and_review; ProductRatingBinding binds them.
 */
public abstract class ProductSummaryBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView actionCard;

    /**
     * This is the first of five per-star indicators. The constructor takes them in order from one
     * to five, and since they share a type, swapping two of them in a call would still compile.
     */
    @NonNull
    public final LinearProgressIndicator oneStarIndicator;

    @NonNull
    public final LinearProgressIndicator twoStarIndicator;

    @NonNull
    public final LinearProgressIndicator threeStarIndicator;

    @NonNull
    public final LinearProgressIndicator fourStarIndicator;

    @NonNull
    public final LinearProgressIndicator fiveStarIndicator;

    @NonNull
    public final LinearLayout ratingLayout;

    @NonNull
    public final MaterialCardView infoCard;

    @NonNull
    public final AppCompatTextView averageRatingText;

    /**
     * Each of the average, total and summary texts has a header twin, and the constructor takes
     * each pair as adjacent arguments of the same type, so their order decides which view is
     * which.
     */
    @NonNull
    public final AppCompatTextView headerAverageRatingText;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final AppCompatTextView totalRatingsText;

    @NonNull
    public final AppCompatTextView headerTotalRatingsText;

    /**
     * The count texts for one to five stars are passed in that order, right after the header total
     * text.
     */
    @NonNull
    public final AppCompatTextView oneStarCountText;

    @NonNull
    public final AppCompatTextView twoStarCountText;

    @NonNull
    public final AppCompatTextView threeStarCountText;

    @NonNull
    public final AppCompatTextView fourStarCountText;

    @NonNull
    public final AppCompatTextView fiveStarCountText;

    @NonNull
    public final AppCompatTextView summaryText;

    @NonNull
    public final AppCompatTextView headerSummaryText;

    @NonNull
    public final View divider;

    /**
     * This holds the review data the subclass draws from; ProductDetailReviewBlockBinding passes
     * its reviews object here.
     */
    @Bindable
    protected RatingReviewState data;

    /**
     * The parent review block sets this from its product bundle.
     */
    @Bindable
    protected ProductViewState productView;

    @Bindable
    protected ProductDetailViewModel viewModel;

    /**
     * Twenty-one views arrive by position and many of them are AppCompatTextView, so a subclass
     * that passes them in the wrong order still compiles and binds the wrong text.
     */
    protected ProductSummaryBinding(Object _bindingComponent, View _root, MaterialCardView actionCard, LinearProgressIndicator oneStarIndicator, LinearProgressIndicator twoStarIndicator, LinearProgressIndicator threeStarIndicator, LinearProgressIndicator fourStarIndicator, LinearProgressIndicator fiveStarIndicator, LinearLayout ratingLayout, MaterialCardView infoCard, AppCompatTextView averageRatingText, AppCompatTextView headerAverageRatingText, RatingBar ratingBar, AppCompatTextView totalRatingsText, AppCompatTextView headerTotalRatingsText, AppCompatTextView oneStarCountText, AppCompatTextView twoStarCountText, AppCompatTextView threeStarCountText, AppCompatTextView fourStarCountText, AppCompatTextView fiveStarCountText, AppCompatTextView summaryText, AppCompatTextView headerSummaryText, View divider) {
        // Two observable field slots are reserved, where the subclass can register watched
        // variables.
        super(_bindingComponent, _root, 2);
        this.actionCard = actionCard;
        this.oneStarIndicator = oneStarIndicator;
        this.twoStarIndicator = twoStarIndicator;
        this.threeStarIndicator = threeStarIndicator;
        this.fourStarIndicator = fourStarIndicator;
        this.fiveStarIndicator = fiveStarIndicator;
        this.ratingLayout = ratingLayout;
        this.infoCard = infoCard;
        this.averageRatingText = averageRatingText;
        this.headerAverageRatingText = headerAverageRatingText;
        this.ratingBar = ratingBar;
        this.totalRatingsText = totalRatingsText;
        this.headerTotalRatingsText = headerTotalRatingsText;
        this.oneStarCountText = oneStarCountText;
        this.twoStarCountText = twoStarCountText;
        this.threeStarCountText = threeStarCountText;
        this.fourStarCountText = fourStarCountText;
        this.fiveStarCountText = fiveStarCountText;
        this.summaryText = summaryText;
        this.headerSummaryText = headerSummaryText;
        this.divider = divider;
    }

    /**
     * getData reflects only what the implementation of this setter stores in data.
     */
    public abstract void setData(@Nullable RatingReviewState Object);

    @Nullable
    public RatingReviewState getData() {
        return data;
    }

    public abstract void setProductView(@Nullable ProductViewState Object);

    @Nullable
    public ProductViewState getProductView() {
        return productView;
    }

    public abstract void setViewModel(@Nullable ProductDetailViewModel Object);

    @Nullable
    public ProductDetailViewModel getViewModel() {
        return viewModel;
    }
}
