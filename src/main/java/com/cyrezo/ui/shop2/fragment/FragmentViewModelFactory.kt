/*
 * Chooses the view-model factory for a lazily resolved owner. It uses that owner's default factory
 * when the owner provides one, and otherwise the fragment's own default factory.
 */
package com.cyrezo.ui.shop2.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentViewModelFactory(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the owner on first use and reuses it after that.
        val owner = viewModelLazy.value
        val factory = if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else
            null
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
