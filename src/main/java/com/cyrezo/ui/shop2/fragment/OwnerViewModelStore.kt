/*
 * Returns the ViewModelStore of the lazily resolved owner, resolved on the first call, so view
 * models are scoped to that owner.
 */
package com.cyrezo.ui.shop2.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStore(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = viewModelLazy.value.viewModelStore
}
