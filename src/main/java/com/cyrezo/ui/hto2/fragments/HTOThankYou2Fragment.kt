/*
 * Thank-you screen after a Home Try-On booking: it hands its view model to the layout binding and
 * turns the view model's events into navigation or a prefilled WhatsApp message. Event collection
 * starts in onDataReady and is tied to this fragment's lifecycle by observeInLifecycle.
 */
package com.cyrezo.ui.hto2.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.hto2.viewmodel.HTOThankYouViewModel
import com.cyrezo.util.BundleData
import app.databinding.ThankYouBinding2
import app.hto.fragment.HiltThankYouFragment
import app.hto.fragment.HTOThankYou2FragmentArgs
import kotlinx.coroutines.flow.onEach
import app.events.AppUtils

class HTOThankYou2Fragment : HiltThankYouFragment<ThankYouBinding2>(R.layout.fragment_hto_thankyou_2) {

    val viewModel by viewModels<HTOThankYouViewModel>()
    /**
     * A missing bundleData or htoBookingId leaves the order number empty in the shared message.
     */
    val navArgs by navArgs<HTOThankYou2FragmentArgs>()

    override fun onDataReady() {
        // HomeEvent and DoneEvent do nothing unless the host is MainActivity, because of the safe
        // cast; DoneEvent opens the catalogue sorted by new_arrival in descending order.
        viewModel.eventFlow.onEach { viewEvent ->
            when (viewEvent) {
                is HTOThankYouViewModel.ViewEvent.HomeEvent -> (activity as? MainActivity)?.popBackToHome()
                is HTOThankYouViewModel.ViewEvent.ShareEvent -> {
                    // A stored country_code starting with "62" selects the Indonesian text and
                    // anything else the English one; a null preference becomes "null" through
                    // toString() and so gets English.
                    val message =
                        if (AppUtils.getStringPref(requireActivity(), "country_code")
                                .toString().startsWith("62")
                        ) "Halo Brightframe! Saya telah melakukan booking Home Try-On service dengan nomor order ${navArgs.bundleData?.htoBookingId ?: ""}. Bagaimana proses selanjutnya?"
                        else "Hello Brightframe! I have completed the Home Try-On booking and my order number is ${navArgs.bundleData?.htoBookingId ?: ""}. Can you guide me in the process?"
                    // requireActivity() throws if the fragment is detached when this event
                    // arrives.
                    AppUtils.openWhatsApp(requireActivity(), "620000000000", message)
                }
                is HTOThankYouViewModel.ViewEvent.DoneEvent -> {
                    (activity as? MainActivity)?.goToCatalogWithSortFilter(
                        BundleData(sortKey = "new_arrival", sortOrder = "desc")
                    )
                }
            }
        }.observeInLifecycle(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.thankYouViewModel = viewModel
    }
}
