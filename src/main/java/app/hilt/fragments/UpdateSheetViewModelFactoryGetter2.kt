/*
 * Gives a view model factory for the update sheet, resolving the lazy owner only when it is
 * invoked.
 */
package app.hilt.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Prefers the owner's default factory and falls back to the fragment's.
class UpdateSheetViewModelFactoryGetter2(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = owner.value
        val factory = storeOwner as? HasDefaultViewModelProviderFactory
        // An owner that is not a HasDefaultViewModelProviderFactory makes the safe cast yield
        // null, so the fragment's factory is used.
        return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
