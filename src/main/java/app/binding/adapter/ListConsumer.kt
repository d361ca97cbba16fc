/*
 * Contract for handing a component a replacement list of items.
 */
package app.binding.adapter

interface ListConsumer<T> {
    fun updateItems(items: List<T>)
}
