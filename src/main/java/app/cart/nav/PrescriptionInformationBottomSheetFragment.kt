/*
 * Shows prescription information in a bottom sheet that closes when its card is tapped. Opening it
 * sends a named analytics event, and onDataReady listens to a LensSelectionV2ViewModel event flow,
 * acting on loader, toast and dismiss events.
 */
package app.cart.nav

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.CardBinding
import app.events.EventsManager
import com.cyrezo.ui.pdp.viewModel.LensSelectionV2ViewModel
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PrescriptionInformationBottomSheetFragment :
    HiltPrescriptionInformationBottomSheetFragment<CardBinding>() {

    @Inject
    lateinit var analytics: EventsManager

    private val viewModel: LensSelectionV2ViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent from onViewCreated, so the event fires each time the sheet's view is created,
        // including when the view is recreated after a configuration change.
        analytics.newNamedEvent("Cart - set up later info - click").send()
        // The whole card acts as the close control.
        binding.cardView.setOnClickListener { dismiss() }

    }

    override fun onDataReady() {
        // The flow is collected for as long as the view lives.
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is LensSelectionV2ViewModel.Event.LoaderToggle -> showLoader(event.isToShow)
                is LensSelectionV2ViewModel.Event.ShowToast -> showToast(event.msg)
                is LensSelectionV2ViewModel.Event.Dismiss -> dismiss()
                // Navigation is the lens sheet's; this information sheet has nowhere to go.
                is LensSelectionV2ViewModel.Event.NavigateTo -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

}
