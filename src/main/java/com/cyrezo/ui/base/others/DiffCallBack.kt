/*
 * DiffUtil callback over two list snapshots. Item identity comes from the supplied compare
 * function, while content equality uses ==, so data classes compare field by field.
 */
package com.cyrezo.ui.base.others

import androidx.recyclerview.widget.DiffUtil

class DiffCallBack<T>(
        private val oldList: List<T>,
        private val newList: List<T>,
        private val compare: (oldItem: T, newItem: T) -> Boolean
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            compare(oldList[oldItemPosition], newList[newItemPosition])

    /**
     * DiffUtil asks this only for pairs that compare already matched; a false result reports a
     * change for that item.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]

}
