/*
 * A one-method contract: the implementer receives the reviews tab fragment and injects it.
 */
package app.myreviews;

/**
 * Injects MyReviewsTabFragment.
 */
public interface MyReviewsTabInjector {
    void inject(MyReviewsTabFragment fragment);
}
