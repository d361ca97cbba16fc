/*
 * A bottom sheet where the user searches for a city and a postal code, driven by
 * SearchProvinceAndCityViewModel. onViewCreated sets the starting page flags, binds the view model
 * and its shippingViewState to the layout, and attaches three list adapters and two text watchers.
 * onDataReady collects the view model's eventFlow and applies each event to the sheet: it toggles
 * the loader, shows a toast, fills an input, or dismisses. On ContinueClick the sheet hands the
 * collected state to the SelectionListener and closes.
 */
package com.cyrezo.ui.cart.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.checkout.adapters.PlacesProvinceCityAdapter
import app.checkout.adapters.PostalCodeAdapter
import app.checkout.adapters.SearchProvinceCityAdapter
import app.cart.nav.HiltSearchProvinceAndCityBottomSheetFragment
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.cart.viewModel.SearchProvinceAndCityViewModel
import com.cyrezo.ui.cart.viewModel.SearchProvinceAndCityViewModel.ViewEvent
import app.databinding.SearchProvinceBinding
import kotlinx.coroutines.flow.onEach
import app.cart.state.AddressFormState

class SearchProvinceAndCityBottomsheetFragment : HiltSearchProvinceAndCityBottomSheetFragment<SearchProvinceBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so the layout, the adapters and the watchers all
     * share this one instance.
     */
    val viewModel: SearchProvinceAndCityViewModel by viewModels()

    /**
     * Nullable. If no listener is set, ContinueClick still dismisses the sheet, but the selection
     * goes nowhere.
     */
    var listener: SelectionListener? = null

    companion object {

        const val DEFAULT_CHANNEL = 0

    }

    override fun onDataReady() {
        val channelCollector: suspend (ViewEvent) -> Unit = { event ->
            when (event) {
                is ViewEvent.ToggleLoader -> showLoader(event.isToShow)
                is ViewEvent.EmptyEvent -> {
                    dismiss()
                }
                is ViewEvent.ShowToast -> {
                    showToast(event.msg)
                }
                is ViewEvent.SearchPlaceClick -> {
                    // A null address is ignored and the city field keeps its current text.
                    event.address?.let {
                        // unregister watcher to prevent recursive trigger
                        binding.inputCity.removeTextChangedListener(viewModel.searchTextWatcher)
                        // set text silently
                        binding.inputCity.setText(it)
                        // move cursor to last
                        binding.inputCity.setSelection(it.length)
                        // clear focus to remove cursor display
                        binding.inputCity.clearFocus()
                        // re-register watcher
                        binding.inputCity.addTextChangedListener(viewModel.searchTextWatcher)
                    }
                }
                is ViewEvent.UpdatePostalCode -> {
                    // Same silent-set pattern as above, but for postal code text in inputProvince.
                    // A null msg leaves the field unchanged.
                    event.msg?.let {
                        // unregister watcher to prevent recursive trigger
                        binding.inputProvince.removeTextChangedListener(viewModel.postalCodeTextWatcher)
                        // set text silently
                        binding.inputProvince.setText(it)
                        // move cursor to last
                        binding.inputProvince.setSelection(it.length)
                        // clear focus to remove cursor display
                        binding.inputProvince.clearFocus()
                        // re-register watcher
                        binding.inputProvince.addTextChangedListener(viewModel.postalCodeTextWatcher)
                    }
                }
                is ViewEvent.ContinueClick -> {
                    // The listener is notified before dismiss(), so it receives the state while
                    // the sheet is still showing.
                    listener?.onSelected(event.shippingViewState)
                    dismiss()
                }
            }
        }
        // The helper observeInLifecycle ties the collection to this fragment, so events are only
        // handled while it is alive.
        viewModel.eventFlow.onEach(channelCollector).observeInLifecycle(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // default state
        viewModel.shippingViewState.showSearchProvincePage1 = true
        viewModel.shippingViewState.showSearchProvincePage2 = false
        viewModel.loadDefaultCities()

        // The page flags are set above before this assignment, so the layout's first bind shows
        // page 1 and hides page 2.
        binding.viewModel = viewModel
        binding.state = viewModel.shippingViewState

        binding.listCity.adapter = SearchProvinceCityAdapter(viewModel)
        binding.listProvince.adapter = PlacesProvinceCityAdapter(viewModel)
        binding.listResult.adapter = PostalCodeAdapter(viewModel)

        // These must be the exact watcher instances held by the view model. The event handlers
        // remove and re-add the same objects, and a different instance would not be removed.
        binding.inputCity.addTextChangedListener(viewModel.searchTextWatcher)
        binding.inputProvince.addTextChangedListener(viewModel.postalCodeTextWatcher)

    }

    /**
     * Sets the listener that receives the selection on continue; returns this sheet so the caller
     * can show it in the same chain.
     */
    fun setOnSelectionListener(listener: SelectionListener) = apply { this.listener = listener }

    /**
     * Receives the AddressFormState carried by a ContinueClick event.
     */
    interface SelectionListener {
        fun onSelected(state: AddressFormState)
    }

}
