package app.ui

import com.cyrezo.util.viewpagerdotsindicator.DotsIndicator2

/**
 * Work posted to a dots indicator's queue; [action] picks which work runs.
 */
class IndicatorPostAction(private val view: DotsIndicator2, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            REFRESH_DOTS -> view.refreshDots()
            else -> throw IllegalArgumentException("Unknown indicator action $action")
        }
    }

    companion object {
        /**
         * Brings the dots in line with the pager's page count and current page.
         */
        const val REFRESH_DOTS = 1
    }
}
