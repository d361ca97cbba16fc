/*
 * Forwards each DataSetObserver onChanged to a no-argument callback; invalidation is not
 * forwarded.
 */
package app.util.pager

import android.database.DataSetObserver

class DataSetChangeObserver(private val callback: () -> Unit) : DataSetObserver() {
    override fun onChanged() {
        super.onChanged()
        callback.invoke()
    }
}
