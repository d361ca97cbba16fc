/*
 * On every layout pass, reports true when the root view is taller than the watched view by more
 * than 200dp. For example, a 600px difference at density 2 exceeds the 400px threshold. A null
 * view reports nothing.
 */
package app.events

import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver

class KeyboardVisibilityListener (
    private val view: View?,
    private val callback: (Boolean) -> Unit,
): ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        view?.let { view ->
            val orientDiff = view.rootView.height - view.height
            val orientChanged = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 200f, view.context.resources.displayMetrics).let { diff ->
                (orientDiff > diff)
            }
            callback.invoke(orientChanged)
        }
    }
}
