/*
 * Waits 200 ms, then on the main dispatcher passes the product, variant and quantity to the
 * activity's addProductToCart.
 */
package app.listeners

import com.cyrezo.ui.base.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun activityAddToCartCoroutine(mainActivity: MainActivity, productId: String?, variantId: String?, quantity: Int, variant1: String?, variant2: String?, varint3: String?) {
    delay(200)
    withContext(Dispatchers.Main) {
        // Quantity moves to the first argument here.
        mainActivity.addProductToCart(quantity, productId, variantId, variant1, variant2, varint3)
    }
}
