/*
 * Loads the user's prescriptions for the choose-prescription popup and stores them in the popup's
 * shared prescriptionState. The loader is shown before the request and hidden once it returns,
 * whatever the outcome. On success each returned prescription is mapped through toDataModel into a
 * new list, which replaces the stored one. initListOrEmptyViewViewStates then records whether that
 * list has any items, and the popup reads both values from the same state object.
 */
package com.cyrezo.ui.profile.viewModel

import android.util.Log
import app.model.prescription.PrescriptionDetailViewModel
import app.network.NetworkResult
import app.profile.data.PrescriptionsListResponse
import app.profile.data.getPrescriptionsList

class PrescriptionsListCoroutine(private val viewModel: ChoosePrescriptionPopupViewModel) {

    suspend fun submit() {
        viewModel.sendEvent(ChoosePrescriptionPopupViewModel.Event.ToggleLoader(true))
        val result = viewModel.repository.getPrescriptionsList()

        when (result) {

            is NetworkResult.Success2 -> {
                val auth = result.value as PrescriptionsListResponse
                Log.e("Status:", auth.status.toString())
                val prescriptionsList = auth.data
                val prescriptionItemViewStates: ArrayList<PrescriptionDetailViewModel> = ArrayList()
                // When data is null the state is left unchanged. An empty list still replaces the
                // old one, so zero items sets the flag to false.
                if (prescriptionsList != null) {
                    for (prescription in prescriptionsList) {
                        prescriptionItemViewStates.add(prescription.toDataModel())
                        Log.e("id:", prescription.id.toString())
                        Log.e("label:", prescription.label.toString())
                    }
                    viewModel.prescriptionState.prescriptionItemViewStates = prescriptionItemViewStates
                    viewModel.prescriptionState.initListOrEmptyViewViewStates = prescriptionItemViewStates.isNotEmpty()
                }

                viewModel.sendEvent(ChoosePrescriptionPopupViewModel.Event.ToggleLoader(false))
            }
            // A failed load keeps the list shown before and only hides the loader.
            else -> viewModel.sendEvent(ChoosePrescriptionPopupViewModel.Event.ToggleLoader(false))
        }
    }
}
