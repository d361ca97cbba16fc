/*
 * Holds the full generic type so Gson can parse PayPal order error bodies.
 */
package com.cyrezo.ui.cart.viewModel

import com.google.gson.reflect.TypeToken
import app.cart.model.PaypalCreateOrderResponse

class PaypalResponseToken : TypeToken<PaypalCreateOrderResponse>()
