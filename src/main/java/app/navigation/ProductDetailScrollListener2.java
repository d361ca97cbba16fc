package app.navigation;

import androidx.core.widget.NestedScrollView;

import com.cyrezo.ui.pdp.fragment.ProductDetailFragment;


/**
 * Reacts to every scroll change, so only the newest scrollY can end up selecting a tab.
 */
public final class ProductDetailScrollListener2 implements NestedScrollView.OnScrollChangeListener {
    public final ProductDetailFragment fragment;

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        this.fragment.setSkipScroll(true);
        // Cancels any pending tab selection before scheduling a new one. When scrolling was set,
        // this change is consumed without selecting a tab and the flag is cleared. Only the next
        // change schedules a selection.
        this.fragment.onContentScrolled(scrollY);
    }

    public ProductDetailScrollListener2(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }
}
