/*
 * Carries the ProductDetailResponse generic type for Gson deserialization.
 */
package com.cyrezo.ui.pdp.viewModel

import com.google.gson.reflect.TypeToken
import app.network.product.ProductDetailResponse

class ProductDetailTypeToken : TypeToken<ProductDetailResponse>() {
}
