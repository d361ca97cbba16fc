/*
 * Declares the single method a component uses to inject ProductSizeDetailV2Fragment.
 */
package app.navigation;

import com.cyrezo.ui.pdp.fragment.ProductSizeDetailV2Fragment;

public interface ProductSizeDetailV2Injector {
    void inject(ProductSizeDetailV2Fragment productSizeDetailV2Fragment);
}
