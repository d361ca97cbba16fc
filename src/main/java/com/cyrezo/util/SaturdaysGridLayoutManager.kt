package com.cyrezo.util

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A two-column [GridLayoutManager] for the product grids. Callers give full-width rows (banners,
 * list mode) a span size of 2 through their spanSizeLookup and grid items a span size of 1.
 */
class SaturdaysGridLayoutManager(context: Context) : GridLayoutManager(context, SPAN_COUNT) {
    val logTag = "SaturdaysGridLayoutManager"

    /**
     * The grid's items are replaced while it lays out (paging, filter changes); a layout pass that
     * meets an inconsistent adapter is logged instead of crashing the screen.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (ex: IndexOutOfBoundsException) {
            Log.e(logTag, ex.toString())
        }
    }

    companion object {
        const val SPAN_COUNT = 2
    }
}
