package extensions

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Pads the top of this view by the status bar height while the status bar is shown, and removes
 * that padding when it is hidden. The padding follows later inset changes too.
 */
fun View.applyStatusBarPadding(showStatusBar: Boolean) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val top = if (showStatusBar) insets.getInsets(WindowInsetsCompat.Type.statusBars()).top else 0
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}
