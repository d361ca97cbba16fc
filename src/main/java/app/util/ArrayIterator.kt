/*
 * Walks an array in index order, where index is the next position to read.
 */
package app.util

import java.util.NoSuchElementException

class ArrayIterator<T>(val array: Array<T>): Iterator<T> {

    var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so that a failed call leaves the position unchanged.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
