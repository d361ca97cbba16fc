/*
 * Waits 250 ms, then on the main dispatcher shows the home view model's loader and launches a
 * viewModelScope job. That job adds the item to the cart, or hides the loader and shows a toast
 * when either id is null.
 */
package app.listeners

import androidx.lifecycle.viewModelScope
import com.cyrezo.ui.home.fragment.HomeFragment
import com.cyrezo.ui.home.viewModel.addToCartCoroutine
import com.cyrezo.ui.home.viewModel.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun homeAddToCartCoroutine(homeFragment: HomeFragment, productId: String?, variantId: String?, quantity: Int, variant1: String?, variant2: String?, varint3: String?) {
    delay(250)
    withContext(Dispatchers.Main) {
        homeFragment.viewModel.apply {
            sendEvent(HomeViewModel.UiEvent.ToggleLoader(true))
            // This job is not a child of withContext, so the function returns without waiting for
            // it.
            viewModelScope.launch {
                if (productId != null && variantId != null) {
                    addToCartCoroutine(productId, quantity, variantId, variant1, variant2, varint3)
                } else {
                    sendEvent(HomeViewModel.UiEvent.ToggleLoader(false))
                    sendEvent(HomeViewModel.UiEvent.ShowToast("Product is not present"))
                }
            }
        }
    }
}
