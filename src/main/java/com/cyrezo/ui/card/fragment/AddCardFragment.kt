/*
 * Lets the user enter a card by forwarding each input field's text changes and the add button to
 * AddCardViewModel, and reacts to the view model's events by showing a toast, toggling the loader
 * or closing the screen. onViewCreated wires the binding, watchers and click, while onDataReady
 * starts collecting eventFlow for the fragment's lifecycle. When a card is added, it is posted
 * under the "add_card" result key, which CardsFragment listens for, before going back.
 */
package com.cyrezo.ui.card.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import card.inject.AddCardFragmentBase
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.card.viewModel.AddCardViewModel
import app.databinding.AddCardBinding
import kotlinx.coroutines.flow.onEach

class AddCardFragment : AddCardFragmentBase<AddCardBinding>(R.layout.fragment_add_card) {

    val viewModel: AddCardViewModel by viewModels()

    override fun onDataReady() {
        viewModel.eventFlow
            .onEach { event ->
                when (event) {
                    is AddCardViewModel.Event.ShowToast -> showToast(event.msg)
                    is AddCardViewModel.Event.LoaderToggle -> toggleLoader(event.isToShow)
                    is AddCardViewModel.Event.CardAdded -> {
                        // The result is set before going back so the "add_card" listener receives
                        // the card once it is started again; the screen only closes when the host
                        // activity is a MainActivity.
                        setFragmentResult(
                            "add_card",
                            Bundle().apply { putParcelable("card", event.data) }
                        )
                        (requireActivity() as? MainActivity)?.onBackPressed()
                    }
                    is AddCardViewModel.Event.NoOp -> {
                         (requireActivity() as? MainActivity)?.onBackPressed()
                    }
                }
            }.observeInLifecycle(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addCard = viewModel
        binding.cardState = viewModel.uiState
        // The watchers belong to the view model, so their state lives in the view model; they are
        // attached again to each newly created view.
        view.requireViewById<EditText>(R.id.etCardHolderName).addTextChangedListener(viewModel.cardHolderWatcher)
        view.requireViewById<EditText>(R.id.etCardNumber).addTextChangedListener(viewModel.cardNumberWatcher)
        view.requireViewById<EditText>(R.id.etCardExpiry).addTextChangedListener(viewModel.cardExpiryWatcher)
        view.requireViewById<EditText>(R.id.etCardCvv).addTextChangedListener(viewModel.cardCvvWatcher)
        view.requireViewById<View>(R.id.btnAddCard).setOnClickListener { viewModel.onAddCardClick() }
    }
}
