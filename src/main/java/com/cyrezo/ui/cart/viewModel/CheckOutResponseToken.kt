/*
 * Holds the full generic type so Gson can parse checkout error bodies.
 */
package com.cyrezo.ui.cart.viewModel

import com.google.gson.reflect.TypeToken
import app.cart.model.CheckOutResponse

class CheckOutResponseToken : TypeToken<CheckOutResponse>()
