/*
 * Runs the appointment reschedule screen around one fragment-scoped HTORescheduleViewModel.
 * onViewCreated copies the navigation arguments into the view model and its uiState, binds both to
 * the layout, and fills a centred date list and a wrapping list of centred time chips. Both
 * adapters receive the same view model. onDataReady subscribes to the view model's eventFlow tied
 * to this fragment's lifecycle and turns each event into a loader toggle, navigation to the
 * learn-more screen, a back press or a toast.
 */
package com.cyrezo.ui.hto2.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.hto2.viewmodel.HTORescheduleViewModel
import com.cyrezo.util.CenterLayoutManager

import app.databinding.HtoRescheduleFragmentBinding
import app.hto.fragment.BaseRescheduleFragment
import app.hto.fragment.HTORescheduleFragmentArgs
import app.ui.adapters.RescheduleDateSlotAdapter
import app.ui.adapters.RescheduleTimeslotAdapter

import kotlinx.coroutines.flow.onEach

class HTORescheduleFragment :
    BaseRescheduleFragment<HtoRescheduleFragmentBinding>(R.layout.fragment_hto_reschedule) {

    override fun onDataReady() {
        viewModel.eventFlow.onEach {
            // Event types not matched here fall to the empty else branch and are dropped.
            when (it) {
                is HTORescheduleViewModel.ViewEvent.ToggleLoaderEvent -> toggleLoader(it.isToShow)
                is HTORescheduleViewModel.ViewEvent.NavigateToEvent -> {
                    // Only this exact string navigates; any other navigateTo value does nothing.
                    if (it.navigateTo == "HTO_LEARN_MORE_FRAGMENT")
                        // Uses the activity's main nav host controller, so the action must exist
                        // in that graph.
                        requireActivity().findNavController(R.id.navHostFragmentMain)
                            .navigate(R.id.action_go_to_hto_learn_more_fragment)
                }
                is HTORescheduleViewModel.ViewEvent.CloseEvent -> {
                    requireActivity().onBackPressed()
                }
                is HTORescheduleViewModel.ViewEvent.ShowToastEvent -> {
                    showToast(it.message)
                }
                else -> {}
            }
        }.observeInLifecycle(this)
    }

    override fun onResume() {
        super.onResume()
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavVisible(false)
        }
    }

    private val navArgs: HTORescheduleFragmentArgs by navArgs()
    /**
     * viewModels() scopes the instance to this fragment, so the binding and both adapters share
     * it.
     */
    private val viewModel by viewModels<HTORescheduleViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If rescheduleBundleData is null, the block is skipped and searchText and uiState keep
        // their earlier values.
        navArgs.rescheduleBundleData?.run {
            viewModel.searchText = this.appointmentId.orEmpty()
            // The template prints null parts as text, e.g. name "Ann" with no phone gives "Ann
            // (null)".
            viewModel.uiState.nameAndPhoneNo = "${this.name} (${this.phoneNumber})"
            viewModel.uiState.location = this.location
        }
        binding.apply {
            // Inside binding.apply, viewModel means the binding variable, so the qualified this is
            // needed to reach the fragment's property.
            viewModel = this@HTORescheduleFragment.viewModel
            item = this@HTORescheduleFragment.viewModel.uiState


            val dateAdapter = RescheduleDateSlotAdapter(this@HTORescheduleFragment.viewModel)
            slotsList.apply {
                layoutManager = CenterLayoutManager(context)
                adapter = dateAdapter
            }

            val timeslotAdapter = RescheduleTimeslotAdapter(
                this@HTORescheduleFragment.viewModel
            )
            timesList.apply {
                // ChipsLayoutManager wraps the time chips into horizontal rows, and the resolver
                // centres every row.
                layoutManager = ChipsLayoutManager
                    .newBuilder(requireActivity())
                    .setChildGravity(Gravity.CENTER)
                    .setScrollingEnabled(true)
                    .setGravityResolver { Gravity.CENTER }
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .build()
                adapter = timeslotAdapter
            }
        }
    }

    companion object {
        @JvmField
        val defaultValue = 0
    }
}
