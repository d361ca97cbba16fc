package com.cyrezo.app.search

import android.graphics.Rect
import android.view.ViewTreeObserver
import app.databinding.SearchBinding4
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.search.fragment.SearchFragment

/**
 * Watches the search screen's layout for the soft keyboard: while the keyboard covers more than
 * a quarter of the screen the bottom navigation is hidden, and it comes back once the keyboard
 * closes.
 */
class SearchGlobalLayoutListener(
    private val fragment: SearchFragment,
    private val binding: SearchBinding4
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val activity = fragment.activity as? MainActivity ?: return
        val root = binding.container.rootView
        val visible = Rect()
        binding.container.getWindowVisibleDisplayFrame(visible)
        val keyboardHeight = root.height - visible.bottom
        activity.setBottomNavVisible(keyboardHeight <= root.height / 4)
    }
}
