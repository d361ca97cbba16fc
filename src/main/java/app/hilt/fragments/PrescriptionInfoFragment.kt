package app.hilt.fragments

import android.os.Bundle
import android.view.View
import app.databinding.SummaryBinding
import app.model.prescription.PrescriptionDetailViewModel

/**
 * Popup that shows the summary from the given view model; tapping the label closes it.
 */
class PrescriptionInfoFragment(val viewModel: PrescriptionDetailViewModel = PrescriptionDetailViewModel()) : PDisplayPrescriptionPopupBase<SummaryBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built again by the system, it has lost the prescription it was opened with, so it closes.
        if (savedInstanceState != null) return dismiss()
        binding.apply {
            summaryItem = viewModel
            labelText.setOnClickListener {
                dismiss()
            }
        }
    }
    /**
     * The popup only displays data, so there is nothing to listen to.
     */
    override fun onDataReady() {}
}
