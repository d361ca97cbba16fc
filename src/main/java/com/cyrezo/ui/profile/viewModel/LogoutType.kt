/*
 * Captures CommonResponse as a Gson TypeToken so Logout can parse error bodies.
 */
package com.cyrezo.ui.profile.viewModel

import com.google.gson.reflect.TypeToken
import com.cyrezo.ui.profile.model.response.CommonResponse

class LogoutType : TypeToken<CommonResponse>()
