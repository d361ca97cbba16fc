/*
 * Listener that hides the product detail close button when the animation it is attached to ends.
 */
package app.navigation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.cyrezo.ui.pdp.fragment.ProductDetailV2Fragment

class ProductDetailFadeOutListener(private val fragment: ProductDetailV2Fragment) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // GONE also frees the button's layout space.
        fragment.binding.closeButton.visibility = View.GONE
    }
}
