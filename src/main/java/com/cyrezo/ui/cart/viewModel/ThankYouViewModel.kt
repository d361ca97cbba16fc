package com.cyrezo.ui.cart.viewModel

import android.content.Context
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.map.search.BaseViewModel
import com.cyrezo.R
import com.cyrezo.ui.base.others.Cart
import com.cyrezo.ui.base.others.DownloadManager
import com.cyrezo.util.BundleData
import app.events.EventsManager
import java.nio.ByteBuffer
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.CartRepository
import org.chromium.net.CronetException
import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo
import app.cart.background.PaymentCountdownTimer

class ThankYouViewModel
@Inject
constructor(
        val context: Context,
        cartRepo: CartRepository,
        downloadManager: DownloadManager,
        private val analytics: EventsManager,
        private val cart: Cart
) : BaseViewModel(cartRepo, downloadManager), DefaultLifecycleObserver {
  // A buffered channel exposed through receiveAsFlow delivers each event to one collector only,
  // and events sent while nobody collects wait in the buffer.
  private val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
  val eventFlow = eventChannel.receiveAsFlow()

  var isStarted = false
  var countDownTimer: PaymentCountdownTimer? = null

  sealed class UiEvent {
    data class ShowToast(val msg: String) : UiEvent()
    data class ToggleLoader(val isToShow: Boolean) : UiEvent()
    data class NavigateTo(val navigateTo: String, val any: Any?) : UiEvent()
    object EmptyEvent : UiEvent()
  }

  // Sending happens in viewModelScope, so callers never suspend; events sent after the scope is
  // cancelled are dropped.
  fun onEvent(event: UiEvent) {
    viewModelScope.launch { eventChannel.send(event) }
  }

  fun openWhatsAppOrder() {
    androidx.constraintlayout.core.a_2.l(analytics, "Checkout - thank you page - chat expert - click")
    analytics
            .event("New Homepage - Chat with Experts")
            .addUserDetails()
            .send()
    val data =
            BundleData(
                    phoneNumber = "620000000000",
                    description = context.resources.getString(
                            R.string.whatsapp_order_thank_you_page_template,
                            cart.checkOutResponse?.checkOutData?.orderNo
                    ),
            )
    onEvent(UiEvent.NavigateTo("whatsapp", data))
  }

  override fun onDestroy(owner: LifecycleOwner) {
    super.onDestroy(owner)
    Log.d("Dana", "onDestroy: ")
    // Nulling the timer keeps a later onResume from restarting it.
    countDownTimer?.cancel()
    countDownTimer = null // Stop the timer when the owner is destroyed
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    // Runs only when a timer exists; it is cancelled and then started again.
    countDownTimer?.run {
      cancel()
      Log.d("Dana", "onResume: ")
      countDownTimer?.start()
    }
  }

  override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)
  }

  override fun onPause(owner: LifecycleOwner) {
    super.onPause(owner)
  }

  override fun onStart(owner: LifecycleOwner) {
    super.onStart(owner)
  }

  override fun onStop(owner: LifecycleOwner) {
    super.onStop(owner)
  }

  inner class PayPalRequestCallback(val url: String) : UrlRequest.Callback() {

    override fun onRedirectReceived(
      request: UrlRequest?,
      info: UrlResponseInfo?,
      newLocationUrl: String?
    ) {
      // Every redirect is followed, but url keeps the first request's address.
      request?.followRedirect()
    }

    override fun onResponseStarted(request: UrlRequest?, info: UrlResponseInfo?) {
      // Payment state is cleared before the outcome is decided, whatever the status code.
      cart.paymentMethodViewState.timer = null
      cart.paymentMethodViewState.bankLinkString = null
      cart.paymentMethodViewState.defaultBankName = ""
      when {
        // Any status other than 200 counts as failure, even for the success address.
        info?.httpStatusCode != 200 -> {
          onEvent(UiEvent.NavigateTo("thank_you_failure", null))
        }

        url.startsWith("https://api.store.example/api/v1/paypal/success") -> {
          onEvent(
            UiEvent.NavigateTo(
              "thank_you_success",
              BundleData(orderId = cart.checkOutResponse?.checkOutData?.orderNo)
            )
          )
        }

        else -> {
          onEvent(UiEvent.NavigateTo("thank_you_failure", null))
        }
      }
      // Sent last, so the loader is hidden after the navigation event is queued.
      onEvent(UiEvent.ToggleLoader(false))
    }

    override fun onReadCompleted(
      request: UrlRequest?,
      info: UrlResponseInfo?,
      buffer: ByteBuffer?
    ) {
    }

    override fun onSucceeded(request: UrlRequest?, info: UrlResponseInfo?) {}

    override fun onFailed(request: UrlRequest?, info: UrlResponseInfo?, e: CronetException?) {}
  }
}
