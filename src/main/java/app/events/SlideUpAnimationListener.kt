package app.events

import android.view.View
import android.view.animation.Animation

/**
 * Shows the product page's bottom bar as its slide-up animation starts (it is GONE before), and
 * keeps it shown when the animation ends or repeats.
 */
class SlideUpAnimationListener(private val bottomBar: View?) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        bottomBar?.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {
        bottomBar?.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animation?) {
        bottomBar?.visibility = View.VISIBLE
    }
}
