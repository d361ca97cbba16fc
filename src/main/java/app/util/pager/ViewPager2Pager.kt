/*
 * Wraps a ViewPager2 as a DotsPagerHost, so the dots indicator can read the page count and current
 * page, jump with smooth scrolling, and receive scroll progress. addPageChangeListener registers a
 * callback that feeds a RangeTracker. removePageChangeListener unregisters that same stored
 * instance.
 */
package app.util.pager

import androidx.viewpager2.widget.ViewPager2
import app.ui.RangeTracker
import com.cyrezo.util.viewpagerdotsindicator.DotsIndicator2.DotsPagerHost

class ViewPager2Pager(private val pager: ViewPager2) : DotsPagerHost {
    override val count: Int
        get() = pager.adapter?.itemCount ?: 0
    override val currentPage: Int
        get() = pager.currentItem
    private var pageListener : ViewPager2PageListener? = null
    override fun setCurrentPage(page: Int) {
        pager.setCurrentItem(page, true)
    }
    override fun addPageChangeListener(tracker: RangeTracker) {
        pageListener = ViewPager2PageListener(tracker)
        pager.registerOnPageChangeCallback(pageListener!!)
    }
    override fun hasPages(): Boolean = count > 0
    override fun removePageChangeListener() {
        // Does nothing when no listener was ever added.
        pageListener?.let(pager::unregisterOnPageChangeCallback)
    }
    class ViewPager2PageListener(private val tracker: RangeTracker) : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // Position is the page at the left edge and offset is the fraction toward the next
            // page; halfway from page 2 to page 3 gives 2 and 0.5.
            tracker.updateRange(position = position, positionOffset = positionOffset)
        }
    }
}
