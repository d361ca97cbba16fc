/*
 * Injects dependencies into the AddRatingAndReviewFragment instance it is given.
 */
package app.navigation;

import com.cyrezo.ui.pdp.fragment.AddRatingAndReviewFragment;

public interface AddRatingAndReviewInjector {
    void inject(AddRatingAndReviewFragment fragment);
}
