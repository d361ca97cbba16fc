/*
 * Shows one saved prescription taken from the navigation arguments and acts on events from its
 * view model. onViewCreated copies the bundled prescription into the view model's display state
 * and its data object. It picks the upload view when the bundle has prescription files and the
 * manual view otherwise. onDataReady subscribes to the view model's event flow and turns each
 * event into a back press, a toast, a loader toggle or a navigation, which includes opening the
 * primary/delete bottom sheet. The sheet is held in a field that onDataReady and onResume share,
 * and results from the sheet's keys close this screen.
 */
package com.cyrezo.ui.profile.fragment.prescription

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.profile.viewModel.MyPrescriptionsPreviewViewModel
import app.databinding.MyPrescriptionsPreviewBinding
import app.hilt.fragments.HiltPrescriptionsPreviewFragment
import app.hilt.fragments.MyPrescriptionsPreviewFragmentArgs
import app.hilt.fragments.PrimaryAndDeletePrescriptionsBottomSheetFragment
import kotlinx.coroutines.flow.onEach
import model.DateValue
import app.events.AppUtils

class MyPrescriptionsPreviewFragment :
    HiltPrescriptionsPreviewFragment<MyPrescriptionsPreviewBinding>(
        R.layout.fragment_preview_prescriptions,
    ) {
    /**
     * Prescription passed by the navigation action; bundleData may be null, and then every field
     * copied below is null.
     */
    private val args: MyPrescriptionsPreviewFragmentArgs by navArgs()
    private val viewModel: MyPrescriptionsPreviewViewModel by viewModels()
    /**
     * The primary/delete sheet this fragment last built, or null; it is set back to null whenever
     * it is dismissed here, so the next event builds a fresh one.
     */
    private var bottomSheet: PrimaryAndDeletePrescriptionsBottomSheetFragment? = null
    override fun onDataReady() {
        // Every handler checks isAdded first, because requireActivity throws IllegalStateException
        // once the fragment is detached from its activity.
        viewModel.eventFlow.onEach { value ->
            when (value) {
                is MyPrescriptionsPreviewViewModel.UiEvent.Back -> {
                    if (isAdded) {
                        requireActivity().onBackPressed()
                    }
                }

                is MyPrescriptionsPreviewViewModel.UiEvent.ShowToast -> {
                    if (isAdded) {
                        showToast(value.msg)
                    }
                }

                is MyPrescriptionsPreviewViewModel.UiEvent.ToggleLoader -> {
                    if (isAdded) {
                        toggleLoader(value.isToShow)
                    }
                }

                is MyPrescriptionsPreviewViewModel.UiEvent.NavigateTo -> {
                    if (isAdded) {
                        requireActivity().findNavController(R.id.navHostFragmentMain)
                        // Destinations are plain strings, and any other value falls through with
                        // no action.
                        if (value.navigateTo == "back_prescription_fragment") {
                            // popBackToPrescriptions exists only on MainActivity, so under any
                            // other host activity this event does nothing.
                            if (requireActivity() is MainActivity) {
                                (requireActivity() as MainActivity).popBackToPrescriptions()
                            }
                        } else if (value.navigateTo == "primary_delete_prescription_bottom_sheet_fragment") {
                            // Trace: on the first event bottomSheet is null, so this block is
                            // skipped, a sheet is built at the next check and shown at the last
                            // one. If a second event arrives while that sheet is visible, it is
                            // dismissed here and replaced by a sheet built with the new
                            // updateManualData and isPrimary values.
                            if (bottomSheet?.isVisible == true) {
                                bottomSheet?.dismiss()
                                bottomSheet = null
                            }

                            // A sheet that was dismissed is not reused: its view model is cleared,
                            // so a new one is built with this event's values.
                            if (bottomSheet?.isAdded != true) {
                                bottomSheet =
                                    PrimaryAndDeletePrescriptionsBottomSheetFragment(value.updateManualData, value.isPrimary)
                            }

                            // Show is skipped only when the held sheet is already visible; the tag
                            // names the sheet in childFragmentManager.
                            if (bottomSheet?.isVisible != true) {
                                bottomSheet?.show(
                                    childFragmentManager,
                                    "AddPrescriptionsBottomSheetFragment",
                                )
                            }
                        }
                    }
                }
            }
        }.observeInLifecycle(this)
    }

    override fun onResume() {
        super.onResume()
        // The bottom navigation bar is hidden on every resume, but only when the host is
        // MainActivity.
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavVisible(false)
        }
        // A sheet that is still visible on resume is dismissed and dropped, so the next navigation
        // event builds a new one.
        if (bottomSheet?.isVisible == true) {
            bottomSheet?.dismiss()
            bottomSheet = null
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The layout gets both the view model and its prescriptionState, and it reads the fields
        // filled in below.
        binding.viewModel = viewModel
        binding.viewState = viewModel.prescriptionState
        val bundleData = args.bundleData
        val prescriptionFiles = bundleData?.prescriptionFiles
        // A non-empty file list selects the upload view with its image URLs; a null bundle or an
        // empty list selects the manual view with the per-eye values.
        if (!prescriptionFiles.isNullOrEmpty()) {
            Log.e("IF", "IF")
            viewModel.prescriptionState.uploadViewOrManualView = true
            viewModel.prescriptionState.imageUrl = args.bundleData?.prescriptionFiles
            // updatedAt is parsed with the given pattern; a missing value is passed as an empty
            // string, not as null.
            viewModel.prescriptionState.date =
                DateValue(
                    args.bundleData?.updatedAt ?: "",
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                )
            viewModel.prescriptionState.labelHeading = bundleData?.label
            // prescriptionData receives the same per-eye values in both branches, so the view
            // model holds the full record whichever view is shown.
            viewModel.prescriptionData.additionL = bundleData?.additionL
            viewModel.prescriptionData.additionR = bundleData?.additionR
            viewModel.prescriptionData.spherisL = bundleData?.spherisL
            viewModel.prescriptionData.spherisR = bundleData?.spherisR
            viewModel.prescriptionData.axisL = bundleData?.axisL
            viewModel.prescriptionData.axisR = bundleData?.axisR
            viewModel.prescriptionData.cylinderL = bundleData?.cylinderL
            viewModel.prescriptionData.cylinderR = bundleData?.cylinderR
            viewModel.prescriptionData.label = bundleData?.label
            viewModel.prescriptionData.pupilaryDistance = bundleData?.pupilaryDistance
            viewModel.prescriptionData.isPrimary = bundleData?.isPrimary
            viewModel.prescriptionData.id = bundleData?.id
            // userId is read from the stored preference "id", not from the bundle.
            viewModel.prescriptionData.userId =
                AppUtils.getStringPref(requireActivity(), "id")
        } else {
            Log.e("ELSE", "ELSE")
            viewModel.prescriptionState.labelHeading = bundleData?.label
            // Only the manual branch copies the per-eye values into prescriptionState, where the
            // layout reads them.
            viewModel.prescriptionState.spheris_l = bundleData?.spherisL
            viewModel.prescriptionState.spheris_r = bundleData?.spherisR
            viewModel.prescriptionState.addition_r = bundleData?.additionR
            viewModel.prescriptionState.addition_l = bundleData?.additionL
            viewModel.prescriptionState.axis_l = bundleData?.axisL
            viewModel.prescriptionState.axis_r = bundleData?.axisR
            viewModel.prescriptionState.cylinder_l = bundleData?.cylinderL
            viewModel.prescriptionState.cylinder_r = bundleData?.cylinderR
            viewModel.prescriptionState.pupilary_distance = bundleData?.pupilaryDistance
            viewModel.prescriptionData.additionL = bundleData?.additionL
            viewModel.prescriptionData.additionR = bundleData?.additionR
            viewModel.prescriptionData.spherisL = bundleData?.spherisL
            viewModel.prescriptionData.spherisR = bundleData?.spherisR
            viewModel.prescriptionData.axisL = bundleData?.axisL
            viewModel.prescriptionData.axisR = bundleData?.axisR
            viewModel.prescriptionData.cylinderL = bundleData?.cylinderL
            viewModel.prescriptionData.cylinderR = bundleData?.cylinderR
            viewModel.prescriptionData.label = bundleData?.label
            viewModel.prescriptionData.pupilaryDistance = bundleData?.pupilaryDistance
            viewModel.prescriptionData.isPrimary = bundleData?.isPrimary
            viewModel.prescriptionData.id = bundleData?.id
            viewModel.prescriptionData.userId =
                AppUtils.getStringPref(requireActivity(), "id")
            viewModel.prescriptionState.uploadViewOrManualView = false
            viewModel.prescriptionState.labelHeading = bundleData?.label
            viewModel.prescriptionState.date =
                DateValue(
                    bundleData?.updatedAt ?: "",
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                )
        }
        // A result under this key, or under the delete key below, from a child fragment closes
        // this screen through the activity's back press; the result bundle is ignored.
        childFragmentManager.setFragmentResultListener(
            "primary_prescription_bottom_sheet",
            this,
        ) { _, _ ->
            if (isAdded) {
                requireActivity().onBackPressed()
            }
        }
        childFragmentManager.setFragmentResultListener(
            "delete_prescription_bottom_sheet",
            this,
        ) { _, _ ->
            if (isAdded) {
                requireActivity().onBackPressed()
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
