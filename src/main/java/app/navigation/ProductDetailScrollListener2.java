package app.navigation;

import androidx.core.widget.NestedScrollView;

import com.cyrezo.ui.pdp.fragment.ProductDetailFragment;

import coroutines.ActiveJob;
import coroutines.CoroutineLauncher;

/**
 * Reacts to every scroll change, so only the newest scrollY can end up selecting a tab.
 */
public final class ProductDetailScrollListener2 implements NestedScrollView.OnScrollChangeListener {
    public final ProductDetailFragment fragment;

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        this.fragment.skipScroll = true;
        // Cancel any pending tab selection before scheduling a new one
        ActiveJob activeJob = this.fragment.tabJob;
        if (activeJob != null) {
            activeJob.cancel(null);
        }
        // When scrolling was set, this change is consumed without selecting a tab and the flag is
        // cleared. Only the next change schedules a selection.
        if (!this.fragment.scrolling) {
            this.fragment.tabJob = CoroutineLauncher.launch(this.fragment.scope, null, new SelectTabSuspendLambda(this.fragment, scrollY, null), 3);
        } else {
            this.fragment.scrolling = false;
        }
    }

    public ProductDetailScrollListener2(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }
}
