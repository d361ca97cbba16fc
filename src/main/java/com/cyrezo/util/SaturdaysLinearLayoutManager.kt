package com.cyrezo.util

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A [LinearLayoutManager] for the cart lists, vertical unless an orientation is given
 * (RecyclerView.HORIZONTAL is 0). The lists are replaced while they lay out (an item removed, the
 * cart reloaded); a layout pass that meets an inconsistent adapter is logged instead of crashing
 * the screen.
 */
class SaturdaysLinearLayoutManager(context: Context, orientation: Int = RecyclerView.VERTICAL) :
    LinearLayoutManager(context, orientation, false) {
    val logTag = "SaturdaysLinearLayoutManager"

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (ex: IndexOutOfBoundsException) {
            Log.e(logTag, ex.toString())
        }
    }
}
