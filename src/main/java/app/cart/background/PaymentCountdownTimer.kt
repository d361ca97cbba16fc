/*
 * Counts down once a second from remaining's value, read only at construction, and writes each
 * tick into the cart's payment view state as zero-padded hours : minutes : seconds.
 */
package app.cart.background

import android.os.CountDownTimer
import com.cyrezo.ui.cart.viewModel.ThankYouViewModel
import kotlin.jvm.internal.Ref

class PaymentCountdownTimer(remaining: Ref.LongRef, private val viewModel: ThankYouViewModel): CountDownTimer(remaining.element,
    1000L) {
    override fun onTick(millisUntilFinished: Long) {
        // Hours wrap at 24, so 90,061,000 ms shows as 01 : 01 : 01.
        val hours = millisUntilFinished / (1000 * 60 * 60) % 24
        val minutes = millisUntilFinished / (60 * 1000) % 60
        val seconds = (millisUntilFinished / 1000) % 60
        viewModel.cart.paymentMethodViewState.timer =
            "${(if (hours < 10) "0" + hours else hours)} : ${(if (minutes < 10) "0" + minutes else minutes)} : ${if (seconds < 10) "0" + seconds else seconds}"
    }

    override fun onFinish() {
    }
}
