/*
 * Shows or hides the add-to-cart button from the app bar's scroll offset, using the stored
 * binding.
 */
package app.navigation;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.ProductDetailBinding8;

public final class ProductDetailAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    public final ProductDetailBinding8 binding;

    public ProductDetailAppBarListener(ProductDetailBinding8 binding) {
        this.binding = binding;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Show the button only once the app bar is fully collapsed
        if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
            // For example, with a total scroll range of 300, an offset of -300 gives 300 - 300 =
            // 0, so the button shows, while -299 hides it.
            binding.addToCartButton.show();
        } else {
            binding.addToCartButton.hide();
        }
    }
}
