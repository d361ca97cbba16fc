/*
 * HiltOrderReviewNpsFragment calls this at most once per fragment, on attach.
 */
package app.ui.hilt;

public interface OrderReviewInjector {
    void injectOrderReview();
}
