/*
 * Loads every order awaiting a review. For each one delivered at least seven days ago, it records
 * the customer id as the last reminder and asks the UI to show the add-rating popup. Orders are
 * handled newest delivery first, and the loop does not stop after a match, so several popup events
 * can be sent in one call. Failures and other results do nothing.
 */
package com.cyrezo.ui.home.viewModel

import app.events.AppUtils
import app.network.NetworkResult
import com.cyrezo.ui.home.viewModel.HomeViewModel.UiEvent
import com.cyrezo.util.BundleData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

internal suspend fun HomeViewModel.getWaitingReview(customerId: String) {
    when (val waitingReviewResponse = dataSource.getOrderReviewPendingAll()) {
        is NetworkResult.Success2 -> {
            waitingReviewResponse.value.data?.let { data ->
                val sortedWaitingReviewList = data.filterNotNull().sortedWith { order1, order2 -> compareValues(order2.actualDeliveryDate, order1.actualDeliveryDate)   }
                if(sortedWaitingReviewList.isNotEmpty()) {
                    // delivered at least 7 days ago check
                    sortedWaitingReviewList.forEach {
                        val orderItemId = it.orderItemId
                        val lastDate = it.actualDeliveryDate
                        val orderItem = it.toViewModel()
                        if (lastDate != null) {
                            val lastDateMillis = AppUtils.parseGmtDate(lastDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                            val c = Calendar.getInstance()
                            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                            var currentDateMillis: Date? = null
                            try {
                                // Formatting now and parsing it back with the same pattern and
                                // zone gives the current time. A parse error leaves it null, and
                                // the order is skipped.
                                currentDateMillis = simpleDateFormat.parse(simpleDateFormat.format(c.time))
                            } catch (exception: Exception) {
                                // do nothing
                            }

                            if (lastDateMillis != null && currentDateMillis != null) {
                                val diff = currentDateMillis.time - lastDateMillis.time
                                // convert truncates toward zero: 7 days 1 hour gives 7 and
                                // qualifies, 6 days 23 hours gives 6, and a future delivery date
                                // gives a negative count.
                                if (TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) >= 7) {
                                    // This is written before the event and rewritten with the same
                                    // value for each qualifying order.
                                    AppUtils.setStringPref(context, "last_reminder_review", customerId)

                                    //send event to show add rating popup
                                    sendEvent(
                                        UiEvent.OnAddRatingReview(
                                            BundleData().apply {
                                                this.orderItemId = orderItemId
                                                this.frameName = orderItem.frameName
                                                this.frameDescription = orderItem.frameLens
                                                this.frameImageUrl = orderItem.frameImage
                                                this.framePurchasedDate = orderItem.deliveryDate
                                                this.frameCode = orderItem.skuCode
                                                this.isToSubmitReview = true
                                            }
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        is NetworkResult.Failure -> {
        }

        else -> {
            // do nothing
        }
    }
}
