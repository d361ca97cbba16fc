package com.cyrezo.ui.pdp.viewModel

import com.google.gson.reflect.TypeToken
import app.network.error.ErrorResponse

/**
 * This subclass keeps ErrorResponse as the generic type that Gson reads through type.
 */
class LensErrorTypeToken : TypeToken<ErrorResponse>()
