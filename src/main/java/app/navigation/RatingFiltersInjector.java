/*
 * RatingAndReviewFiltersFragment casts its component to this type and calls it once.
 */
package app.navigation;

public interface RatingFiltersInjector {
    void injectRatingFilters();
}
