/*
 * Listener that removes the product detail back button from view when its animation finishes.
 */
package app.navigation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.cyrezo.ui.pdp.fragment.ProductDetailV2Fragment

class ProductDetailSecondaryFadeOutListener(private val fragment: ProductDetailV2Fragment) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // GONE, not INVISIBLE, so the button takes no layout space.
        fragment.binding.backButton.visibility = View.GONE
    }
}
