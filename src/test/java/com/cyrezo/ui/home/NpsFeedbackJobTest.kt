/*
 * Signs in a user with a delivered order and has the home view model ask for pending feedback. It
 * then builds the feedback sheet's layout by hand on the activity-scoped ReviewNpsViewModel and
 * submits a rating with a comment. Events from both view models are gathered by collect into lists
 * that the test polls with waitFor. Finally the server is asked again, to confirm the answer was
 * stored.
 */
package com.cyrezo.ui.home

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.adapters.ReviewNpsAdapter
import app.databinding.ReviewNpsBinding3
import app.databinding.ReviewNpsBindingImpl
import app.events.AppUtils
import app.network.NetworkResult
import com.cyrezo.R
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.SignedInShop.waitFor
import com.cyrezo.ui.home.models.response.NpsData
import com.cyrezo.ui.home.viewModel.HomeViewModel
import com.cyrezo.ui.home.viewModel.ReviewNpsViewModel
import com.cyrezo.ui.home.viewModel.ReviewNpsViewModel.ReviewNpsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Rating a delivered order from the feedback sheet the home screen opens for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class NpsFeedbackJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    /**
     * The coroutine runs when the main dispatcher gets to it, so the list may be empty on return
     * and fills as items are emitted.
     */
    private fun <T> collect(flow: Flow<T>): MutableList<T> {
        val events = mutableListOf<T>()
        CoroutineScope(Dispatchers.Main).launch { flow.collect { events += it } }
        return events
    }

    @Test
    fun theHomeAsksAboutADeliveredOrderAndTheAnswerIsKept() {
        val activity = SignedInShop.signIn("81200042")
        // Places a delivered order for the given item and returns its order number, which the
        // feedback request must name.
        val orderNo = SignedInShop.deliveredOrder(activity, "ARLO-BLK-N")
        // The user id is the "id" preference the sign-in stored; !! fails the test if it is
        // missing.
        val userId = AppUtils.getStringPref(activity, "id")!!

        // The activity-scoped provider returns the same HomeViewModel instance on every lookup
        // from this activity.
        val home = ViewModelProvider(activity)[HomeViewModel::class.java]
        val homeEvents = collect(home.eventFlow)
        home.getReviewNpsByUserId(userId)
        waitFor { homeEvents.any { it is HomeViewModel.UiEvent.NavigateTo && it.navigateTo == "review_nps" } }
        // The NavigateTo event's payload is the NpsData for the order to rate.
        val asked = homeEvents.filterIsInstance<HomeViewModel.UiEvent.NavigateTo>().first { it.navigateTo == "review_nps" }.any as NpsData
        assertEquals(orderNo, asked.orderNo)

        val sheet = ViewModelProvider(activity)[ReviewNpsViewModel::class.java]
        val sheetEvents = collect(sheet.eventFlow)
        // The sheet is given the order the home screen asked about before its layout is bound.
        sheet.npsData = asked
        // Inflated with no parent. viewModel, state and the adapter are all set before
        // executePendingBindings, so the first bind sees them.
        val form = DataBindingUtil.inflate<ReviewNpsBinding3>(activity.layoutInflater, R.layout.fragment_order_review_nps, null, false) as ReviewNpsBindingImpl
        form.viewModel = sheet
        form.state = sheet.ratingState
        form.optionsList.adapter = ReviewNpsAdapter(sheet)
        form.executePendingBindings()
        // Submit sits in the part that shows once a star is chosen (it showed and sent rating 0).
        assertTrue(generateSequence(form.button.parent) { it.parent }.any { it === form.container })
        assertEquals(View.GONE, form.container.visibility)
        // Tapping the second star sets the rating to 2 and must reveal the container.
        form.ratingIcon2.performClick()
        form.executePendingBindings()
        assertEquals(View.VISIBLE, form.container.visibility)
        assertEquals(2, sheet.rating)
        // Calls the watcher directly with the comment and its length, 9, as typing it would.
        sheet.textWatcher.onTextChanged("Fits well", 0, 0, 9)
        form.button.performClick()
        // ResetEvent is waited for as the sign that submission finished.
        waitFor { sheetEvents.any { it is ReviewNpsEvent.ResetEvent } }

        assertTrue(sheet.submitted)
        assertTrue(sheetEvents.any { it is ReviewNpsEvent.ShowToast && it.msg == "Thank you for your feedback" })
        // Asked again, the server reports the order's feedback as given.
        val again = runBlocking { home.repository.getReviewNpsByUserId(userId) }
        assertTrue(again is NetworkResult.Success && again.value.data?.feedbackSubmitted == true)
    }
}
