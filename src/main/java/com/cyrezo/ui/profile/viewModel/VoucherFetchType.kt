/*
 * Captures ResponseProfileData as a Gson TypeToken for parsing getVoucherData error bodies.
 */
package com.cyrezo.ui.profile.viewModel

import com.google.gson.reflect.TypeToken
import app.profile.model.ResponseProfileData

class VoucherFetchType : TypeToken<ResponseProfileData>()
