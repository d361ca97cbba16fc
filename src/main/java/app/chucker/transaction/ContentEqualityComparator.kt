@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_INTERFACE")

package app.chucker.transaction

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction

/**
 * Treats two transactions as equal when the first one is null or both have the same content.
 */
object ContentEqualityComparator : (HttpTransaction?, HttpTransaction?) -> Boolean {
    /**
     * Only oldItem is null-checked; a null newItem is still passed to hasTheSameContent.
     */
    override fun invoke(oldItem: HttpTransaction?, newItem: HttpTransaction?): Boolean =
        oldItem?.hasTheSameContent(newItem) ?: true
}
