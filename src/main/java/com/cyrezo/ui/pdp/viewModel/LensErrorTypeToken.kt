package com.cyrezo.ui.pdp.viewModel

import com.google.gson.reflect.TypeToken
import error.LensErrorResponse

/**
 * This subclass keeps LensErrorResponse as the generic type that Gson reads through type.
 */
class LensErrorTypeToken : TypeToken<LensErrorResponse>()
