/*
 * Gives the default creation extras of the lazily resolved owner. When that owner does not
 * implement HasDefaultViewModelProviderFactory, it returns CreationExtras.Empty, so the factory
 * receives no extras from that owner.
 */
package com.cyrezo.ui.shop2.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerCreationExtras(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = viewModelLazy.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
