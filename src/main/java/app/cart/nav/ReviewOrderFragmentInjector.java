/*
 * The review-order base casts its component to this type to call injectReviewOrderFragment.
 */
package app.cart.nav;

import com.cyrezo.ui.cart.fragment.ReviewOrderFragment;

public interface ReviewOrderFragmentInjector {

  void injectReviewOrderFragment(ReviewOrderFragment fragment);
}
