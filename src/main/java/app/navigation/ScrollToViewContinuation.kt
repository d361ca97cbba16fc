/*
 * Waits 500 ms, smoothly scrolls the product detail container to the view's top (relative to its
 * parent), then waits 100 ms more.
 */
package app.navigation

import android.view.View
import com.cyrezo.ui.pdp.fragment.ProductDetailV2Fragment
import kotlinx.coroutines.delay

class ScrollToViewContinuation(private val fragment: ProductDetailV2Fragment,
                               private val view: View) {

    suspend fun scrollToView() {
        delay(500L)
        fragment.binding.scrollContainer
            .smoothScrollTo(0, view.top)
        delay(100L)
    }
}
