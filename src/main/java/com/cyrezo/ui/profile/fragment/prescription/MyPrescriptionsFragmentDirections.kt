package com.cyrezo.ui.profile.fragment.prescription

import androidx.navigation.NavDirections
import app.hilt.fragments.ActionGoToPreviewPrescriptionsFragment
import com.cyrezo.ui.profile.model.response.DataResponsePrescription

/**
 * The prescriptions screen's actions, built from the action classes in app.hilt.fragments.
 */
class MyPrescriptionsFragmentDirections private constructor() {
    companion object {
        fun actionGoToPreviewPrescriptionsFragment(data: DataResponsePrescription?): NavDirections =
            ActionGoToPreviewPrescriptionsFragment(data)
    }
}
