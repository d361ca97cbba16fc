package app.hto.fragment

import app.ui.adapters.CountryCodeAdapter
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel
import app.databinding.HtoFragmentBinding

class HtoOverviewFragment : BaseCountryPickerFragment<HtoFragmentBinding>() {

    lateinit var viewModel: HTOViewModel

    /**
     * Runs from the base onViewCreated once the binding exists. viewModel is lateinit and must be
     * assigned before the view is created, or the binding setup throws
     * UninitializedPropertyAccessException.
     */
    override fun onDataReady() {
        binding.apply {
            this.viewModel = this@HtoOverviewFragment.viewModel
            item = this@HtoOverviewFragment.viewModel.uiState
            list.adapter = CountryCodeAdapter(this@HtoOverviewFragment.viewModel)
        }
    }
}
