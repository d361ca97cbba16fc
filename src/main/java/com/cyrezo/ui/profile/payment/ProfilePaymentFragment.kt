/*
 * Shows the user's saved payment cards from an activity-scoped CardsViewModel and reacts to its
 * events: going back, toggling the loader, showing toasts, closing or opening the cards bottom
 * sheet, and navigating to the add-card screen. onViewCreated binds the view model, sets up the
 * list and requests the cards, while onDataReady collects the event flow. A card returned as an
 * "add_card" fragment result is converted to a DataItem and added to the view model.
 */
package com.cyrezo.ui.profile.payment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.findNavController
import app.cards.BaseCardsFragment
import app.cards.CardsFragment
import app.cards.DataItemTypeToken
import app.databinding.CardsBinding
import app.events.ObjectTypeToken
import cards.CardsAdapter
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.card.network.Data
import com.cyrezo.ui.card.network.DataItem
import com.cyrezo.ui.card.viewModel.CardsViewModel
import kotlinx.coroutines.flow.onEach

class ProfilePaymentFragment : BaseCardsFragment<CardsBinding>(R.layout.fragment_profile_payment) {

    companion object {
        const val NONE = 0
    }

    private var bottomSheet: CardsFragment? = null

    /**
     * activityViewModels ties the instance to the activity, so its state outlives this fragment
     * and is shared with other fragments that obtain it the same way.
     */
    private val cardsViewModel: CardsViewModel by activityViewModels<CardsViewModel>()

    override fun onDataReady() {
        cardsViewModel.eventFlow.onEach { event ->
            when (event) {
                is CardsViewModel.CardsEvent.Dismiss -> {
                    // Back is triggered only when the host is MainActivity; under any other
                    // activity, Dismiss does nothing.
                    if (requireActivity() is MainActivity) {
                        (requireActivity() as MainActivity).onBackPressed()
                    }
                }
                is CardsViewModel.CardsEvent.LoaderToggle -> toggleLoader(event.isToShow)
                is CardsViewModel.CardsEvent.ShowToast -> {
                    showToast(event.msg)
                }
                is CardsViewModel.CardsEvent.CardClicked -> {

                }
                is CardsViewModel.CardsEvent.Reset -> {
                    // Only a visible sheet is dismissed and cleared; a sheet that is not visible
                    // keeps its reference.
                    if (isAdded) {
                        if (bottomSheet?.isVisible == true) {
                            bottomSheet?.dismiss()
                            bottomSheet = null
                        }
                    }
                }
                is CardsViewModel.CardsEvent.NavigateTo -> {
                    val navController = requireActivity().findNavController(R.id.navHostFragmentMain)

                    when (event.navigateTo) {
                        "add_card" -> {
                            navController.navigate(R.id.action_payment_go_to_add_card)
                        }
                        "cards_more_bottom_sheet_fragment" -> {
                            // Any visible sheet is closed first, so at most one sheet is shown at
                            // a time.
                            if (bottomSheet?.isVisible == true) {
                                bottomSheet?.dismiss()
                                bottomSheet = null
                            }

                            // After the step above, the reference is either null or points to a
                            // hidden sheet, so this branch always creates a new sheet and passes
                            // it the event payload as a nullable Boolean.
                            if (bottomSheet == null || bottomSheet?.isVisible == false) {
                                bottomSheet = app.cards.CardsFragment(event.any as Boolean?)
                                bottomSheet?.show(childFragmentManager, "CardsMoreBottomSheetFragment")
                            }
                        }
                    }
                }
            }
        }.observeInLifecycle(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            binding.setViewModel(cardsViewModel)
            binding.setCardsState(cardsViewModel.uiState)

            binding.list.apply {
                adapter = CardsAdapter(viewModel = cardsViewModel)
                // Skips adding a second spacing decoration when the list already has one.
                if (itemDecorationCount == 0) {
                    addItemDecoration(CardsAdapter.SpacingDecoration())
                }
            }

            cardsViewModel.getCards("payment_fragment")

        setFragmentResultListener("add_card") { requestKey, bundle ->
            val card = bundle.getParcelable<Data>("card")
            // The returned card is converted to a DataItem through a JSON round trip
            val json = Gson().toJson(card, ObjectTypeToken().type)
            // A parse failure logs the stack trace and yields null. A missing card serializes to
            // JSON null, which also parses to null, so in both cases no card is added.
            val item: DataItem? = try {
                Gson().fromJson(json, DataItemTypeToken().type)
            } catch (e: JsonParseException) {
                e.printStackTrace()
                null
            }
            item?.let { cardsViewModel.addCard(it) }
        }
    }

}
