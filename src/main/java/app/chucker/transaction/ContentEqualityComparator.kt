package app.chucker.transaction

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction

/**
 * Treats two transactions as equal when the first one is null or both have the same content.
 */
object ContentEqualityComparator : (
    oldItem: HttpTransaction?,
    newItem: HttpTransaction?
) -> Boolean {
    /**
     * Only oldItem is null-checked; a null newItem is still passed to hasTheSameContent.
     */
    override fun invoke(oldItem: HttpTransaction?, newItem: HttpTransaction?): Boolean =
        oldItem?.hasTheSameContent(newItem) ?: true
}
