/*
 * Holds the voucher screen's state and talks to the voucher repository for the list, the search
 * and the detail page. getVoucherList fetches and caches the full list once. Typed search text
 * flows through SearchTextWatcher into doVoucherSearch, which swaps the displayed list for server
 * matches or back to the cache. processVouchers turns server items into view states and clears
 * their expired flag against the current cart and the expiry time. Results and errors reach the UI
 * only as VoucherEvent values on a single channel, and the two style helpers map compatibility and
 * applied flags to button drawables and text colours.
 */
package com.cyrezo.ui.cart.viewModel

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.NetworkResult
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.R
import com.cyrezo.ui.base.others.Cart
import com.cyrezo.ui.cart.network.VoucherDataItem
import com.cyrezo.util.BundleData
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.map.search.BaseViewModel
import model.ColorResource
import model.ImageSource
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import app.cart.model.VoucherListResponse
import app.cart.model.VoucherRepository
import app.cart.state.OfferItemState
import app.cart.state.VoucherItemState
import app.cart.state.VoucherListState
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject

/**
 * The cart is read on every list build, so its review and cart view states must be filled before
 * any list or search call.
 */
class VoucherViewModel @Inject constructor(
    override val context: Context,
    val voucherRepository: VoucherRepository,
    val cart: Cart
) :
    BaseViewModel(voucherRepository) {

    /**
     * Set only by a successful getVoucherList, already sorted with compatible vouchers first and
     * not yet filtered against the cart.
     */
    var vouchers: List<VoucherDataItem>? = null
    /**
     * Buffered, so events sent before the UI starts collecting wait in the queue; receiveAsFlow
     * hands each event to one collector only.
     */
    private val eventChannel = Channel<VoucherEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * voucherItems is the cached full list and voucherItemViewStates is what is shown; each is
     * assigned a fresh ArrayList copy, so the shown list can be replaced without touching the
     * cache.
     */
    val voucherListState = VoucherListState()
    val buttonState = OfferItemState()
    val textWatcher = SearchTextWatcher()
    /**
     * Written by SearchTextWatcher; an empty value means "show the cached list" and also allows
     * getVoucherList to fetch.
     */
    var voucherCode = ""
    val hasVouchers = MutableLiveData<Boolean>()
    /**
     * Only the latest search may finish, so each new search cancels the one held here.
     */
    private var searchJob: Job? = null

    fun doVoucherSearch(withDelay: Boolean?) {
        val viewState = cart.reviewOrderViewState
        val branchId = viewState.voucher
        // Cancelling first makes typing act as a debounce: a search still waiting in its delay is
        // dropped and only the last keystroke's request runs.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {

            // Cleared text needs no request; the cached full list is shown again at once.
            if (voucherCode.isEmpty()) {
                voucherListState.voucherSearching = false
                voucherListState.voucherItemViewStates = ArrayList(voucherListState.voucherItems)
                return@launch
            }

            // A null withDelay acts like false and searches straight away.
            if (withDelay == true)
                delay(2000)

            voucherListState.voucherSearching = true
            when (val response =
                voucherRepository.searchVouchers(voucherCode)) {

                is NetworkResult.Success -> {
                    // A success with null data shows an empty list rather than keeping the old
                    // results.
                    voucherListState.voucherItemViewStates = response.value.data?.let { items ->
                        processVouchers(items, branchId)
                    } ?: arrayListOf()
                    voucherListState.voucherSearching = false
                    onEvent(VoucherEvent.ToggleLoader(false))
                }

                is NetworkResult.Failure -> {
                    voucherListState.voucherSearching = false
                    response.errorBody?.charStream()?.let {
                        val error = it.readText()
                        // An error body that is not valid JSON gives null here, so the user gets
                        // the generic message.
                        val exception = try {
                            Gson().fromJson<VoucherListResponse>(error, VoucherErrorTypeToken().type)
                        } catch (ex: JsonParseException) {
                            ex.printStackTrace()
                            null
                        }
                        val errMessage = exception?.message ?: "Something went wrong"
                        onEvent(VoucherEvent.ShowToast(errMessage))
                    }
                }

                else -> {
                    voucherListState.voucherSearching = false
                    onEvent(VoucherEvent.ShowToast("Something went wrong"))
                }
            }
        }

    }

    /**
     * Sends the dismiss event through the same channel as every other event, so it arrives after
     * any event queued before it.
     */
    fun handleCommand(cmd: VoucherEvent.DismissEvent) {
        viewModelScope.launch {
            eventChannel.send(cmd)
        }
    }

    /**
     * Fetches only when nothing is cached and no search is active; after one success later calls
     * do nothing, while a failure leaves the cache empty so the next call tries again.
     */
    fun getVoucherList() {
        val viewState = cart.reviewOrderViewState
        val branchId = viewState.voucher

        if (voucherListState.voucherItems.isEmpty() && voucherCode.isEmpty()) {
            onEvent(VoucherEvent.ToggleLoader(true))
            viewModelScope.launch {
                when (val voucherResponse =
                    voucherRepository.getVouchers()) {

                    is NetworkResult.Success -> {
                        // The comparator puts compatible vouchers first; sortedWith is stable, so
                        // within each group the server's order stays.
                        vouchers = voucherResponse.value.data?.sortedWith(VoucherComparator())
                        val list = processVouchers(vouchers, branchId)
                        voucherListState.voucherItemViewStates = ArrayList(list)
                        // The same built states fill both the shown list and the cache, so they
                        // begin identical.
                        voucherListState.voucherItems = ArrayList(list)
                        // viewModelScope runs on the main thread, which is where assigning value
                        // is allowed.
                        hasVouchers.value = list.size > 0
                        onEvent(VoucherEvent.ToggleLoader(false))
                    }

                    is NetworkResult.Failure -> {
                        hasVouchers.value = false
                        voucherResponse.errorBody?.charStream()?.let {
                            val error = it.readText()
                            val errModel = try {
                                Gson().fromJson<VoucherListResponse>(error, VoucherListErrorTypeToken().type)
                            } catch (ex: JsonParseException) {
                                ex.printStackTrace()
                                null
                            }
                            val errMessage = errModel?.message ?: "Something went wrong"
                            onEvent(VoucherEvent.ShowToast(errMessage))
                        }
                        onEvent(VoucherEvent.ToggleLoader(false))
                    }

                    else -> {
                        onEvent(VoucherEvent.ToggleLoader(false))
                        onEvent(VoucherEvent.ShowToast("Something went wrong"))
                    }
                }
            }
        }
    }

    /**
     * A null list gives an empty result. Each item starts from bindState, then clears expired when
     * the cart qualifies and the date is valid, as in the rule below.
     */
    private fun processVouchers(
        vouchers: List<VoucherDataItem>?,
        branchId: String?
    ): ArrayList<VoucherItemState> {
        val list = arrayListOf<VoucherItemState>()
        vouchers?.let {
            val cartViewState = cart.cartViewState
            for (voucherItem in it) {
                val itemViewState = voucherItem.bindState(branchId)
                // The expiry is read as UTC; a missing expireAt or one that fails to parse counts
                // as still valid, so only a readable past time marks a voucher out of date.
                val isValidDate = try {
                    val expireDate =
                        itemViewState.voucherItem?.expireAt?.let {
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                                .apply { timeZone = TimeZone.getTimeZone("GMT") }
                                .parse(it)
                        }
                    expireDate?.after(Date()) ?: true
                } catch (e: Exception) {
                    e.printStackTrace()
                    true
                }
                // The price must be strictly above the minimum, so 100 with a minimum of 100
                // fails. The item count must fall within min and max inclusive. A null or 0 max
                // (the server's "no limit") sets no upper limit. When any check fails, expired keeps the
                // value bindState gave it.
                if (cartViewState.finalPrice > (itemViewState.voucherItem?.minimumCartAmount
                        ?: 0) && (cartViewState.cartItemViewStates?.size ?: 0) >= (itemViewState.voucherItem?.minCartCount ?: 0)
                    && (itemViewState.voucherItem?.maxCartSize?.takeIf { it > 0 }?.let { (cartViewState.cartItemViewStates?.size ?: 0) <= it } ?: true) && isValidDate
                ) itemViewState.expired = false
                // Every item is kept, passing or not; the checks only decide the expired flag.
                list.add(itemViewState)
            }
        }
        return list
    }

    fun sendEvent(event: VoucherEvent) = onEvent(event)

    /**
     * Applies the voucher shown on the detail page to the order ("use now").
     */
    fun useVoucherNow(voucherCode: String, itemState: OfferItemState) {
        viewModelScope.launch { VoucherUseNowSuspendLambda(this@VoucherViewModel, voucherCode, itemState)() }
    }

    /**
     * Applies the voucher of a list card to the order; the card shows the result.
     */
    fun applyVoucher(voucherCode: String, itemState: VoucherItemState) {
        viewModelScope.launch { VoucherApplySuspendLambda(this@VoucherViewModel, voucherCode, itemState)() }
    }

    /**
     * Launching keeps callers from suspending when the buffer is full.
     */
    fun onEvent(event: VoucherEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    sealed class VoucherEvent {
        data class ToggleLoader(val isToShow: Boolean) : VoucherEvent()
        data class ShowToast(val msg: String) : VoucherEvent()
        data class NavigateTo(val navigateTo: String, val any: Any?) : VoucherEvent() {
            /**
             * Shortcut for the detail page route with the bundle as payload.
             */
            constructor(extra: BundleData) : this("voucher_detail", extra)
        }

        object ClearEvent : VoucherEvent()
        object DismissEvent : VoucherEvent()
    }

    /**
     * Each text change stores the new code and starts a delayed search, which cancels the previous
     * one.
     */
    inner class SearchTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            voucherCode = s?.toString() ?: ""
            doVoucherSearch(true)
        }

        override fun afterTextChanged(edt: Editable?) {
        }

    }

    /**
     * Loads the voucher voucherCode for the detail page; appliedCode is the code already applied
     * to the order, which decides how the button is drawn.
     */
    suspend fun getVoucherItem(voucherCode: String, appliedCode: String?) {
        VoucherDetailCoroutine(this, voucherCode, appliedCode.orEmpty()).run()
    }

    /**
     * Only compatible == false takes the muted styles; null or true both get the outlined accent
     * style. Within the muted case an error message picks bg_button3 over bg_button2, and
     * appliedInOrder == false gives hint text while null or true gives white.
     */
    fun updateButtonStyle() {
        if (buttonState.compatible == false) {
            buttonState.buttonDrawable = if (buttonState.errorMsg != null)
                ImageSource(R.drawable.bg_button3)
            else ImageSource(R.drawable.bg_button2)

            if (buttonState.appliedInOrder == false)
                buttonState.textButtonColor = ColorResource(R.color.text_color_hint)
            else
                buttonState.textButtonColor = ColorResource(R.color.white)
        } else {
            buttonState.buttonDrawable = ImageSource(R.drawable.bg_button8_line_b5564c)
            buttonState.textButtonColor = ColorResource(R.color.colorb5564c)
        }
    }

    companion object{
        /**
         * Same mapping as updateButtonStyle, but for a list card's state; being in the companion,
         * it needs no view model instance.
         */
        fun updateItemStyle(itemState: VoucherItemState) {
            if (itemState.compatible == false) {
                itemState.buttonDrawable = if (itemState.errorMsg != null)
                    ImageSource(R.drawable.bg_button3)
                else ImageSource(R.drawable.bg_button2)

                if (itemState.appliedInOrder == false)
                    itemState.textButtonColor = ColorResource(R.color.text_color_hint)
                else
                    itemState.textButtonColor = ColorResource(R.color.white)
            } else {
                itemState.buttonDrawable = ImageSource(R.drawable.bg_button8_line_b5564c)
                itemState.textButtonColor = ColorResource(R.color.colorb5564c)
            }
        }
    }

    private class VoucherErrorTypeToken : TypeToken<VoucherListResponse>()
    private class VoucherListErrorTypeToken : TypeToken<VoucherListResponse>()
    private class VoucherComparator : Comparator<VoucherDataItem> {
        /**
         * compareValues orders false before true, and the arguments are swapped, so an item with
         * isNotCompatible == false sorts ahead. A null isNotCompatible counts the same as true.
         * Example: v1 compatible, v2 not gives compareValues(false, true), which is negative, so
         * v1 comes first.
         */
        override fun compare(v1: VoucherDataItem, v2: VoucherDataItem): Int {
            return compareValues(
                v2.isNotCompatible == false,
                v1.isNotCompatible == false
            )
        }
    }

}
