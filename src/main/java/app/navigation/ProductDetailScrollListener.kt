/*
 * Reacts to each scroll of the product detail page. It works out whether the main card is on
 * screen, shows or hides the wish button based on the zoom button, and moves the bottom bar
 * through AnimationHelper or a slide-up animation. The main card flag is computed first and read
 * by every animation branch.
 */
package app.navigation

import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.widget.NestedScrollView
import app.databinding.ProductDetailBinding10
import app.events.AnimationHelper
import app.events.SlideUpAnimationListener
import com.cyrezo.R
import com.cyrezo.ui.pdp.fragment.ProductDetailV2Fragment
import dagger.hilt.android.internal.managers.ViewComponentManager

class ProductDetailScrollListener(
    private val binding: ProductDetailBinding10,
    private val fragment: ProductDetailV2Fragment
) :
    NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        scrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val visible = binding.mainCard.let { mainCard ->
            val scrollBounds = Rect()
            // getGlobalVisibleRect is true when any part of the card is on screen; a null card
            // counts as not visible.
            mainCard != null && mainCard.getGlobalVisibleRect(scrollBounds)
        }.also {
            binding.zoomButton.let { zoomButton ->
                val zoomButtonBounds = Rect()
                // The wish button shows only while the zoom button is null or fully off screen,
                // and is GONE otherwise.
                !(zoomButton != null && zoomButton.getGlobalVisibleRect(zoomButtonBounds))
            }.let {
                if (it) {
                    binding.wishButton.visibility = View.VISIBLE
                } else {
                    binding.wishButton.visibility = View.GONE
                }
            }
        }

        Log.d("visibleButton",visible.toString())
        // Scroll down
        if (scrollY > oldScrollY) {
            Log.i("scroll", "Scroll DOWN....")
            // The context cast throws if the fragment's context is not Hilt's fragment wrapper,
            // including a null context after detach.
            AnimationHelper.slideDown(
                context = fragment.context as ViewComponentManager.FragmentContextWrapper,
                handler = fragment.handler,
                bottomBar = binding.bottomBar,
                visible = visible
            )
        }

        // Scroll up
        if (scrollY < oldScrollY) {
            Log.i("scroll", "Scroll UP.....")
            // With the card off screen, the bar slides up only if it is currently GONE, so
            // repeated upward scrolls don't restart the animation. With the card visible, an
            // upward scroll calls slideDown, just as a downward scroll does.
            if (!visible) {
                val bottomBar = binding.bottomBar
                val animation = AnimationUtils.loadAnimation(
                    fragment.context as ViewComponentManager.FragmentContextWrapper, R.anim.slide_up)
                animation.setAnimationListener(
                    SlideUpAnimationListener(bottomBar)
                )
                animation.fillAfter = false
                if (bottomBar != null && bottomBar.visibility == View.GONE && !visible) {
                    bottomBar.startAnimation(animation)
                }
            } else {
                AnimationHelper.slideDown(
                    context = fragment.context as ViewComponentManager.FragmentContextWrapper,
                    handler = fragment.handler,
                    bottomBar = binding.bottomBar,
                    visible = visible
                )
            }
        }

        // Top
        if (scrollY == 0) {
            Log.i("scroll", "TOP SCROLL.....")
        }

        // Bottom
        if (scrollY == (scrollView.getChildAt(0).measuredHeight - scrollView.measuredHeight)) {
            Log.i("scroll", "BOTTOM SCROLL...")
        }
    }
}
