/*
 * Drives the result page after checkout: it formats the order date, counts down to a virtual
 * account's expiry, starts the pay-later or PayPal approval flow and fetches invoices. Every
 * outcome goes to the page as a UiEvent through a buffered channel that the page collects as
 * eventFlow. The lifecycle callbacks only act on a countdown timer that init has created. For a
 * PayPal link, a Cronet request's callback turns the first response into a success or failure
 * destination. It then cancels the request, so that the engine and executor are shut down.
 */
package com.cyrezo.ui.cart.viewModel

import app.network.RetrofitFactory
import android.content.Context
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.map.search.BaseViewModel
import app.map.search.DownloadOrderInvoiceLambda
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
import app.cart.model.CartRepository
import java.util.concurrent.Executors
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.delay
import org.chromium.net.CronetEngine
import org.chromium.net.CronetException
import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo
import app.cart.background.PaymentCountdownTimer
import app.events.AppUtilsHolder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref

class ThankYouViewModel
@Inject
constructor(
        override val context: Context,
        cartRepo: CartRepository,
        downloadManager: DownloadManager,
        private val analytics: EventsManager,
        val cart: Cart
) : BaseViewModel(cartRepo, downloadManager), DefaultLifecycleObserver {
  // Buffered, so the coroutine in onEvent rarely suspends while the page is not collecting;
  // receiveAsFlow hands each event to only one collector.
  private val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
  val eventFlow = eventChannel.receiveAsFlow()

  // Set when a pay-later or PayPal flow is launched, so a repeated init call does not start the
  // approval flow again.
  var isStarted = false
  var countDownTimer: PaymentCountdownTimer? = null

  // Messages from the view model to the page; NavigateTo carries a route key such as "whatsapp" or
  // "thank_you_failure" and an optional payload.
  sealed class UiEvent {
    data class ShowToast(val message: String) : UiEvent()
    data class ToggleLoader(val isToShow: Boolean) : UiEvent()
    data class NavigateTo(val destination: String, val payload: Any?) : UiEvent()
    object EmptyEvent : UiEvent()
  }

  // Sends from a coroutine, so callers on any thread, including the Cronet executor thread, never
  // block on the channel.
  fun onEvent(event: UiEvent) {
    viewModelScope.launch { eventChannel.send(event) }
  }

  /**
   * The cart with the responses of the payment just made, read by the result page.
   */
  val paymentState: Cart
    get() = cart

  /**
   * Prepares the result page for the payment just made. The order date is shown; a virtual
   * account payment counts down to its expiry; a pay-later or PayPal payment opens the provider's
   * approval page in the web view, once per page.
   */
  fun init() {
    val viewState = cart.paymentMethodViewState
    viewState.createdAt?.let {
      // The server stamp is UTC with milliseconds; the page shows day, short month, year and
      // 24-hour time.
      viewState.displayDate = AppUtilsHolder.utils.convertDate(it, SERVER_DATE_FORMAT, "dd MMM yyyy, HH:mm")
    }
    when {
      viewState.virtualAccount == true -> {
        // The expiry of the virtual account is kept in defaultBankCode when the account is made.
        val expiry = try {
          // GMT is used because the 'Z' in the pattern is a literal, not a zone; an unparseable
          // string gives null, and no timer is made.
          SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("GMT") }
            .parse(viewState.defaultBankCode)
        } catch (e: ParseException) {
          e.printStackTrace()
          null
        }
        // At most one timer per view model. The remaining time is clamped at zero: an expiry ten
        // minutes ahead gives 600000 ms, and a past expiry gives 0 instead of a negative count.
        if (expiry != null && countDownTimer == null) {
          val remaining = Ref.LongRef()
          remaining.element = (expiry.time - System.currentTimeMillis()).coerceAtLeast(0L)
          countDownTimer = PaymentCountdownTimer(remaining, this)
          countDownTimer?.start()
        }
      }
      isStarted -> {}
      viewState.payLater == true -> {
        isStarted = true
        viewModelScope.launch { ThankYouPrimaryUrlCoroutine(this@ThankYouViewModel).run() }
      }
      viewState.paypal == true -> {
        isStarted = true
        viewModelScope.launch { ThankYouSecondaryUrlCoroutine(this@ThankYouViewModel).run() }
      }
    }
  }

  /**
   * Fetches the invoice links of the order and hands them to the download manager.
   */
  fun downloadInvoice(orderNo: String) {
    // Launched in viewModelScope, so the fetch is dropped if the view model is cleared.
    viewModelScope.launch {
      DownloadOrderInvoiceLambda(this@ThankYouViewModel, orderNo, ThankYouDownloadListener(this@ThankYouViewModel))()
    }
  }

  fun openWhatsAppOrder() {
    // Two analytics events are sent; only the second adds user details.
    analytics.newNamedEvent("Checkout - thank you page - chat expert - click").send()
    analytics
            .newNamedEvent("New Homepage - Chat with Experts")
            .apply { addUserDetails() }
            .send()
    val data =
            BundleData(
                    phoneNo = "620000000000",
                    message = context.resources.getString(
                            R.string.whatsapp_order_thank_you_page_template,
                            cart.checkOutResponse?.checkOutData?.orderNo
                    ),
            )
    // The message template is filled with the order number, which is null if there is no checkout
    // response.
    onEvent(UiEvent.NavigateTo("whatsapp", data))
  }

  override fun onDestroy(owner: LifecycleOwner) {
    super.onDestroy(owner)
    Log.d("Dana", "onDestroy: ")
    // Clearing the field lets a later init build a fresh timer.
    countDownTimer?.cancel()
    countDownTimer = null // Stop the timer when the owner is destroyed
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    // Cancels before starting again; for payments without a virtual account there is no timer, and
    // nothing happens.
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

  fun hitPaypalLink(url: String) {
      viewModelScope.launch {
          delay(500L)
          // Each call builds its own engine and a single-thread executor; the callback keeps both
          // so release can shut them down when the request ends.
          val cronetEngine = CronetEngine.Builder(context).build()
          val cronetCallback = url.let { PayPalRequestCallback(it) }

          // Create an executor to handle asynchronous task submissions
          // to be used for network operations
          val executor = Executors.newSingleThreadExecutor()
          cronetCallback.engine = cronetEngine
          cronetCallback.executor = executor
          // The loader is shown before the request; both callback paths that navigate also hide
          // it.
          onEvent(UiEvent.ToggleLoader(true))
          // Create a UrlRequest(to be called asynchronously) call by using the Callback and Executor
          val cronetRequest = cronetEngine.newUrlRequestBuilder(
              url,
              cronetCallback,
              executor
          ).build()

          // Start the asynchronous Cronet request; results arrive through the UrlCallback
          cronetRequest.start()
      }
  }

  inner class PayPalRequestCallback(val url: String) : UrlRequest.Callback() {
    var engine: CronetEngine? = null
    var executor: ExecutorService? = null

    private fun release() {
      executor?.shutdown()
      engine?.shutdown()
    }

    override fun onRedirectReceived(
      request: UrlRequest?,
      info: UrlResponseInfo?,
      newLocationUrl: String?
    ) {
      // Redirects are followed, so onResponseStarted sees only the final response.
      request?.followRedirect()
    }

    /**
     * The outcome comes from the status and the requested url, not the redirect target. A non-200
     * status fails. A 200 on a url under the base URL's PayPal success path succeeds with the
     * order number. Any other 200, such as one on a cancel path, fails.
     */
    override fun onResponseStarted(request: UrlRequest?, info: UrlResponseInfo?) {
      cart.paymentMethodViewState.timer = null
      cart.paymentMethodViewState.bankLinkString = null
      cart.paymentMethodViewState.defaultBankName = ""
      when {
        info?.httpStatusCode != 200 -> {
          onEvent(UiEvent.NavigateTo("thank_you_failure", null))
        }

        url.startsWith(RetrofitFactory.baseUrl(context) + "api/v1/paypal/success") -> {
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
      onEvent(UiEvent.ToggleLoader(false))
      // The body is never read; cancelling ends the request, and onCanceled then releases the
      // engine and executor.
      request?.cancel()
    }

    /**
     * Never reached, since no read is requested.
     */
    override fun onReadCompleted(
      request: UrlRequest?,
      info: UrlResponseInfo?,
      buffer: ByteBuffer?
    ) {
    }

    override fun onSucceeded(request: UrlRequest?, info: UrlResponseInfo?) {
      release()
    }

    override fun onFailed(request: UrlRequest?, info: UrlResponseInfo?, e: CronetException?) {
      // A network error sends the page to failure and hides the loader.
      onEvent(UiEvent.NavigateTo("thank_you_failure", null))
      onEvent(UiEvent.ToggleLoader(false))
      release()
    }

    override fun onCanceled(request: UrlRequest?, info: UrlResponseInfo?) {
      release()
    }
  }

  companion object {
    /**
     * Shared by both date conversions in init.
     */
    const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
  }
}
