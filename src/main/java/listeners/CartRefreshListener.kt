package listeners

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.cyrezo.ui.wishlist.fragment.FavoritesFragment

/**
 * "refresh_cart" from the lens sheet on the favourites screen: a frame went into the cart, so the
 * screen returns to the tab at tabIndex and the wishlist is loaded again to mark it as in the
 * cart.
 */
class CartRefreshListener(
    private val fragment: FavoritesFragment,
    private val tabIndex: Int
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.binding.viewPager.currentItem = tabIndex
        fragment.wishlistFragment.viewModel.load(true)
    }
}
