package utils

import android.view.View
import android.view.animation.Animation

/**
 * Slide-up of a floating button: the button becomes visible as the animation starts, so it slides
 * into view.
 */
class SlideAnimationListener(private val view: View?) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        view?.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {
        view?.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animation?) = Unit
}
