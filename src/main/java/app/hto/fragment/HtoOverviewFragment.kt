package app.hto.fragment

import android.os.Bundle
import android.view.View
import app.ui.adapters.CountryCodeAdapter
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel
import app.databinding.HtoFragmentBinding

class HtoOverviewFragment : BaseCountryPickerFragment<HtoFragmentBinding>() {

    lateinit var viewModel: HTOViewModel

    /**
     * viewModel is lateinit and must be assigned before the view is created, or the binding setup
     * throws UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            this.viewModel = this@HtoOverviewFragment.viewModel
            item = this@HtoOverviewFragment.viewModel.uiState
            list.adapter = CountryCodeAdapter(this@HtoOverviewFragment.viewModel)
        }
    }

    override fun initViews() {
    }
}
