/*
 * Fetches referral credits and stores them, converted with toInt(), as referralAmount on the
 * review order view state. showReferralAmount is only set to true here, and only when credits are
 * above zero. Zero or negative credits leave the flag as it was. Null data, null credits and
 * failed calls change nothing.
 */
package app.cart.background

import app.cart.model.ReferralCreditsFetcher
import app.network.NetworkResult
import com.cyrezo.ui.cart.viewModel.ReviewOrderViewModel

class ReferralCreditsCoroutine(private val viewModel: ReviewOrderViewModel) {
    suspend operator fun invoke() {
        when (val apiResult = viewModel.repository.safeApiCall(
                coroutine = ReferralCreditsFetcher(
                cartRepository = viewModel.repository)
        )) {
            is NetworkResult.Success2 -> {
                val response = apiResult.data
                response.data?.let { data ->

                    data.credits?.let {

                        val credits = it.toInt()
                        viewModel.reviewOrderViewState.referralAmount = credits

                        if(credits>0){
                            viewModel.reviewOrderViewState.showReferralAmount = true
                        }


                    }
                }

            }
            else -> {

            }
        }

    }

}
