/*
 * Runs the CVV screen. It copies card details from the fragment arguments into CvvViewModel's
 * cvvViewState and binds the view model and that state to the layout. Each Reset event from the
 * view model sends the current cvv value to an optional listener.
 */
package com.cyrezo.ui.cart.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.cart.nav.CvvBaseFragment
import app.databinding.CvvBinding
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.cart.viewModel.CvvViewModel
import kotlinx.coroutines.flow.onEach

class CvvFragment : CvvBaseFragment<CvvBinding>() {

    override fun onDataReady() {
        viewModel.eventFlow.onEach {
            when (it) {
                is CvvViewModel.CvvEvent.Reset -> {
                    // The value is read when the event arrives; with no listener set the event is
                    // dropped.
                    listener?.onCardNumber(viewModel.cvv)
                }
            }
        }.observeInLifecycle(this)
    }

    interface CvvListener { fun onCardNumber(cvv: String) }
    var listener: CvvListener? = null

    val viewModel: CvvViewModel by viewModels()

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an argument bundle each field stays null; with a bundle lacking "amount", getInt
        // gives 0.
        viewModel.cvvViewState.cardNumber = arguments?.getString("card_number")
        viewModel.cvvViewState.cardHolderName = arguments?.getString("card_holder_name")
        viewModel.cvvViewState.finalPrice = arguments?.getInt("amount")
        // The binding is set only after the state fields are filled, so the layout sees these
        // values on its first bind.
        binding.let {
            it.viewModel = viewModel
            it.cvvState = viewModel.cvvViewState
        }
    }
}
