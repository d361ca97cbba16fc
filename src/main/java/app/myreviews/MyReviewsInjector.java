/*
 * A one-method contract: the implementer receives the reviews fragment and injects it.
 */
package app.myreviews;

import com.cyrezo.ui.profile.fragment.myreviews.MyReviewsFragment;

/**
 * Injects MyReviewsFragment.
 */
public interface MyReviewsInjector {
    void inject(MyReviewsFragment fragment);
}
