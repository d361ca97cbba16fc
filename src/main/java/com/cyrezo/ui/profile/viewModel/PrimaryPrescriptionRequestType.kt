/*
 * Captures PrescriptionsMessage as a Gson TypeToken for parsing prescription error bodies.
 */
package com.cyrezo.ui.profile.viewModel

import app.profile.data.PrescriptionsMessage
import com.google.gson.reflect.TypeToken

class PrimaryPrescriptionRequestType : TypeToken<PrescriptionsMessage>()
