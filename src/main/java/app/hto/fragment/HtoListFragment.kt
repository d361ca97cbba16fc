/*
 * Sheet that lists places from an HTOViewModel. The caller assigns viewModel before showing it.
 * onViewCreated then gives the binding the model, its uiState and a PlacesResultAdapter built on
 * that same model, so taps on rows go back to the caller's model.
 */
package app.hto.fragment

import android.os.Bundle
import android.view.View
import app.ui.adapters.PlacesResultAdapter
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel
import app.databinding.HtoBinding2

class HtoListFragment : BaseCoverageCitiesFragment<HtoBinding2>() {

    lateinit var viewModel: HTOViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built again by the system, it has no view model assigned, so it closes.
        if (!::viewModel.isInitialized) return dismiss()
        binding.apply {
            this.viewModel = this@HtoListFragment.viewModel
            // The layout reads the model's uiState directly, so the list reflects whatever state
            // the model exposes.
            state = this@HtoListFragment.viewModel.uiState
            // The adapter shares the caller's model, so the sheet and its rows act on one state.
            optionsList.adapter = PlacesResultAdapter(this@HtoListFragment.viewModel)
        }
    }

    override fun onDataReady() {
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
