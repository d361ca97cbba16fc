/*
 * Turns every RecyclerView adapter notification, whether whole-set or ranged, into a call of one
 * no-argument callback. A listener such as an indicator refresh then reacts the same way to
 * inserts, removals, moves and changes. Each override runs the base method first and then the
 * callback.
 */
package app.util.pager

import androidx.recyclerview.widget.RecyclerView

class AdapterChangeObserver(private val callback: () -> Unit) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        super.onChanged()
        callback.invoke()
    }
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        super.onItemRangeChanged(positionStart, itemCount)
        callback.invoke()
    }
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        callback.invoke()
    }
    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        callback.invoke()
    }
    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        callback.invoke()
    }
    /**
     * The base version forwards to the two-argument onItemRangeChanged above, so a payload change
     * runs the callback twice.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        super.onItemRangeChanged(positionStart, itemCount, payload)
        callback.invoke()
    }
}
