package app.wishlist.nav

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResult

/**
 * Takes the size sheet's "lens_selection" result (shown on the wishlist tab's child manager) and
 * hands the same bundle on to the favourites screen, which opens the lens sheet for it.
 */
class CatalogueFilteredProduct(
    private val fragment: WishlistFragment
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.setFragmentResult(requestKey, result)
    }
}
