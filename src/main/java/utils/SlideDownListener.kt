package utils

import android.view.View
import android.view.animation.Animation

/**
 * Slide-down of a floating button: the button is hidden (INVISIBLE, keeping its place) once it
 * has slid out, so the next slide-up can start from there.
 */
class SlideDownListener(private val view: View?) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) = Unit

    override fun onAnimationEnd(animation: Animation?) {
        view?.visibility = View.INVISIBLE
    }

    override fun onAnimationRepeat(animation: Animation?) = Unit
}
