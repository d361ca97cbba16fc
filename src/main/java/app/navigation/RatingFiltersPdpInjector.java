/*
 * RatingAndReviewFiltersPdpFragment calls this once, guarded by its injected flag.
 */
package app.navigation;

public interface RatingFiltersPdpInjector {
    void injectRatingFiltersPdp();
}
