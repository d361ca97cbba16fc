/*
 * A one-method contract: the implementer receives the waiting-reviews tab fragment and injects it.
 */
package app.myreviews;

/**
 * Injects WaitingReviewsTabFragment.
 */
public interface WaitingReviewsTabInjector {
    void inject(WaitingReviewsTabFragment fragment);
}
