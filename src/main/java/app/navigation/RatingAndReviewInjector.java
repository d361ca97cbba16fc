package app.navigation;

import com.cyrezo.ui.pdp.fragment.RatingAndReviewFragment;

/**
 * BaseRatingAndReviewFragment casts its generated component to this type before injecting.
 */
public interface RatingAndReviewInjector {
    /**
     * Injects the given rating and review fragment.
     *
     * @param fragment the fragment to inject
     */
    void injectRatingAndReview(RatingAndReviewFragment fragment);
}
