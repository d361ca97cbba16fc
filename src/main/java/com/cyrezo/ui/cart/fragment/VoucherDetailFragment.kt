/*
 * Shows one voucher's detail and terms by filling the view model's buttonState, which the layout
 * is bound to. When the navigation arguments carry a full voucher item, the state is set from it
 * directly. When they carry only a code, the loader is shown and the view model fetches the item
 * by that code. onDataReady ties the view model's event flow to this fragment's lifecycle and maps
 * each event to the loader, a toast, a back press or a return to cart or review. The button's look
 * depends on expiry, compatibility and whether this voucher is already applied to the order.
 */
package com.cyrezo.ui.cart.fragment

import app.checkout.adapters.TermsAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.cart.viewModel.VoucherViewModel
import app.databinding.VoucherBinding
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import model.ColorResource
import model.ImageSource
import app.cart.nav.VoucherDetailBaseFragment
import app.cart.nav.VoucherDetailFragmentArgs
import app.cart.state.TermsState
import app.events.AppUtilsHolder.AppUtils as DateUtils

class VoucherDetailFragment :
    VoucherDetailBaseFragment<VoucherBinding>(R.layout.fragment_voucher_detail) {
    /**
     * The binding, the terms adapter and the event handling all share this view model, which is
     * scoped to the fragment.
     */
    val viewModel by viewModels<VoucherViewModel>()
    private val args by navArgs<VoucherDetailFragmentArgs>()

    override fun onDataReady() {
        viewModel.eventFlow
            .onEach {
                when (it) {
                    is VoucherViewModel.VoucherEvent.ToggleLoader -> toggleLoader(it.isToShow)
                    is VoucherViewModel.VoucherEvent.ShowToast -> showToast(it.msg)
                    is VoucherViewModel.VoucherEvent.ClearEvent -> requireActivity().onBackPressed()
                    is VoucherViewModel.VoucherEvent.DismissEvent -> if (requireActivity() is MainActivity) (requireActivity() as MainActivity).popBackToCartOrReview()
                    // Only the voucher list's cards open a detail; this screen shows a single
                    // voucher and has no card to send it.
                    is VoucherViewModel.VoucherEvent.NavigateTo -> Unit
                }
            }
            .observeInLifecycle(this)
    }

    override fun onResume() {
        super.onResume()
        if (requireActivity() is MainActivity) (requireActivity() as MainActivity).setBottomNavVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //initial setup
        binding.setViewModel(viewModel)
        // The layout reads the same buttonState object that the steps below fill in.
        binding.setCartState(viewModel.buttonState)
        binding.voucherList.adapter = TermsAdapter(viewModel)
        //get args
        val bundleData = args.bundleData
        val voucherDataItem = bundleData?.voucherDataItem
        val voucherCode = bundleData?.voucherCode
        voucherDataItem?.let {
            // Converts a UTC timestamp with milliseconds into day, short month name and year;
            // validity stays unset when expireAt is null.
            it.expireAt?.let { date ->
                viewModel.buttonState.validity = DateUtils.convertDate(
                    date,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "dd MMM yyyy"
                )
            }
            viewModel.buttonState.id = it.id
            viewModel.buttonState.title = it.voucherTitle
            viewModel.buttonState.desc = it.termConditions
            viewModel.buttonState.promoCode = it.voucherCode
            viewModel.buttonState.minPurchase = it.minimumCartAmount
            it.termConditions?.let { tC ->
                val list = arrayListOf<TermsState>()
                // Each line becomes one term, and every hyphen is swapped for a bullet, even
                // hyphens in the middle of a line, e.g. "- Min 2 items\n- One per user" gives "•
                // Min 2 items" and "• One per user".
                tC.split("\n").map { res -> list.add(TermsState(res.replace("-", "•"))) }
                viewModel.buttonState.tAndC = list
            }
            // Stays null when baseUrl is null.
            viewModel.buttonState.imageUrl = it.baseUrl?.plus(it.voucherImageKey)
            viewModel.buttonState.loading = false
            // Compatibility is the inverse of isNotCompatible, and a missing flag counts as
            // compatible.
            it.isNotCompatible?.let { comp -> viewModel.buttonState.compatible = comp == false }
                ?: run { viewModel.buttonState.compatible = true }
            // Picks the drawable from compatibility; the applied-voucher check below can replace
            // it.
            viewModel.buttonState.compatible?.let { comp ->
                if (comp)
                    viewModel.buttonState.buttonDrawable =
                        ImageSource(R.drawable.bg_button2)
                else viewModel.buttonState.buttonDrawable =
                    ImageSource(R.drawable.bg_button3)
            }
            viewModel.buttonState.errorMsg = it.errorMessage
            // When the review order's voucher matches this code, the voucher is marked applied and
            // gets the outlined drawable. When the review order has no voucher, appliedInOrder is
            // left untouched.
            viewModel.cart.reviewOrderViewState.voucher?.let { code ->
                if (code == it.voucherCode) {
                    viewModel.buttonState.appliedInOrder = true
                    viewModel.buttonState.buttonDrawable =
                        ImageSource(R.drawable.bg_button8_line_b5564c)
                } else viewModel.buttonState.appliedInOrder = false
            }
            // Expired or incompatible vouchers get the hint text colour even when applied;
            // otherwise applied ones get the accent colour and the rest get white.
            if (it.isExpired == true || viewModel.buttonState.compatible == false)
                viewModel.buttonState.textButtonColor =
                    ColorResource(R.color.text_color_hint)
            else {
                if (viewModel.buttonState.appliedInOrder == true)
                    viewModel.buttonState.textButtonColor =
                        ColorResource(R.color.colorb5564c)
                else
                    viewModel.buttonState.textButtonColor = ColorResource(R.color.white)
            }
        } ?: run {
            // Used only when no voucher item was passed; with neither an item nor a code, nothing
            // is loaded.
            voucherCode?.let {
                val code =
                    viewModel.cart.reviewOrderViewState.voucher
                viewModel.onEvent(VoucherViewModel.VoucherEvent.ToggleLoader(true))
                // Runs in the view model's scope, so it is not cancelled when this fragment's view
                // is destroyed; the currently applied code is passed along with the requested one.
                viewModel.viewModelScope.launch { viewModel.getVoucherItem(it, code) }
            }
        }
    }
}
