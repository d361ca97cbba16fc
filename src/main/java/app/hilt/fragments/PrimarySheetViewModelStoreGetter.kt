package app.hilt.fragments

import androidx.lifecycle.ViewModelStoreOwner

// Resolves the view model store owner from the given producer.
class PrimarySheetViewModelStoreGetter(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
