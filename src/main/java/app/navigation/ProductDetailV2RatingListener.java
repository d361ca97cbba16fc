/*
 * Handles user changes on the rating bar of the second product-detail screen, going through
 * getProductViewModel. While rating is enabled, it submits and stores the touched value; otherwise
 * it resets the bar to the stored rating.
 */
package app.navigation;

import android.widget.RatingBar;

import app.model.pdp.RatingReviewState;
import app.util.ObjectUtils;

import com.cyrezo.ui.pdp.fragment.ProductDetailV2Fragment;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;

public final class ProductDetailV2RatingListener implements RatingBar.OnRatingBarChangeListener {
    public final ProductDetailV2Fragment fragment;
    public final RatingBar ratingBar;

    public ProductDetailV2RatingListener(ProductDetailV2Fragment fragment, RatingBar ratingBar) {
        this.fragment = fragment;
        this.ratingBar = ratingBar;
    }

    @Override
    public final void onRatingChanged(final RatingBar ratingBar, float rating, boolean fromUser) {
        // Programmatic changes, including the reset below, arrive with fromUser false and are
        // ignored, so the reset causes no loop.
        if (fromUser) {
            RatingReviewState state = fragment.getProductViewModel().getRatingReviewState();
            // Any flag value other than Boolean.TRUE sends the change to the restore branch.
            if (ObjectUtils.areEqual(state.getRatingEnabled(), Boolean.TRUE)) {
                ProductDetailViewModel model = fragment.getProductViewModel();
                // Truncating cast: a touch at 4.5 submits and stores 4.
                int value = (int) rating;
                model.submitRating(value);
                fragment.getProductViewModel().getRatingReviewState().setRating(value);
            } else {
                // Rating is not allowed: restore the stored value
                Integer current = fragment.getProductViewModel().getRatingReviewState().getRating();
                // This resets the bar given to the constructor, not the callback's parameter, and
                // a null stored rating becomes 0.
                this.ratingBar.setRating(current != null ? current.intValue() : 0);
            }
        }
    }
}
