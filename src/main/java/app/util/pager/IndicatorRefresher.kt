/*
 * Acts as a no-argument function that posts an IndicatorPostAction for the dots view, to run on a
 * later UI-thread pass.
 */
package app.util.pager

import app.ui.IndicatorPostAction
import com.cyrezo.util.viewpagerdotsindicator.DotsIndicator2

class IndicatorRefresher(private val view: DotsIndicator2) : () -> Unit {
    override fun invoke() {
        view.post(IndicatorPostAction(view, 1))
    }
}
