/*
 * Shows the user's prescriptions and turns view-model events into toasts, a loader, back
 * navigation, bottom sheets and screen changes. onViewCreated binds the view model and its state
 * to the layout, gives the list an adapter backed by the same view model, starts a load, and
 * registers result listeners for the sheets this fragment opens. onDataReady collects eventFlow
 * tied to this fragment's lifecycle through observeInLifecycle. Sheets report back through
 * string-keyed fragment results on childFragmentManager, which either reload the list or navigate
 * onward.
 */
package com.cyrezo.ui.profile.fragment.prescription

import app.profile.adapter.MyPrescriptionsAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.profile.model.response.DataResponsePrescription
import com.cyrezo.ui.profile.model.response.RedirectionFlow
import com.cyrezo.ui.profile.viewModel.MyPrescriptionsViewModel
import app.databinding.PrescriptionsBinding
import app.hilt.fragments.ActionGoToUploadImagePrescriptionsFragment
import app.hilt.fragments.AddPrescriptionsBottomSheetFragment
import app.hilt.fragments.HiltPrescriptionsFragment
import app.hilt.fragments.PrescriptionResultListener
import app.hilt.fragments.PrimaryUpdateAndDeletePrescriptionsBottomSheetFragment
import kotlinx.coroutines.flow.onEach

class MyPrescriptionsFragment :
    HiltPrescriptionsFragment<PrescriptionsBinding>(R.layout.fragment_prescriptions) {
    /**
     * Scoped to this fragment by viewModels(), so the binding, the adapter and the event collector
     * all share one instance.
     */
    val viewModel: MyPrescriptionsViewModel by viewModels()

    override fun onDataReady() {
        viewModel.eventFlow.onEach {
            when (it) {
                is MyPrescriptionsViewModel.UiEvent.EmptyEvent -> {
                    // Every branch checks isAdded first, because requireActivity throws once the
                    // fragment is detached.
                    if (isAdded) {
                        requireActivity().onBackPressed()
                    }
                }

                is MyPrescriptionsViewModel.UiEvent.ShowToast -> {
                    if (isAdded) {
                        showToast(it.msg)
                    }
                }

                is MyPrescriptionsViewModel.UiEvent.ToggleLoader -> {
                    if (isAdded) {
                        toggleLoader(it.isToShow)
                    }
                }

                is MyPrescriptionsViewModel.UiEvent.NavigateTo -> {
                    if (isAdded) {
                        val navController = requireActivity().findNavController(R.id.navHostFragmentMain)
                        // Routes on a plain string key; a key matching none of the three cases is
                        // ignored.
                        when (it.navigateTo) {
                            "add_prescription_bottom_sheet_fragment" -> {
                                AddPrescriptionsBottomSheetFragment().show(
                                    childFragmentManager,
                                    "AddPrescriptionsBottomSheetFragment"
                                )
                            }

                            "primary_update_delete_prescription_bottom_sheet_fragment" -> {
                                // The event's isView is passed as isNewPrescription and isPrimary
                                // as primaryFlag, so the sheet's mode depends on how the view
                                // model filled those fields.
                                PrimaryUpdateAndDeletePrescriptionsBottomSheetFragment(
                                    prescription = it.updateManualData,
                                    isNewPrescription = it.isView,
                                    primaryFlag = it.isPrimary
                                ).show(
                                    childFragmentManager,
                                    "PrimaryUpdateAndDeletePrescriptionsBottomSheetFragment"
                                )
                            }

                            "preview_prescription_fragment" -> {
                                // Navigation happens only when updateManualData is a
                                // DataResponsePrescription; any other value drops the event
                                // without feedback.
                                if (it.updateManualData is DataResponsePrescription) {
                                    val directions =
                                        MyPrescriptionsFragmentDirections.actionGoToPreviewPrescriptionsFragment(
                                            data = it.updateManualData
                                        )
                                    navController.navigate(directions)
                                }
                            }
                        }
                    }
                }
            }
        }.observeInLifecycle(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom navigation stays hidden after returning to this
        // screen; other hosts are left alone.
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            viewModel = this@MyPrescriptionsFragment.viewModel
            presenter = this@MyPrescriptionsFragment.viewModel.state
            // The adapter receives the view model so that row actions reach the same instance that
            // emits NavigateTo events.
            prescriptionList.adapter = MyPrescriptionsAdapter(this@MyPrescriptionsFragment.viewModel)
        }

        // Called each time the view is created, so coming back from the back stack refetches the
        // list.
        viewModel.loadPrescriptions()

        // The add sheet's choices open the prescription form or the upload screen; the other sheets' results
        // refresh the list
        childFragmentManager.setFragmentResultListener(
            "add_prescription",
            this,
            PrescriptionResultListener(this, 0)
        )

        // If "prescription_data" is missing from the bundle, getParcelable returns null and that
        // null is passed on to the upload screen.
        childFragmentManager.setFragmentResultListener(
            "add_image_prescription",
            this
        ) { _, bundle ->
            requireActivity().findNavController(R.id.navHostFragmentMain)
                .navigate(ActionGoToUploadImagePrescriptionsFragment(bundle.getParcelable<RedirectionFlow>("prescription_data")))
        }

        // Setting a primary prescription only needs a fresh list, not navigation.
        childFragmentManager.setFragmentResultListener(
            "primary_prescription_bottom_sheet",
            this
        ) { _, _ ->
            viewModel.loadPrescriptions()
        }

        childFragmentManager.setFragmentResultListener(
            "delete_prescription_bottom_sheet",
            this
        ) { _, _ ->
            viewModel.loadPrescriptions()
        }
        // Uses the same listener class as "add_prescription", differing only in its second
        // argument.
        childFragmentManager.setFragmentResultListener(
            "update_prescription_bottom_sheet",
            this,
            PrescriptionResultListener(this, 1)
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
