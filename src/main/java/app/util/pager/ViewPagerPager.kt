/*
 * Provides the same DotsPagerHost bridge as the ViewPager2 version, for the older ViewPager. The
 * count comes from the PagerAdapter, page jumps scroll smoothly, and a stored listener forwards
 * scroll position and offset to a RangeTracker until it is removed.
 */
package app.util.pager

import androidx.viewpager.widget.ViewPager
import app.ui.RangeTracker
import com.cyrezo.util.viewpagerdotsindicator.DotsIndicator2.DotsPagerHost

class ViewPagerPager(private val pager: ViewPager) : DotsPagerHost {
    override val count: Int
        get() = pager.adapter?.count ?: 0
    override val currentPage: Int
        get() = pager.currentItem
    private var pageListener : ViewPagerPageListener? = null
    override fun setCurrentPage(page: Int) {
        pager.setCurrentItem(page, true)
    }
    override fun addPageChangeListener(tracker: RangeTracker) {
        pageListener =
                ViewPagerPageListener(
                        tracker
                )
        pager.addOnPageChangeListener(pageListener!!)
    }
    override fun hasPages(): Boolean = count > 0
    override fun removePageChangeListener() {
        // Does nothing if no listener was ever added.
        pageListener?.let(pager::removeOnPageChangeListener)
    }
    class ViewPagerPageListener(private val tracker: RangeTracker) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // There is no super call here because OnPageChangeListener is an interface, unlike
            // ViewPager2's callback class.
            tracker.updateRange(position = position, positionOffset = positionOffset)
        }
        /**
         * The tracker needs only scroll offsets, so state and selection events are ignored.
         */
        override fun onPageScrollStateChanged(state: Int) {
            // No-op
        }
        override fun onPageSelected(position: Int) {
            // No-op
        }
    }
}
