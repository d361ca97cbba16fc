/*
 * Casts each produced value to ViewModelStoreOwner. A null or any other type makes the cast throw.
 */
package com.cyrezo.ui.shop2.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerCast(
    private val producer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke() = producer() as ViewModelStoreOwner
}
