package app.hto.fragment

import app.ui.adapters.CountryCodeAdapter
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel
import app.databinding.HtoFragmentBinding

class HtoOverviewFragment : BaseCountryPickerFragment<HtoFragmentBinding>() {

    lateinit var viewModel: HTOViewModel

    /**
     * Runs from the base onViewCreated once the binding exists. viewModel is lateinit and must be
     * assigned before the view is created; a sheet built again by the system has none and closes.
     */
    override fun onDataReady() {
        // Built again by the system, it has no view model assigned, so it closes.
        if (!::viewModel.isInitialized) return dismiss()
        binding.apply {
            this.viewModel = this@HtoOverviewFragment.viewModel
            item = this@HtoOverviewFragment.viewModel.uiState
            list.adapter = CountryCodeAdapter(this@HtoOverviewFragment.viewModel)
        }
    }
}
