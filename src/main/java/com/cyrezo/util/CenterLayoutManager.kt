package com.cyrezo.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A custom [LinearLayoutManager] that centers the target item when smooth scrolling.
 */
class CenterLayoutManager : LinearLayoutManager {
    val logTag = "CenterLayoutManager"
    var context: Context
    /**
     * The main looper makes posted follow-ups run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    var pendingScroll: Runnable? = null
    var scrollEnabled = true // Controls whether scrolling is enabled in both directions

    constructor(context: Context) : super(context, RecyclerView.HORIZONTAL, false) {
        this.context = context
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        this.context = context
    }

    /**
     * When scrollEnabled is false, drag scrolling is blocked in both orientations.
     */
    override fun canScrollHorizontally(): Boolean = scrollEnabled && super.canScrollHorizontally()
    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()

    /**
     * Clean up handlers when the view is detached.
     */
    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        // Drops a follow-up that has not run yet, so it cannot fire after the list is detached.
        pendingScroll?.let { handler.removeCallbacks(it) }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (ex: Exception) {
            Log.e(logTag, ex.printStackTrace().javaClass.name)
        }
    }

    /**
     * Scroll to a specific position, then post a delayed follow-up task for it.
     */
    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
        // Cancels any follow-up still waiting, so only the one for the latest position can run.
        pendingScroll?.let {
            handler.removeCallbacks(it)
            pendingScroll = null
        }

        // Replace any pending follow-up with one for the new position
        // Once the jump has been laid out, the follow-up glides the item to the centre.
        pendingScroll = Runnable {
            if (findViewByPosition(position) != null) {
                startSmoothScroll(CenterSmoothScroller(context).apply { targetPosition = position })
            }
        }
        // Runs 250 ms later on the main looper, after the scroll has been applied.
        pendingScroll?.let { handler.postDelayed(it, 250) }
    }

    /**
     * Smoothly scroll to a specific position using a custom SmoothScroller.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller = CenterSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    /**
     * Custom SmoothScroller that aligns the center of the target view with the center of the RecyclerView.
     */
    class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // Centers the view in the box and ignores snapPreference. Example: box 0..1000 and
            // view 100..300 give 500 - 200 = 300, so the view moves 300 px toward the end.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }
    }
}
