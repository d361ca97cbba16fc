/*
 * Declares the single method a component uses to inject ProductSizeDetailFragment.
 */
package app.navigation;

import com.cyrezo.ui.pdp.fragment.ProductSizeDetailFragment;

public interface ProductSizeDetailInjector {
    void inject(ProductSizeDetailFragment productSizeDetailFragment);
}
