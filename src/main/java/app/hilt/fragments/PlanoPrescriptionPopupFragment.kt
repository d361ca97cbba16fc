/*
 * A bottom-sheet popup that passes its constructor arguments to PlanoViewModel and reacts to the
 * view model's events. It shows or hides the loader, shows toasts, closes itself, and on a refresh
 * reports back to the caller. onViewCreated wires the binding and seeds the view model;
 * onDataReady starts collecting the events.
 */
package app.hilt.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.databinding.PlanoBinding
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.profile.viewModel.PlanoViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PlanoPrescriptionPopupFragment(var value: String? = null, val position: Int = 0) :
    HiltPlanoPrescriptionPopupFragment<PlanoBinding>() {

    private val viewModel: PlanoViewModel by viewModels()

    override fun onDataReady() {
        // Events are handled in onEach; the observer only ties collection to the lifecycle
        FlowObserver(this, viewModel.eventFlow.onEach {

            when (it) {
                is PlanoViewModel.UiEvent.ToggleLoader -> showLoader(it.isToShow)
                is PlanoViewModel.UiEvent.Refresh -> {
                    // Runs only while the fragment is added, since both the result and dismiss go
                    // through its fragment manager.
                    if (isAdded) {
                        val bundle = Bundle()
                        // The empty bundle carries no data; a listener registered for the
                        // "update_plano" key learns only that the data changed.
                        setFragmentResult("update_plano", bundle)
                        dismiss()
                    }
                }
                is PlanoViewModel.UiEvent.Back -> {
                    if (isVisible)
                        dismiss()
                }
                is PlanoViewModel.UiEvent.ShowToast -> showToast(it.msg)
            }
        }) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        viewModel.count = position
        // toString turns a null value into the text "null", so lastQuery always receives a string.
        viewModel.lastQuery = value.toString()
    }


}
