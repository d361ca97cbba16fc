/*
 * Shows the user's cards in a list and acts as a picker for a payment method. Tapping a card
 * returns it under the "payment_method" result key, tagged with "bank_key" set to "card", and then
 * goes back. onViewCreated binds the state, sets up the adapter, starts loading unless a load is
 * already running, and listens for the "add_card" result. When a card arrives, it is appended to
 * the bound list without a reload. Events from eventFlow, collected in onDataReady, drive toasts,
 * the loader, navigation and closing.
 */
package com.cyrezo.ui.card.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import card.inject.CardsFragmentBase
import base.DataItemTypeToken
import cards.CardsAdapter
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.card.network.Data
import com.cyrezo.ui.card.network.DataItem
import com.cyrezo.ui.card.viewModel.CardsViewModel
import databinding.CardsFragmentBinding
import app.events.ObjectTypeToken
import kotlinx.coroutines.flow.onEach

class CardsFragment : CardsFragmentBase<CardsFragmentBinding>(R.layout.fragment_cards) {

    val viewModel: CardsViewModel by viewModels()

    override fun onDataReady() {
        viewModel.eventFlow
            .onEach { event ->
                when(event) {
                    is CardsViewModel.CardsEvent.ShowToast -> showToast(event.msg)
                    is CardsViewModel.CardsEvent.LoaderToggle -> toggleLoader(event.isToShow)
                    is CardsViewModel.CardsEvent.NavigateTo -> {
                        val navController = requireActivity().findNavController(R.id.navHostFragmentMain)
                        val navigateTo = event.navigateTo
                        // Only the "add_card" target is handled; any other value is ignored.
                        if(navigateTo == "add_card") {
                            navController.navigate(R.id.action_cards_go_to_add_card)
                        }
                    }
                    is CardsViewModel.CardsEvent.CardClicked -> {
                        // The bundle carries both the "bank_key" tag and the chosen card, so the
                        // receiver can tell the kind of payment method.
                        val bundle = bundleOf(Pair("bank_key", "card"))
                        val card = event.card
                        bundle.putParcelable("card", card)

                        setFragmentResult("payment_method", bundle )
                        requireActivity().onBackPressed()
                    }
                    is CardsViewModel.CardsEvent.Dismiss -> {
                        (requireActivity() as? MainActivity)?.onBackPressed()
                    }
                    // Reset closes the card's more sheet, which only the profile's payment page
                    // opens; this picker has none.
                    is CardsViewModel.CardsEvent.Reset -> Unit
                }
            }.observeInLifecycle(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.cardsState = viewModel.uiState

        binding.recyclerView.run {
            adapter = CardsAdapter(viewModel)
            // The guard keeps decorations from stacking if the same RecyclerView already has one,
            // which would double the spacing.
            if(itemDecorationCount == 0) {
                addItemDecoration(CardsAdapter.SpacingDecoration())
            }
        }

        // Skipping while isLoading avoids a second request when the view is recreated during a
        // load.
        if(!viewModel.isLoading) {
            viewModel.getCards("cards_fragment")
        }

        setFragmentResultListener("add_card") {_, result ->
            val data = result.getParcelable<Data>("card")
            // The card comes back as Data and is converted to DataItem through a Gson JSON round
            // trip, which relies on both types sharing field names; a missing card becomes JSON
            // null and then a null DataItem.
            val content = Gson().toJson(data, ObjectTypeToken().type)

            var card: DataItem? = null
            try {
                card =  Gson().fromJson<DataItem>(content, DataItemTypeToken().type)
            } catch (exception: JsonParseException) {
                exception.printStackTrace()
            }

            if(card != null) {
                val addCard = card.toCardViewModel()
                val cardState = viewModel.uiState
                val cards = cardState.cardsItemViewStates
                // If no list has been loaded yet, cards is null, so the add is skipped and the
                // state stays null.
                cards?.add(addCard)
                // Clear and set again so the bound list is refreshed
                cardState.cardsItemViewStates = null
                cardState.cardsItemViewStates = cards
            }
        }

    }
}
