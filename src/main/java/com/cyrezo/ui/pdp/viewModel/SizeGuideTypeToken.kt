/*
 * Carries the AddToCartResponse generic type so Gson can deserialize into it.
 */
package com.cyrezo.ui.pdp.viewModel

import com.google.gson.reflect.TypeToken
import app.network.product.AddToCartResponse

class SizeGuideTypeToken : TypeToken<AddToCartResponse>() {
}
