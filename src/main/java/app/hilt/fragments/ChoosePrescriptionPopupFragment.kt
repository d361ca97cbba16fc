/*
 * Shows a popup that lists saved prescriptions and turns the view model's events into child popups
 * or fragment results for the host. onViewCreated binds the view model and adapter, passes
 * prescriptionMode on, and starts the first fetch. The collector set up in onDataReady handles
 * each event in turn: it sends an analytics event, opens the plano or info popup, or posts a
 * Bundle under "prescription_selected", "choose_prescription" or "choose_prescription_image".
 * selectedPrescription supplies the product id attached to the outgoing data. An "update_plano"
 * result from a child popup triggers a fresh fetch.
 */
package app.hilt.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.cart.state.ProductViewState
import app.databinding.ChoosePrescriptionBinding
import app.events.EventsManager
import app.orders.viewmodel.ProductCardViewState
import app.profile.adapter.ChoosePrescriptionAdapter
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.profile.model.response.RedirectionFlow
import com.cyrezo.ui.profile.model.response.UpdateManualData
import com.cyrezo.ui.profile.viewModel.ChoosePrescriptionPopupViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ChoosePrescriptionPopupFragment(var prescriptionMode: Int = 0) :
    ChoosePrescriptionPopupBase<ChoosePrescriptionBinding>() {

    /**
     * Only a ProductCardViewState or a ProductViewState yields an id. Any other value, including
     * null, opens the plano popup with "0" and leaves itemId untouched on selection.
     */
    var selectedPrescription: Any? = null

    @Inject
    lateinit var analytics: EventsManager

    /**
     * Scoped to this fragment by viewModels(), so the list and its events belong to this popup
     * instance only.
     */
    private val viewModel: ChoosePrescriptionPopupViewModel by viewModels()

    override fun onDataReady() {
        // Events are handled in onEach; the observer only ties collection to the lifecycle
        FlowObserver(this, viewModel.eventFlow.onEach {
            when (it) {
                is ChoosePrescriptionPopupViewModel.Event.Dismiss -> {
                    analytics.newNamedEvent("Checkout - add prescription - click").apply { addUserDetails(); send() }
                    // Shown on childFragmentManager, the same manager the "update_plano" listener
                    // in onViewCreated is registered on.
                    PlanoPrescriptionPopupFragment(
                        when (selectedPrescription) {
                            is ProductCardViewState -> (selectedPrescription as ProductCardViewState).id

                            is ProductViewState -> (selectedPrescription as ProductViewState).id

                            else -> "0"
                        }, prescriptionMode
                    ).show(childFragmentManager, "SetPrescriptionPopupFragment")
                }

                is ChoosePrescriptionPopupViewModel.Event.ToggleLoader -> {
                    // Events can still arrive after the popup is detached; in that case the loader
                    // call is skipped.
                    if (isAdded)
                        showLoader(it.isToShow)
                }

                is ChoosePrescriptionPopupViewModel.Event.OnPrescriptionSelect -> {
                    analytics.newNamedEvent("Checkout - choose added prescription - click").apply { addUserDetails(); send() }
                    if (isAdded) {
                        // The chosen prescription is tagged with the product id so the receiver
                        // can tell which item it belongs to. For example, a ProductViewState with
                        // id "42" sets itemId to "42".
                        val dataToSend = it.viewState
                        when (selectedPrescription) {

                            is ProductCardViewState -> dataToSend.itemId =
                                (selectedPrescription as ProductCardViewState).id


                            is ProductViewState -> dataToSend.itemId =
                                (selectedPrescription as ProductViewState).id

                            else -> {

                            }
                        }
                        val bundle = Bundle()
                        bundle.putParcelable("prescription_data", dataToSend)
                        // The host must listen on "prescription_selected" and read
                        // "prescription_data"; both keys have to match its listener.
                        setFragmentResult("prescription_selected", bundle)
                        // Closes only while on screen, so a popup already hidden is not dismissed
                        // a second time.
                        if (isVisible)
                            dismiss()
                    }
                }

                is ChoosePrescriptionPopupViewModel.Event.OpenDisplayPrescriptionPopup -> {
                    // A null payload opens nothing.
                    it.data?.let { data ->
                        PrescriptionInfoFragment(data)
                            .show(childFragmentManager, "DisplayPrescriptionPopupFragment")
                    }
                }

                is ChoosePrescriptionPopupViewModel.Event.NavigateTo -> {
                    if (isAdded) {
                        // Any navigateTo value other than the two below posts no result.
                        when (it.navigateTo) {
                            "update_add_prescription_fragment" -> {
                                analytics.newNamedEvent("Checkout - add new prescription - click").apply { addUserDetails(); send() }
                                val data = it.any
                                // Only an UpdateManualData payload is forwarded; any other type
                                // sends the analytics event but posts no result.
                                if (data is UpdateManualData) {
                                    val bundle = Bundle()
                                    bundle.putParcelable("prescription_data", data)
                                    setFragmentResult("choose_prescription", bundle)
                                }
                            }
                            "add_prescription_upload_image_fragment" -> {
                                analytics.newNamedEvent("Checkout - upload image prescription - click").apply { addUserDetails(); send() }
                                // The redirection carries the popup's prescriptionMode as
                                // navigation, with fromMyPrescriptionFlow set to false.
                                val data = RedirectionFlow().apply {
                                    this.navigation = prescriptionMode
                                    this.fromMyPrescriptionFlow = false
                                }
                                val bundle = Bundle()
                                bundle.putParcelable("prescription_data", data)
                                setFragmentResult(
                                    "choose_prescription_image",
                                    bundle
                                )

                            }
                        }
                    }
                }
            }
        }) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built again by the system (a turned phone, a restored process): the mode and the product
        // it was opened with are not kept, so it closes, and its open popups with it.
        if (savedInstanceState != null) return dismiss()
        // Data binding reads the view model and its prescriptionState straight from the layout.
        binding.viewModel = viewModel
        binding.state = viewModel.prescriptionState
        val listAdapter = ChoosePrescriptionAdapter(viewModel)
        binding.optionList.adapter = listAdapter
        // Copies the constructor's mode into the view model's updateManualData before the first
        // fetch.
        viewModel.updateManualData.navigation = prescriptionMode
        viewModel.fetchPrescriptions()
        // Reload the list once a plano prescription has been saved in the child popup
        childFragmentManager.setFragmentResultListener(
            "update_plano", this
        ) { _, _ ->
            viewModel.fetchPrescriptions()
        }
    }
}
