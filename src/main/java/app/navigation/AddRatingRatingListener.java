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
        // Programmatic changes are ignored, so they never trigger updateSubmitButton.
        if (fromUser) {
            FrameReviewState state = fragment.getViewModel().getFrameReviewState();
            // Truncated, so 4.5 is stored as 4 before updateSubmitButton reads it.
            Integer value = (int) rating;
            state.setRating(value);
            fragment.getViewModel().updateSubmitButton();
        }
    }
}
