/*
 * Reacts to user changes on the product-detail rating bar. A change is submitted and stored
 * through the fragment's view model only while rating is enabled; otherwise the bar is snapped
 * back to the stored rating.
 */
package app.navigation;

import android.widget.RatingBar;

import app.model.pdp.RatingReviewState;
import app.util.ObjectUtils;

import com.cyrezo.ui.pdp.fragment.ProductDetailFragment;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;

public final class ProductDetailRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final ProductDetailFragment fragment;
    public final RatingBar ratingBar;

    public ProductDetailRatingListener(ProductDetailFragment fragment, RatingBar ratingBar) {
        this.fragment = fragment;
        this.ratingBar = ratingBar;
    }

    @Override
    public final void onRatingChanged(final RatingBar ratingBar, float rating, boolean fromUser) {
        // Only touches count; the setRating call below is programmatic and reports fromUser false,
        // so it does not re-enter this branch.
        if (fromUser) {
            RatingReviewState state = fragment.getViewModel().getRatingReviewState();
            // Only an enabled flag equal to Boolean.TRUE allows submission, and any other value
            // takes the restore branch.
            if (ObjectUtils.areEqual(state.getRatingEnabled(), Boolean.TRUE)) {
                ProductDetailViewModel model = fragment.getViewModel();
                // The cast truncates, so a touch at 3.5 stars submits and stores 3.
                int value = (int) rating;
                model.submitRating(value);
                fragment.getViewModel().getRatingReviewState().setRating(value);
            } else {
                // Rating is not allowed: restore the stored value
                Integer current = fragment.getViewModel().getRatingReviewState().getRating();
                // A null stored rating clears the bar to 0.
                this.ratingBar.setRating(current != null ? current.intValue() : 0);
            }
        }
    }

}
