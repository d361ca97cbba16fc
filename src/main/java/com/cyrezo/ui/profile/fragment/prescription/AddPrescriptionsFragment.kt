/*
 * Shows a prescription form that can be filled in fresh or prefilled for editing, and reacts to
 * events from an activity-scoped AddPrescriptionsViewModel. On view creation it binds the view
 * model and its formState to the layout. It then reads the optional bundleData argument and,
 * depending on its navigation value and id, copies the prescription fields into the form and sets
 * viewModel.index to 1 or 0. Events from eventFlow toggle the loader, show toasts, open
 * SetPrescriptionPopupFragment or pop the activity back to a screen chosen by that same navigation
 * value.
 */
package com.cyrezo.ui.profile.fragment.prescription

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.AddPrescriptionsBinding
import app.hilt.fragments.AddPrescriptionsFragmentArgs
import app.hilt.fragments.AddPrescriptionsFragmentBase
import app.hilt.fragments.SetPrescriptionPopupFragment
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.profile.viewModel.AddPrescriptionsViewModel
import kotlinx.coroutines.flow.onEach
import model.ImageSource

class AddPrescriptionsFragment : AddPrescriptionsFragmentBase<AddPrescriptionsBinding>(R.layout.fragment_prescriptions_add_section) {
    companion object {
        const val INITIAL_FLAG = 0
    }

    /**
     * Scoped to the activity, so the form state outlives this fragment; that is why onDestroy
     * calls resetForm.
     */
    private val viewModel : AddPrescriptionsViewModel by activityViewModels()
    private val args: AddPrescriptionsFragmentArgs by navArgs()

    /**
     * Subscribes to the view model's events. The isAdded checks stop requireActivity from throwing
     * once the fragment is detached from its activity.
     */
    override fun onDataReady() {

        viewModel.eventFlow.onEach {
                when (it) {

                    is AddPrescriptionsViewModel.Event.ToggleLoader -> {
                        if(isAdded)
                            toggleLoader(it.isToShow)
                    }

                    is AddPrescriptionsViewModel.Event.Dismiss -> {
                        if(isAdded){
                            requireActivity().onBackPressed()
                        }
                    }

                    is AddPrescriptionsViewModel.Event.ShowToast -> {
                        if(isAdded)
                            showToast(it.msg)
                    }

                    is AddPrescriptionsViewModel.Event.NavigateTo -> {
                        if(isAdded){
                            requireActivity().findNavController(R.id.navHostFragmentMain)
                                // Only the "back_prescription_fragment" string is handled; any
                                // other navigateTo value does nothing.
                                when(it.navigateTo){
                                    "back_prescription_fragment"->{
                                        // the caller's screen decides where to return to
                                        when(args.bundleData?.navigation){
                                            // Every pop goes through an as? MainActivity cast, so
                                            // under any other host activity nothing happens.
                                            4->{
                                                (requireActivity() as? MainActivity)?.popBackToReviewOrder()                        }
                                            5->{
                                                (requireActivity() as? MainActivity)?.popBackToPurchaseOrderDetail()

                                            }
                                            else->{
                                                (requireActivity() as? MainActivity)?.popBackToPrescriptions()
                                            }
                                        }
                                    }
                                }
                        }
                    }
                    is AddPrescriptionsViewModel.Event.OpenAddPrescriptionPopup -> {
                            // Any exception from show is printed and swallowed, so the screen
                            // stays open without the popup.
                            try {
                                val setPrescriptionFragmentPopup =
                                    SetPrescriptionPopupFragment()
                                setPrescriptionFragmentPopup.show(
                                    childFragmentManager,
                                    "SetPrescriptionPopupFragment"
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                    }

                }


        }.observeInLifecycle(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared form so the next time this screen opens, it does not start with the
        // previous entries.
        viewModel.resetForm()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom navigation stays hidden even when returning from the
        // popup or another screen.
        if(requireActivity() is MainActivity)
            (requireActivity() as MainActivity).setBottomNavVisible(false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.prescriptionState = viewModel.formState
        // With no bundleData, no prefill runs, index is left as the view model holds it and the
        // heading is not changed.
        if(args.bundleData != null){
            val state = viewModel.formState
            // Navigation value 1 copies every bundle field into the form, stores the bundle's id
            // in viewModel.label and is_primary in isSaving, and marks the form valid.
            if(args.bundleData?.navigation == 1){

                state.addLeftData = args.bundleData?.addition_l ?: ""
                state.addRightData = args.bundleData?.addition_r ?: ""
                state.axisLeftData = args.bundleData?.axis_l ?: ""
                state.axisRightData = args.bundleData?.axis_r ?: ""
                state.cylendricalLeftData = args.bundleData?.cylinder_l ?: ""
                state.cylendricalRightData = args.bundleData?.cylinder_r ?: ""
                state.sphericalLeftData = args.bundleData?.spheris_l ?: ""
                state.sphericalRightData = args.bundleData?.spheris_r ?: ""
                state.prescriptionLabel = args.bundleData?.label ?: ""
                state.pdRightData  = args.bundleData?.pupilary_distance ?: ""
                viewModel.label = args.bundleData?.id ?: ""
                viewModel.isSaving = args.bundleData?.is_primary == true
                viewModel.isFormValid = true
                viewModel.index = 1
                // With isFormValid set to true just above, this always picks bg_button2.
                state.continueBtnDrawableViewState =
                    if (viewModel.isFormValid) ImageSource(R.drawable.bg_button2) else ImageSource(
                        R.drawable.bg_button3
                    )
                // The axis option is shown only when cylendricalRightData has more than one
                // character.
                state.axisOptionVisibility = state.cylendricalRightData.length > 1

            }
            else if(args.bundleData?.navigation == 4 || args.bundleData?.navigation == 5){

                // For navigation 4 or 5, the fields are copied only when the bundle carries a
                // non-empty id. Unlike the value 1 path, this leaves isSaving, isFormValid, the
                // button drawable and the axis visibility as the view model already holds them.
                val id = args.bundleData?.id
                // when(true) picks the first branch whose condition is true, acting as an if/else.
                when(true){
                    !id.isNullOrEmpty()->{

                        viewModel.index = 1
                        state.addLeftData = args.bundleData?.addition_l ?: ""
                        state.addRightData = args.bundleData?.addition_r ?: ""
                        state.axisLeftData = args.bundleData?.axis_l ?: ""
                        state.axisRightData = args.bundleData?.axis_r ?: ""
                        state.cylendricalLeftData = args.bundleData?.cylinder_l ?: ""
                        state.cylendricalRightData = args.bundleData?.cylinder_r ?: ""
                        state.sphericalLeftData = args.bundleData?.spheris_l ?: ""
                        state.sphericalRightData = args.bundleData?.spheris_r ?: ""
                        state.prescriptionLabel = args.bundleData?.label ?: ""
                        state.pdRightData  = args.bundleData?.pupilary_distance ?: ""
                        viewModel.label = id ?: ""

                    }
                    else->{
                        // A missing or empty id leaves the form fields untouched and sets index to
                        // 0, so the heading keeps its default text.
                        viewModel.index = 0

                    }
                }

            }
            else{
                viewModel.index = 0
            }

            // Index 1 switches the heading to the prescription_edit string. The safe call skips
            // this if the layout has no tv_my_prescriptions view.
            if (viewModel.index == 1) view.findViewById<TextView>(R.id.tv_my_prescriptions)?.setText(R.string.prescription_edit)
        }

    }

}
