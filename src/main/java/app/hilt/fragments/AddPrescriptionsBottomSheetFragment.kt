/*
 * Bottom sheet that collects its view model's event flow. On a NavigateTo event it closes itself
 * and hands prescription data back through the fragment-result API, under either
 * "add_prescription" or "add_image_prescription", with the payload stored as "prescription_data".
 * The view model is bound into the layout in onViewCreated, collection starts in onDataReady, and
 * onResume hides the host's bottom navigation while the sheet is shown.
 */
package app.hilt.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.databinding.AddPrescriptionBottomSheetBinding
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.profile.model.response.RedirectionFlow
import com.cyrezo.ui.profile.model.response.UpdateManualData
import com.cyrezo.ui.profile.viewModel.AddPrescriptionBottomSheetViewModel
import kotlinx.coroutines.flow.onEach

class AddPrescriptionsBottomSheetFragment :AddPrescriptionsBottomSheetBase<AddPrescriptionBottomSheetBinding>()  {
    val viewModel: AddPrescriptionBottomSheetViewModel by viewModels()


    override fun onDataReady() {
        // The fragment is passed as the owner with an empty second lambda. Events that arrive
        // after the fragment is no longer added are ignored, so a detached sheet never sends a
        // result.
        FlowObserver(this, viewModel.eventFlow.onEach { event->
            if (event is AddPrescriptionBottomSheetViewModel.BottomSheetEvent.NavigateTo && isAdded){
                when( event.navigateTo){
                    "add_prescription_fragment" ->{
                        // Only an UpdateManualData payload produces a result. Any other payload,
                        // including null, is dropped and the sheet stays open.
                        if(event.updateManualData is UpdateManualData ){
                            // dismiss runs only while the sheet is visible, but the result is set
                            // either way.
                            if(isVisible){
                                dismiss()
                            }
                            setFragmentResult("add_prescription", Bundle().apply {
                                putParcelable("prescription_data", event.updateManualData as UpdateManualData)
                            })
                        }
                    }
                    "add_prescription_upload_image_fragment" ->{
                        // The image flow takes nothing from the event: it always sends a fresh
                        // RedirectionFlow with fromMyPrescriptionFlow set to true and navigation
                        // set to 0.
                        val updateManualData   = RedirectionFlow()
                        updateManualData.fromMyPrescriptionFlow = true
                        updateManualData.navigation = 0
                        if(isVisible){
                            dismiss()
                        }
                        setFragmentResult("add_image_prescription", Bundle().apply {
                            putParcelable("prescription_data", updateManualData)
                        })
                    }
                }
            }
        }, {})
    }


    override fun onResume() {
        super.onResume()
        // Only a MainActivity host has its bottom navigation hidden; other hosts are left as they
        // are.
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavVisible(false)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's data binding access to the same view model instance whose events are
        // collected in onDataReady.
        binding.addPrescriptionViewModel = viewModel
    }
}
