package app.navigation;

import android.widget.RatingBar;

import app.model.pdp.FrameReviewState;

import com.cyrezo.ui.pdp.fragment.AddRatingAndReviewFragment;

public final class AddRatingRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final AddRatingAndReviewFragment fragment;

    public AddRatingRatingListener(AddRatingAndReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRatingChanged(final RatingBar ratingBar, float rating, boolean fromUser) {
        // Programmatic changes are ignored, so they never trigger validateReview.
        if (fromUser) {
            FrameReviewState state = fragment.getViewModel().reviewState;
            // Truncated, so 4.5 is stored as 4 before validateReview reads it.
            Integer value = (int) rating;
            state.rating.setValue(state, FrameReviewState.delegatedProperties[4], value);
            fragment.getViewModel().validateReview();
        }
    }
}
