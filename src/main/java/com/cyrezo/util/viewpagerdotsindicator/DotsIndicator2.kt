package com.cyrezo.util.viewpagerdotsindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.RangeTracker
import app.util.pager.IndicatorRefresher
import app.util.pager.ViewPager2Pager

/**
 * Base of the page indicators: keeps one dot per page of the attached pager and follows its
 * scrolling.
 */
abstract class DotsIndicator2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The pager an indicator follows, whatever widget it is.
     */
    interface DotsPagerHost {
        val count: Int
        val currentPage: Int
        fun setCurrentPage(page: Int)
        fun addPageChangeListener(tracker: RangeTracker)
        fun hasPages(): Boolean
        fun removePageChangeListener()
    }

    /**
     * One view per page, in page order.
     */
    val dots = ArrayList<ImageView>()

    /**
     * The attached pager, or null before [attachTo].
     */
    var pager: DotsPagerHost? = null

    /**
     * Size of a dot in pixels.
     */
    var dotsSize: Float = dpToPx(8f)

    /**
     * Space on each side of a dot in pixels.
     */
    var dotsSpacing: Float = dpToPx(4f)

    /**
     * Corner radius of a dot in pixels; half the size gives round dots.
     */
    var dotsCornerRadius: Float = dotsSize / 2f

    /**
     * Follows [viewPager2] and rebuilds the dots whenever its adapter's content changes.
     */
    fun attachTo(viewPager2: ViewPager2) {
        viewPager2.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                IndicatorRefresher(this@DotsIndicator2).invoke()
            }
        })
        pager = ViewPager2Pager(viewPager2)
        refreshDots()
    }

    /**
     * Adds or removes dots until there is one per page, then recolours them and listens to the
     * pager again.
     */
    fun refreshDots() {
        val currentPager = pager ?: return
        post {
            while (dots.size < currentPager.count) {
                addDot(dots.size)
            }
            while (dots.size > currentPager.count) {
                removeDot()
            }
            for (index in dots.indices) {
                refreshDotColor(index)
            }
            refreshOnPageChangedListener()
        }
    }

    private fun refreshOnPageChangedListener() {
        val currentPager = pager ?: return
        if (currentPager.hasPages()) {
            currentPager.removePageChangeListener()
            val tracker = buildOnPageChangedListener()
            currentPager.addPageChangeListener(tracker)
            tracker.updateRange(currentPager.currentPage, 0f)
        }
    }

    protected fun dpToPx(dp: Float): Float = dp * resources.displayMetrics.density

    abstract fun addDot(index: Int)

    abstract fun removeDot()

    abstract fun buildOnPageChangedListener(): RangeTracker

    /**
     * Gives the dot at [index] the selected or the normal colour.
     */
    abstract fun refreshDotColor(index: Int)
}
