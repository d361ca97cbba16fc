/*
 * Declares the single method a component uses to inject ProductDetailV2Fragment.
 */
package app.navigation;

import com.cyrezo.ui.pdp.fragment.ProductDetailV2Fragment;

public interface ProductDetailV2Injector {
    void inject(ProductDetailV2Fragment productDetailV2Fragment);
}
