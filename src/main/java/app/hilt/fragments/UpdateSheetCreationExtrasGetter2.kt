/*
 * Gives creation extras for a view model lookup by resolving the lazy owner, using its default
 * extras when it offers them and empty extras otherwise.
 */
package app.hilt.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class UpdateSheetCreationExtrasGetter2(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val storeOwner = owner.value
        val factory = storeOwner as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
