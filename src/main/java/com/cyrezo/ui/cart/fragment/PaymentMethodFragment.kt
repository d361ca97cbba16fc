/*
 * Runs the checkout payment-method screen. onCreate sends the payment-opened analytics, including
 * one frame-info map per cart item and an amount converted by the saved shopping country.
 * onViewCreated binds the view model to the layout and gives both option lists an adapter. For an
 * "indonesia" shopping country it also builds the pay-later and virtual-account options, marking
 * the one whose subtitle equals the bank key from the navigation args. onDataReady collects the
 * view model's events and turns them into back presses, loaders, toasts, child dialogs, navigation
 * and, for "thank_you", the purchase analytics sent just before leaving. The CVV and installment
 * dialogs are kept in fields so that repeated events reuse or guard them instead of stacking new
 * ones.
 */
package com.cyrezo.ui.cart.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.card.network.DataItem
import com.cyrezo.ui.cart.viewModel.PaymentMethodViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import app.checkout.adapters.PaymentMethodAdapter
import app.checkout.adapters.ReviewOrderAdapter.ReviewItemDecoration
import app.cart.nav.ActionReviewOrderGoToEditProfile
import app.cart.nav.HiltPaymentMethodFragment
import app.cart.nav.PaymentMethodFragmentArgs
import app.cart.nav.CartSummaryFragment
import app.databinding.PaymentMethodsBinding
import app.cart.state.InstallmentPlan
import app.cart.state.PaymentOptionState
import javax.inject.Inject
import model.ImageSource
import model.StringResource
import app.events.EventsManager
import app.events.AppUtilsHolder
import io.branch.referral.util.BRANCH_STANDARD_EVENT as EventType

/**
 * Hilt injects analytics and supplies the view-model factory. The base class receives the layout
 * id and the binding type that onViewCreated uses through binding.
 */
@AndroidEntryPoint
class PaymentMethodFragment :
    HiltPaymentMethodFragment<PaymentMethodsBinding>(R.layout.fragment_payment_method) {

    /**
     * Hilt injects this during attachment, so it is set before onCreate sends the opening events
     * through it.
     */
    @Inject lateinit var analytics: EventsManager

    /**
     * Fragment-scoped view model. Its cart object holds the card, the checkout response and the
     * view states that every event branch below reads.
     */
    val viewModel: PaymentMethodViewModel by viewModels()
    /**
     * Only bundleData?.bankKey is read, in onViewCreated, to preselect an option; a null
     * bundleData leaves every option unselected.
     */
    val args by navArgs<PaymentMethodFragmentArgs>()

    /**
     * Holds the current CVV dialog so that an "enter_cvv" event arriving while it is visible opens
     * no second one. A fresh instance replaces it whenever it is not visible.
     */
    var cvvFragment: CvvFragment? = null
    /**
     * One instance is created with the fragment and reused for every "card_installment_plan"
     * event. BackEvent dismisses this same object, so the show guard and the dismiss must refer to
     * one instance.
     */
    val installmentPlanFragment = CardInstallFragment()

    /**
     * Maps each ViewEvent from eventFlow to a UI action, with collection tied to this fragment
     * through observeInLifecycle. Event types not matched by the when below do nothing.
     */
    override fun onDataReady() {
        viewModel.eventFlow
            .onEach { event ->
                when (event) {
                    is PaymentMethodViewModel.ViewEvent.ResetEvent -> {
                        // ResetEvent leaves the screen through the activity's back handling,
                        // exactly as a back press would.
                        requireActivity().onBackPressed()
                    }
                    is PaymentMethodViewModel.ViewEvent.LoaderToggleEvent -> {
                        // isToShow true shows the loader and false hides it.
                        toggleLoader(event.isToShow)
                    }
                    is PaymentMethodViewModel.ViewEvent.ToastEvent -> {
                        showToast(event.message)
                    }
                    is PaymentMethodViewModel.ViewEvent.BackEvent -> {
                        // BackEvent only dismisses the installment dialog. The installment
                        // listener below emits it itself when a plan is picked.
                        installmentPlanFragment.dismiss()
                    }
                    is PaymentMethodViewModel.ViewEvent.ExitEvent -> {
                        // popBackToCart exists only on MainActivity, so the exit is skipped under
                        // any other host activity.
                        if (requireActivity() is MainActivity) {
                            (requireActivity() as MainActivity).popBackToCart()
                        }
                    }
                    is PaymentMethodViewModel.ViewEvent.NavigateEvent -> {
                        // Every navigate call in the branches below goes through the activity's
                        // main nav host, not through a controller found from this fragment's own
                        // view.
                        val navController =
                            requireActivity().findNavController(R.id.navHostFragmentMain)
                        // navigateTo is matched against fixed strings; a string with no branch
                        // does nothing.
                        when (event.navigateTo) {
                            "payment_summary_detail" -> {
                                // The summary is a child dialog rather than a nav destination, and
                                // each event shows a new instance.
                                val paymentSummaryDetailFragment = CartSummaryFragment()
                                paymentSummaryDetailFragment.show(
                                    childFragmentManager,
                                    "PaymentSummaryDetailFragment"
                                )
                            }
                            "cards_fragment" -> {
                                navController.navigate(R.id.action_payment_method_go_to_cards)
                            }
                            "enter_cvv" -> {
                                // Both card number and holder name must be non-null. A null number
                                // toasts "card number not present", a null name toasts the
                                // holder-name message, and in both cases no dialog opens.
                                viewModel.cart.card?.cardNumber?.let { cardNumber ->
                                    viewModel.cart.card?.cardHolderName?.let { cardName ->
                                        if (cvvFragment?.isVisible != true) {
                                            // Falls back to 0 when the checkout response or its
                                            // data is missing, so the dialog always receives an
                                            // int amount.
                                            val amount =
                                                viewModel.cart.checkOutResponse?.checkOutData?.paymentAmount
                                                    ?: 0
                                            // Card details reach the dialog through its arguments
                                            // bundle, which the fragment system keeps if the
                                            // dialog is re-created.
                                            cvvFragment =
                                                CvvFragment()
                                                    .apply {
                                                        arguments =
                                                            Bundle().apply {
                                                                putString(
                                                                    "card_holder_name",
                                                                    cardName
                                                                )
                                                                putString("card_number", cardNumber)
                                                                putString("card_number", cardNumber)
                                                                putInt("amount", amount)
                                                            }
                                                    }
                                            // The listener is assigned right after show. show only
                                            // schedules the transaction, so the listener is in
                                            // place before the user can enter anything.
                                            cvvFragment?.show(childFragmentManager, "CVVFragment")
                                            cvvFragment?.listener =
                                                object : CvvFragment.CvvListener {
                                                    // On entry, the dialog closes first and checkCard
                                                    // then runs with true and the entered value.
                                                    override fun onCardNumber(cvvNumber: String) {
                                                        cvvFragment?.dismiss()
                                                        viewModel.checkCard(true, cvvNumber)
                                                    }
                                                }
                                        }
                                    } ?: showToast("card holder name not present")
                                } ?: showToast("card number not present")
                            }
                            "card_installment_plan" -> {
                                // Showing an instance that is already added would make the
                                // fragment manager throw, so a repeat event while the dialog is up
                                // is ignored.
                                if (!installmentPlanFragment.isAdded &&
                                    !installmentPlanFragment.isVisible) {
                                    installmentPlanFragment.show(
                                        childFragmentManager,
                                        "CardInstallmentPlanFragment"
                                    )
                                    // A chosen plan sends BackEvent, which the BackEvent branch
                                    // above handles by dismissing this dialog, and then continues
                                    // the payment.
                                    installmentPlanFragment.listener =
                                        object : CardInstallFragment.CardInstallListener {
                                            override fun onCardSelected(
                                                item: InstallmentPlan
                                            ) {
                                                viewModel.sendEvent(
                                                    PaymentMethodViewModel.ViewEvent.BackEvent
                                                )
                                                // isSelected is nullable. Only true goes to
                                                // processPayIfNoInstallmentPlans; false or null
                                                // calls checkCard with the checkout data and the
                                                // plan's installmentDetails.
                                                if (item.isSelected == true) {
                                                    viewModel.processPayIfNoInstallmentPlans()
                                                } else {
                                                    viewModel.checkCard(
                                                        true,
                                                        viewModel.cart.checkOutResponse?.checkOutData,
                                                        item.installmentDetails
                                                    )
                                                }
                                            }
                                        }
                                }
                            }
                            "thank_you" -> {
                                // Track purchase events
                                val paySource =
                                    when {
                                        // Flags are checked in order: payLater true wins, then
                                        // virtualAccount true, and anything else counts as card.
                                        // If both flags are true, the result is "Paylater".
                                        viewModel.cart.paymentMethodViewState.payLater == true ->
                                            "Paylater"
                                        viewModel.cart.paymentMethodViewState.virtualAccount == true ->
                                            "Virtual Account"
                                        else -> "Credit/Debit Card"
                                    }
                                // The source is the card brand when creditDebitCard is true, and
                                // otherwise the bank string from the view state; either value may
                                // be null.
                                val paySourceName =
                                    if (viewModel.cart.paymentMethodViewState.creditDebitCard == true)
                                        viewModel.cart.card?.cardBrand
                                    else viewModel.cart.paymentMethodViewState.paymentMethodBankString
                                // Sent first and on its own, carrying no cart properties.
                                analytics.newNamedEvent("Checkout > Order Placed - Opened").send()
                                // put and putMetadata take the value first and the property name
                                // second, both here and below.
                                val cartEventProperty =
                                    viewModel.cart
                                        .getCartEventProperty("Checkout > Charge Order Placed - Opened")
                                cartEventProperty.apply {
                                    put(
                                        viewModel.cart.checkOutResponse?.checkOutData?.orderId,
                                        "Order Id"
                                    )
                                    put(paySource, "Payment Channel")
                                    put(paySourceName, "Payment Source")
                                    // deliverySelected null counts as "Pick Up"; only true gives
                                    // "Deliver".
                                    put(
                                        if (viewModel.cart.shippingViewState.deliverySelected == true) {
                                            "Deliver"
                                        } else {
                                            "Pick Up"
                                        },
                                        "Delivery Type"
                                    )
                                }
                                // Branch standard purchase event, given the same order id,
                                // channel, source and delivery type as the cart event, plus the
                                // extra fields below.
                                val purchaseEvent =
                                    analytics
                                        .newEventFromClass(EventType.PURCHASE)
                                        .apply {
                                            configure(title = "Purchase", description = "Purchase")
                                            putMetadata(
                                                viewModel.cart.checkOutResponse?.checkOutData?.orderId,
                                                "Order Id"
                                            )
                                            putMetadata(paySource, "Payment Channel")
                                            putMetadata(paySourceName, "Payment Source")
                                            putMetadata(
                                                if (viewModel.cart.shippingViewState.deliverySelected == true) {
                                                    "Deliver"
                                                } else {
                                                    "Pick Up"
                                                },
                                                "Delivery Type"
                                            )
                                            // Item count of the cart; it stays null when the item
                                            // list is null.
                                            putMetadata(
                                                viewModel.cart.cartViewState.cartItemViewStates?.size,
                                                "Total Items"
                                            )
                                            // Copied from the cart event's params only when it is
                                            // an ArrayList; a missing value or any other type is
                                            // skipped.
                                            cartEventProperty.params["Frame Info"]?.let {
                                                if (it is ArrayList<*>) {
                                                    putMetadata(it, "frameInfo")
                                                }
                                            }
                                            // Copied only when the stored value is an Int. Any
                                            // other numeric type, such as a Double, is left out of
                                            // the purchase event.
                                            cartEventProperty.params["Amount"]?.let {
                                                if (it is Int) {
                                                    putMetadata(it, "Amount")
                                                }
                                            }
                                            // An empty or null voucher is omitted from both
                                            // events; otherwise it is added to the cart event and
                                            // the purchase event alike.
                                            val voucher =
                                                viewModel.cart.reviewOrderViewState
                                                    .voucher
                                            if (voucher.isNullOrEmpty().not()) {
                                                cartEventProperty.put(
                                                    viewModel.cart.reviewOrderViewState.voucher,
                                                    "Voucher"
                                                )
                                                putMetadata(
                                                    viewModel.cart.reviewOrderViewState.voucher,
                                                    "Voucher"
                                                )
                                            }
                                            // A null amount counts as 0, so it is added to both
                                            // events only when it is positive.
                                            val satCash =
                                                viewModel.cart.reviewOrderViewState
                                                    .finalReferralAmount
                                                    ?: 0
                                            if (satCash > 0) {
                                                cartEventProperty.put(
                                                    viewModel.cart.reviewOrderViewState.finalReferralAmount,
                                                    "Sat Cash"
                                                )
                                                putMetadata(
                                                    viewModel.cart.reviewOrderViewState.finalReferralAmount,
                                                    "Sat Cash"
                                                )
                                            }
                                        }
                                // Both events are sent only after all properties are in place: the
                                // cart event first, then the purchase event.
                                cartEventProperty.send()
                                purchaseEvent.sendBranchStandardEvent()

                                // A separate "Charged" property set, filled with the same order,
                                // channel, source, delivery, voucher and amount rules as the cart
                                // event.
                                val chargedEventProperty =
                                    viewModel.cart.getCartEventProperty("Charged")
                                chargedEventProperty.apply {
                                    put(
                                        viewModel.cart.checkOutResponse?.checkOutData?.orderId,
                                        "Order Id"
                                    )
                                    put(paySource, "Payment Channel")
                                    put(paySourceName, "Payment Source")
                                    put(
                                        if (viewModel.cart.shippingViewState.deliverySelected == true) {
                                            "Deliver"
                                        } else {
                                            "Pick Up"
                                        },
                                        "Delivery Type"
                                    )
                                    val voucher =
                                        viewModel.cart.reviewOrderViewState
                                            .voucher
                                    if (voucher.isNullOrEmpty().not()) {
                                        put(
                                            viewModel.cart.reviewOrderViewState.voucher,
                                            "Voucher"
                                        )
                                    }
                                    val satCash =
                                        viewModel.cart.reviewOrderViewState
                                            .finalReferralAmount
                                            ?: 0
                                    if (satCash > 0) {
                                        put(
                                            viewModel.cart.reviewOrderViewState.finalReferralAmount,
                                            "Sat Cash"
                                        )
                                    }
                                }
                                // The charged event is uploaded together with the frame info of the order
                                if (chargedEventProperty.params.containsKey("Frame Info")) {
                                    // The value comes from the cart event's params. The charged
                                    // event is sent only when its own params already hold "Frame
                                    // Info" and this value is an ArrayList; otherwise it is not
                                    // sent.
                                    val frameInfo = cartEventProperty.params["Frame Info"]
                                    if (frameInfo is ArrayList<*>) {
                                        chargedEventProperty.apply { put(frameInfo, "Frame Info") }.send()
                                    }
                                }
                                // Navigation to the thank-you screen runs after the analytics
                                // calls, whether or not the charged event was sent.
                                navController.navigate(R.id.action_review_order_go_to_thank_you)
                            }
                            "edit_profile_fragment" -> {
                                // Opens edit profile with a null argument, then toasts the prompt
                                // asking the user to finish their profile.
                                navController.navigate(ActionReviewOrderGoToEditProfile(null))
                                showToast(resources.getString(R.string.please_complete_your_profile))
                            }
                        }
                    }
                }
            }
            .observeInLifecycle(this)
    }

    /**
     * Runs once per fragment creation, not per view creation, so the opening events are not
     * repeated when only the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.cart.getCartEventProperty("Checkout - Payment - Opened").send()
        analytics.newNamedEvent("Cart > Checkout > Payment - Opened").apply {
            val cartViewState = viewModel.cart.cartViewState
            // For "singapore" and "world_wide", finalPrice is multiplied by a remote config rate,
            // giving a Double; for example, a rate of 0.5 and a finalPrice of 200 give 100.0. Any
            // other value, including a missing preference, sends finalPrice unchanged.
            val totalAmount: Number =
                when (AppUtilsHolder.getStringPref(analytics.context, "shopping_country")) {
                    "singapore" ->
                        analytics.config.getDouble("sgd_value") * cartViewState.finalPrice
                    "world_wide" ->
                        analytics.config.getDouble("usd_value") * cartViewState.finalPrice
                    else -> cartViewState.finalPrice
                }
            // Gets one map per cart item, in cart order; a null item list leaves it empty.
            val frameInfo = ArrayList<HashMap<String, Any?>>()
            cartViewState.cartItemViewStates?.forEach { cartViewItem ->
                val savedFrameInfo = HashMap<String, Any?>()
                // Category 1 and 2 map to labels. Any other or null category stores the text
                // "null", not a null value.
                savedFrameInfo["Glasses type"] =
                    when (cartViewItem.sizeOptions?.productCategory) {
                        1 -> "Eyeglasses"
                        2 -> "Sunglasses"
                        else -> "null"
                    }
                savedFrameInfo["Frame Code"] = cartViewItem.sizeOptions?.frameCode
                savedFrameInfo["Frame"] = cartViewItem.sizeOptions?.frameName
                savedFrameInfo["Color"] = cartViewItem.sizeOptions?.variantName
                savedFrameInfo["Color Name"] = cartViewItem.sizeOptions?.variantName
                savedFrameInfo["SKU"] = cartViewItem.sizeOptions?.skuCode
                // Joins frame and variant names with a space. Kotlin turns a null variant into
                // text, so frameName "A" with a null variant gives "A null"; a null frame name
                // gives null.
                val itemName =
                    if (cartViewItem.sizeOptions?.frameName != null) {
                        cartViewItem.sizeOptions?.frameName + " " + cartViewItem.sizeOptions?.variantName
                    } else {
                        null
                    }
                savedFrameInfo["Item Name"] = itemName
                savedFrameInfo["Size"] = cartViewItem.sizeOptions?.frameSize
                // Lens fields come only from the first addon item; items without addons have no
                // lens keys at all.
                if (cartViewItem.sizeOptions?.addonItems.isNullOrEmpty().not()) {
                    savedFrameInfo["Lens Type"] = cartViewItem.sizeOptions?.addonItems?.get(0)?.lensType
                    savedFrameInfo["Lens Name"] = cartViewItem.sizeOptions?.addonItems?.get(0)?.lensName
                    savedFrameInfo["Additional Lens"] =
                        cartViewItem.sizeOptions?.addonItems?.get(0)?.additionalLens
                }
                frameInfo.add(savedFrameInfo)
            }
            // The same frameInfo list is put under two property names.
            put(cartViewState.cartItemViewStates?.size, "Total Items")
            put(totalAmount, "Amount")
            put(frameInfo, "Frame Info")
            put(frameInfo, "frameDetails")
            // deliverySelected null is passed as false.
            put(
                viewModel.getDeliveryType(viewModel.cart.shippingViewState.deliverySelected == true),
                "Delivery Type"
            )
        }
            .send()
    }

    /**
     * Hides the bottom navigation on every resume, but only when hosted by MainActivity.
     */
    override fun onResume() {
        super.onResume()
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once here and used both for the view state and to mark the matching option below.
        val selectedBankKey = args.bundleData?.bankKey
        // The layout receives the view model, its payment state and the cart view state as binding
        // variables.
        binding.apply {
            paymentMethod = this@PaymentMethodFragment.viewModel
            paymentPlan = this@PaymentMethodFragment.viewModel.paymentMethodViewState
            cardOptions = this@PaymentMethodFragment.viewModel.cart.cartViewState
            methodList.apply {
                // Adds the decoration only when none is present, so repeated setup on the same
                // RecyclerView does not stack spacing.
                if (this.itemDecorationCount == 0) {
                    addItemDecoration(ReviewItemDecoration())
                }
                // Each list gets its own adapter instance, and both adapters share the same view
                // model.
                adapter = PaymentMethodAdapter(this@PaymentMethodFragment.viewModel)
            }
            optionList.apply {
                if (this.itemDecorationCount == 0) {
                    addItemDecoration(ReviewItemDecoration())
                }
                adapter = PaymentMethodAdapter(this@PaymentMethodFragment.viewModel)
            }
        }
        // Handles results posted under "payment_method". Nothing happens unless the bundle has
        // "bank_key"; the "card" parcel is optional and may be null.
        setFragmentResultListener("payment_method") { _, bundle ->
            bundle.getString("bank_key")?.let {
                viewModel.onPaymentOptionSelected(
                    it,
                    bundle.getParcelable<DataItem>("card")
                )
            }
        }
        // Resets the selected key and the price on every view creation, copying them from the
        // navigation args and the cart.
        viewModel.apply {
            paymentMethodViewState.selectedPaymentBankKey = selectedBankKey
            paymentMethodViewState.finalPrice = cart.cartViewState.finalPrice
            // Local options are built only when the preference equals "indonesia". Otherwise only
            // insideIndonesia is cleared, and the option lists keep whatever they held.
            if (AppUtilsHolder.getStringPref(context, "shopping_country") == "indonesia") {
                paymentMethodViewState.insideIndonesia = true
                // A single pay-later option. Its description is a plain resource string, and it is
                // selected when the key matches its subtitle.
                paymentMethodViewState.payLaters =
                    ArrayList<PaymentOptionState>().apply {
                        this.add(
                            PaymentOptionState().apply {
                                imageDrawableViewState = ImageSource(R.drawable.kredivo)
                                this.titleViewState = StringResource(R.string.kredivo)
                                // This description is a plain string from resources, while the
                                // options below use descriptionViewState.
                                this.description =
                                    context.resources.getString(R.string.installment_with_round_bracket)
                                this.subtitle = "KREDIVO"
                                if (selectedBankKey == "KREDIVO") {
                                    this.selected = true
                                }
                            }
                        )
                    }

                // Six virtual-account options in a fixed order. All seven subtitles in both lists
                // differ, so at most one option ends up selected.
                paymentMethodViewState.virtualAccountTransfers =
                    ArrayList<PaymentOptionState>().apply {
                        this.add(
                            PaymentOptionState().apply {
                                imageDrawableViewState = ImageSource(R.drawable.bca)
                                this.titleViewState = StringResource(R.string.bank_bca)
                                this.subtitle = "BCA"
                                this.descriptionViewState = StringResource(R.string.virtual_account_with_round_bracket)
                                // The subtitle doubles as the key compared with selectedBankKey.
                                // On no match, selected keeps its default.
                                if (selectedBankKey == this.subtitle) this.selected = true
                            }
                        )
                        this.add(
                            PaymentOptionState().apply {
                                imageDrawableViewState = ImageSource(R.drawable.bni)
                                this.titleViewState = StringResource(R.string.bank_bni)
                                this.subtitle = "BNI"
                                this.descriptionViewState = StringResource(R.string.virtual_account_with_round_bracket)
                                if (selectedBankKey == this.subtitle) this.selected = true
                            }
                        )
                        this.add(
                            PaymentOptionState().apply {
                                imageDrawableViewState = ImageSource(R.drawable.bri)
                                this.titleViewState = StringResource(R.string.bank_bri)
                                this.subtitle = "BRI"
                                this.descriptionViewState = StringResource(R.string.virtual_account_with_round_bracket)
                                if (selectedBankKey == this.subtitle) this.selected = true
                            }
                        )
                        this.add(
                            PaymentOptionState().apply {
                                imageDrawableViewState = ImageSource(R.drawable.mandiri)
                                this.titleViewState = StringResource(R.string.bank_mandiri_and_other_banks)
                                this.subtitle = "MANDIRI"
                                this.descriptionViewState = StringResource(R.string.virtual_account_with_round_bracket)
                                if (selectedBankKey == this.subtitle) this.selected = true
                            }
                        )
                        this.add(
                            PaymentOptionState().apply {
                                imageDrawableViewState = ImageSource(R.drawable.permata)
                                this.titleViewState = StringResource(R.string.permata_bank)
                                this.subtitle = "PERMATA"
                                this.descriptionViewState = StringResource(R.string.virtual_account_with_round_bracket)
                                if (selectedBankKey == this.subtitle) this.selected = true
                            }
                        )
                        this.add(
                            PaymentOptionState().apply {
                                imageDrawableViewState = ImageSource(R.drawable.bsi)
                                this.titleViewState = StringResource(R.string.bank_bsi)
                                this.subtitle = "BSI"
                                this.descriptionViewState = StringResource(R.string.virtual_account_with_round_bracket)
                                if (selectedBankKey == this.subtitle) this.selected = true
                            }
                        )
                    }
            } else {
                // Outside Indonesia, only this flag changes.
                paymentMethodViewState.insideIndonesia = false
            }
        }
    }
}
