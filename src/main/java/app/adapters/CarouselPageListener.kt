package app.adapters

import androidx.viewpager2.widget.ViewPager2
import app.home.model.RunningTextHeaderViewState

/**
 * Auto-advances the header pager 3 seconds after each page change. The timer state lives on the
 * view state.
 */
class CarouselPageListener(
    private val state: RunningTextHeaderViewState,
    private val holder: HomeAdapter.BaseHolder.HeaderHolder
) : ViewPager2.OnPageChangeCallback() {
    /**
     * Called when a new page is selected.
     *
     * @param position Position index of the new selected page
     */
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        state.previousPosition = position
        // Cancels the pending advance, so only one timer is queued at a time.
        state.runnable?.let { state.handler?.removeCallbacks(it) }
        // Moves the carousel on to the next page
        state.runnable = Runnable {
            val viewPager = holder.binding.viewPager
            val count = viewPager.adapter?.itemCount ?: 0
            if (count > 0) {
                // Wraps around to the first page. For example, count 4 at position 3 gives page 0.
                // The count check avoids division by zero.
                viewPager.currentItem = (state.previousPosition + 1) % count
            }
        }
        state.runnable?.let { state.handler?.postDelayed(it, 3000L) }
    }
}
