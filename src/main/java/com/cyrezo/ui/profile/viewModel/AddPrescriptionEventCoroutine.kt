/*
 * Sends the one event it was built with into the given view model's event channel when invoked.
 */
package com.cyrezo.ui.profile.viewModel

class AddPrescriptionEventCoroutine(
    private val model: AddPrescriptionBottomSheetViewModel,
    private val event: AddPrescriptionBottomSheetViewModel.BottomSheetEvent
) {
    suspend operator fun invoke() {
        model.eventChannel.send(event)
    }
}
