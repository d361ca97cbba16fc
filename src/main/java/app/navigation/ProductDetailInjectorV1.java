/*
 * BaseProductDetailFragment.onAttach casts its component to this type and injects the fragment
 * once.
 */
package app.navigation;

import com.cyrezo.ui.pdp.fragment.ProductDetailFragment;

public interface ProductDetailInjectorV1 {
    void injectProductDetail(ProductDetailFragment fragment);
}
