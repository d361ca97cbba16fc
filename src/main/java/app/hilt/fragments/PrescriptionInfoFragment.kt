package app.hilt.fragments

import android.os.Bundle
import android.view.View
import app.databinding.SummaryBinding
import app.model.prescription.PrescriptionDetailViewModel

/**
 * Popup that shows the summary from the given view model; tapping the label closes it.
 */
class PrescriptionInfoFragment(val viewModel: PrescriptionDetailViewModel) : PDisplayPrescriptionPopupBase<SummaryBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
