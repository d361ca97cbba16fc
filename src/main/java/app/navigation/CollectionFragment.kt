/*
 * Pulls a CollectionViewState stored under the key "collection" out of the fragment arguments and
 * passes it to the binding through setCollectionState. If there are no arguments or no such entry,
 * it calls showError instead, and onDataReady is left empty.
 */
package app.navigation

import android.os.Build
import android.os.Bundle
import android.view.View
import app.databinding.CollectionStateBinding
import com.cyrezo.ui.shop.viewState.CollectionViewState

class CollectionFragment : AboutCollectionBaseFragment<CollectionStateBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 and later use the class-checked getParcelable, older releases use the deprecated
        // untyped call, and a missing key gives null either way.
        val viewState: CollectionViewState? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("collection", CollectionViewState::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("collection")
        }

        // Bind the view state if available, otherwise report the missing data
        viewState?.let {
            // This block always yields Unit, so showError below fires only when viewState is null.
            binding.let { dataBinding ->
                dataBinding.setCollectionState(viewState)
            }
        } ?: showError("Collection data is empty")
    }

    override fun onDataReady() {}

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
