/*
 * Supplies AddToCartResponse as the Gson target type for parsing add-on error bodies.
 */
package com.cyrezo.ui.pdp.viewModel

import com.google.gson.reflect.TypeToken
import app.network.product.AddToCartResponse

class ErrorResponseTypeToken : TypeToken<AddToCartResponse>()
