/*
 * Shows the manual address form, prefills it, wires its inputs to the view model's watchers and
 * reacts to the view model's one-off UI events. onViewCreated sets up the form state and bindings.
 * onDataReady collects eventFlow and turns each event into a back press, toast, loader change or
 * navigation. The province and city picker writes its choice straight into the shared formState,
 * and a "review_order" event sets a fragment result before the screen closes.
 */
package com.cyrezo.ui.cart.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import app.cart.nav.AddressManualBaseFragment
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.cart.viewModel.AddressManualViewModel
import app.databinding.AddressManualBinding
import kotlinx.coroutines.flow.onEach
import app.cart.state.AddressFormState
import app.events.AppUtilsHolder

class AddressManualFragment: AddressManualBaseFragment<AddressManualBinding>
    (R.layout.fragment_address_manual) {
    private val viewModel by viewModels<AddressManualViewModel>()

    override fun onDataReady() {
        viewModel.eventFlow.onEach {
            when (it) {
                is AddressManualViewModel.UiEvent.Dismiss -> {
                    requireActivity().onBackPressed()
                }
                is AddressManualViewModel.UiEvent.ShowToast -> showToast(it.msg)
                is AddressManualViewModel.UiEvent.ToggleLoader -> toggleLoader(it.isToShow)
                is AddressManualViewModel.UiEvent.NavigateTo -> {
                    // navigateTo is a plain string key, and any value other than the two handled
                    // below does nothing.
                    requireActivity().findNavController(R.id.navHostFragmentMain).let { navController ->
                        when (it.navigateTo) {
                            "search_province_city" -> {
                                // The soft keyboard is hidden before the bottom sheet opens. If
                                // the fragment has no view at this point, this step is skipped.
                                view?.let { view ->
                                    val imm: InputMethodManager = requireActivity().getSystemService(
                                        Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                                }

                                SearchProvinceAndCityBottomsheetFragment()
                                    .setOnSelectionListener(object :
                                            SearchProvinceAndCityBottomsheetFragment.SelectionListener {
                                        override fun onSelected(selection: AddressFormState) {
                                            viewModel.formState.selectedAddress = selection.selectedAddress
                                            viewModel.formState.zipCode = selection.zipCode
                                            // Only the address and zip code are copied from the
                                            // selection. The receiver-name watcher is then run
                                            // with null text, so its handler responds to a change
                                            // that came from code rather than from typing.
                                            viewModel.receiverNameWatcher.afterTextChanged(null)
                                        }
                                    })
                                    .show(childFragmentManager, "SearchProvinceAndCityBottomsheetFragment")

                            }
                            "review_order" -> {
                                // An empty Bundle is sent because the "review_order" key itself
                                // carries the signal to whatever listens for that result.
                                setFragmentResult("review_order", Bundle())
                                requireActivity().onBackPressed()
                            }
                        }
                    }
                }
            }
        }.observeInLifecycle(this)
    }

    override fun onResume() {
        super.onResume()
        // The bottom navigation is hidden each time the screen resumes, but only when the host is
        // MainActivity.
        if (requireActivity() is MainActivity)
            (requireActivity() as MainActivity).setBottomNavVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The form state is filled before the binding receives it, so the layout shows the saved
        // phone number (or empty text when the "phone_no" preference is missing) and primary set
        // to true.
        viewModel.formState.apply {
            mobilePhone = AppUtilsHolder.AppUtils.getStringPref(viewModel.context, "phone_no") ?: ""
            placeholderText = ""
            primary = true
        }

        binding.apply {
            viewModel = this@AddressManualFragment.viewModel
            addressState = this@AddressManualFragment.viewModel.formState
            // The switch is set checked before its listener is attached, so this first
            // setChecked(true) does not call checkedChangeListener.
            defaultSwitch.setChecked(this@AddressManualFragment.viewModel.formState.primary)

            addressInput.addTextChangedListener(
                this@AddressManualFragment.viewModel.addressDetailWatcher
            )
            nameInput.addTextChangedListener(
                this@AddressManualFragment.viewModel.addressLabelWatcher
            )
            phoneInput.addTextChangedListener(
                this@AddressManualFragment.viewModel.receiverNameWatcher
            )
            defaultSwitch.setOnCheckedChangeListener(
                this@AddressManualFragment.viewModel.checkedChangeListener
            )
        }
    }
}
