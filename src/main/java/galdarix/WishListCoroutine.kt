/*
 * Sets the wish-list count to the number of fetched items, counting null data as zero; failures
 * leave it unchanged.
 */
package galdarix

import app.network.NetworkResult
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel

suspend fun ShopCatalogViewModel.loadWishList(){
    when (val results = repository.getWishListItems()) {
        is NetworkResult.Success -> {
            state.wishListCount = results.value.data.orEmpty().size
        }
        else -> {}
    }
}
