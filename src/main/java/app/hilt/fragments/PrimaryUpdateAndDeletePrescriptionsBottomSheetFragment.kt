/*
 * Shows an editable prescription bottom sheet that loads the given prescription, new-prescription
 * flag and editable flag into its view model on first creation, then turns the view model's UI
 * events into results for the parent. A navigate event aimed at the update screen sends the
 * prescription data back under "update_prescription_bottom_sheet". Close and delete events send
 * empty bundles under "primary_prescription_bottom_sheet" and "delete_prescription_bottom_sheet".
 * Toast and loader events are handled only while the sheet is attached, and a logout event
 * dismisses the sheet while it is showing. The bottom navigation is hidden whenever the sheet
 * resumes in MainActivity.
 */
package app.hilt.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.databinding.PrimaryPrescriptionSheetBinding
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.profile.viewModel.PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel
import kotlinx.coroutines.flow.onEach
import request.model.RequestAddPrimary

class PrimaryUpdateAndDeletePrescriptionsBottomSheetFragment(
    val prescription: Any? = null,
    val isNewPrescription: Boolean? = null,
    val primaryFlag: Boolean? = null,
) : HiltUpdateDeletePrescriptionsSheet<PrimaryPrescriptionSheetBinding>() {

    /**
     * Scoped to this sheet, so the flags set in onViewCreated are read back by the same instance
     * that emits the events.
     */
    private val viewModel by viewModels<PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel>()
    override fun onDataReady() {


        viewModel.eventFlow.onEach { event ->
            when (event) {
                is PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel.UiEvent.NavigateTo -> {
                    if (isAdded) {
                        // Only the "update_add_prescription_fragment" target produces a result;
                        // any other target string is ignored.
                        when (event.navigateTo) {
                            "update_add_prescription_fragment" -> {
                                // The listener reads the edited data back from the
                                // "prescription_data" key as a Parcelable.
                                setFragmentResult("update_prescription_bottom_sheet", Bundle().apply { putParcelable("prescription_data", event.updateManualData) })
                            }
                        }
                    }
                }

                is PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel.UiEvent.ShowToast -> {
                    if (isAdded) {
                        showToast(event.msg)
                    }
                }

                is PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel.UiEvent.ToggleLoader -> {
                    if (isAdded) {
                        showLoader(event.isToShow)
                    }
                }

                is PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel.UiEvent.Close -> {
                    setFragmentResult(
                        "primary_prescription_bottom_sheet",
                        Bundle()
                    )
                }

                is PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel.UiEvent.Dismiss -> {
                    setFragmentResult(
                        "delete_prescription_bottom_sheet",
                        Bundle()
                    )
                }
                is PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel.UiEvent.Logout -> {
                    // The sheet is dismissed only while it is both attached and visible.
                    if (isAdded&& isVisible){
                        this.dismiss()
                    }
                }
            }
        }.observeInLifecycle(this)
    }

    override fun onResume() {
        super.onResume()
        if (this.requireActivity() is MainActivity) {
            (this.requireActivity() as MainActivity).setBottomNavVisible(false)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built again by the system, it has lost the prescription it was opened with, so it closes.
        if (savedInstanceState != null) return dismiss()
        // The constructor must have been given a RequestAddPrimary, because a null or any other
        // type makes this cast throw.
        viewModel.formState = prescription as RequestAddPrimary
        // isUpdating is only ever switched on here; false or null leaves the view model's value as
        // it was.
        isNewPrescription?.let {
            if (it) {
                viewModel.isUpdating = true
            }
        }
        // A null flag keeps the view model's existing isEditable value.
        primaryFlag?.let { viewModel.isEditable = it }
        binding.viewModel = viewModel
    }


}
