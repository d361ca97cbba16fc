package app.events

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.cyrezo.R

/**
 * Slides the product page's bottom bar out of view.
 */
object AnimationHelper {

    private var slideDownAnimation: Animation? = null
    private var pendingHide: Runnable? = null

    /**
     * Called on every scroll down, and on a scroll up while the main card is on screen
     * ([visible]): a shown bar slides down and is set GONE through [handler] once the animation
     * has run, so a later slide up (which starts only from GONE) can bring it back. A bar that is
     * already gone or absent is left as it is.
     */
    fun slideDown(context: Context, handler: Handler, bottomBar: View?, visible: Boolean) {
        if (bottomBar == null || bottomBar.visibility != View.VISIBLE) return
        val running = bottomBar.animation
        if (running != null && running === slideDownAnimation && !running.hasEnded()) return
        pendingHide?.let { handler.removeCallbacks(it) }
        val animation = AnimationUtils.loadAnimation(context, R.anim.slide_down)
        animation.fillAfter = false
        slideDownAnimation = animation
        bottomBar.startAnimation(animation)
        val hide = Runnable {
            bottomBar.visibility = View.GONE
            pendingHide = null
            slideDownAnimation = null
        }
        pendingHide = hide
        handler.postDelayed(hide, animation.duration)
    }
}
