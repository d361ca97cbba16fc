/*
 * Each test signs in its own number, sets up a delivered order for one frame, and drives the
 * review flows through view models taken from the activity or through review tab fragments added
 * without a container. Loads and uploads are asynchronous, so every step is followed by waitFor on
 * the resulting state. The sheet's answers reach the tabs as fragment results on a tab's child
 * fragment manager, keyed "submit_rating_review_from_rating_and_review" or
 * "delete_rating_review_from_rating_and_review" and carrying a BundleData under "bundle". A sent
 * review is announced on the activity's manager under "refresh_myreview". The last test moves
 * through the main screen's navigation graph and reads the texts on screen.
 */
package com.cyrezo.ui.profile

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.cyrezo.R
import com.cyrezo.ui.profile.fragment.myreviews.MyReviewsFragment
import app.myreviews.MyReviewsTabFragment
import app.myreviews.WaitingReviewsTabFragment
import app.model.pdp.UploadStatus
import app.model.prescription.RatingReviewItemViewModel
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.SignedInShop.screen
import com.cyrezo.SignedInShop.settle
import com.cyrezo.SignedInShop.textsShown
import com.cyrezo.SignedInShop.waitFor
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel
import com.cyrezo.ui.profile.viewModel.MyReviewViewModel
import com.cyrezo.util.BundleData
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Reviewing a delivered frame: it waits in "My reviews", the review written in the add-review sheet
 * is sent, and it then shows among the written reviews. A review written while the user is away
 * from "My reviews" shows there when the user comes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class ReviewsJobTest {

    /**
     * Same per-class server start and stop as the other screen tests.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    /**
     * Reads the current list, whether waiting or written reviews, treating a null list as empty;
     * any item that is not a RatingReviewItemViewModel would make the cast throw.
     */
    private fun items(viewModel: MyReviewViewModel) =
        viewModel.state.ratingAndReviewItemViewStates.orEmpty().map { it as RatingReviewItemViewModel }

    @Test
    fun aDeliveredFrameWaitsForItsReviewThenShowsItWritten() {
        val activity = SignedInShop.signIn("81200041")
        SignedInShop.deliveredOrder(activity, "ARLO-BLK-N")

        // ViewModelProvider on the activity returns the same instance for each call with this
        // class, so this view model's state persists across the whole test.
        val myReviews = ViewModelProvider(activity)[MyReviewViewModel::class.java]
        myReviews.loadWaitingReviews()
        waitFor { items(myReviews).isNotEmpty() }
        // single() also fails if the delivered order produced more than one waiting review.
        val waiting = items(myReviews).single()
        assertEquals("ARLO-BLK-N", waiting.skuCode)
        assertEquals(true, waiting.canRate)

        // What the product page does with the review the sheet hands back.
        val product = ViewModelProvider(activity)[ProductDetailViewModel::class.java]
        // orderItemId links the review to the waiting order item, which is what later removes it
        // from the waiting list.
        product.submitReview(BundleData(frameCode = waiting.skuCode, review = "Light and sturdy", type = "frame",
            rating = 4, arrayStrings = arrayListOf(), orderItemId = waiting.orderItemId))
        waitFor { product.reviewState.uploadStatus == UploadStatus.UPLOADED }
        assertEquals(UploadStatus.UPLOADED, product.reviewState.uploadStatus)

        // Written and waiting reviews share ratingAndReviewItemViewStates, so the wait is for the
        // review text rather than a non-empty list, which the waiting item would already satisfy.
        myReviews.loadReviews()
        waitFor { items(myReviews).any { it.review == "Light and sturdy" } }
        val written = items(myReviews).single()
        assertEquals("Light and sturdy", written.review)
        assertEquals(4, written.rating)
        assertEquals(false, written.canRate)

        // Reloading the waiting list shows the reviewed item is no longer waiting.
        myReviews.loadWaitingReviews()
        waitFor { items(myReviews).isEmpty() }
        assertTrue(items(myReviews).isEmpty())
    }

    @Test
    fun aReviewTheSheetHandsBackOnMyReviewsIsSent() {
        val activity = SignedInShop.signIn("81200042")
        SignedInShop.deliveredOrder(activity, "ARLO-BLK-N")
        val waitingReviews = ViewModelProvider(activity)[MyReviewViewModel::class.java]
        waitingReviews.loadWaitingReviews()
        waitFor { items(waitingReviews).isNotEmpty() }
        val waiting = items(waitingReviews).single()

        // The "My reviews" tab, and the add-review sheet it shows handing the written review back to it.
        val tab = MyReviewsTabFragment()
        // commitNow runs the transaction at once, so the tab and its child fragment manager exist
        // before a result is set on it.
        activity.supportFragmentManager.beginTransaction().add(tab, "MyReviewsTabFragment").commitNow()
        // The result goes to whatever listener the tab holds for this key on its child manager, as
        // the add-review sheet's answer would.
        tab.childFragmentManager.setFragmentResult("submit_rating_review_from_rating_and_review", bundleOf("bundle" to
            BundleData(frameCode = waiting.skuCode, review = "Sharp and comfortable", type = "frame", rating = 5,
                arrayStrings = arrayListOf(), orderItemId = waiting.orderItemId)))
        // The tab's own view model is read, so the wait succeeds only if the tab both sent the
        // review and reloaded its list.
        waitFor { items(tab.viewModel).any { it.review == "Sharp and comfortable" } }
        assertEquals(5, items(tab.viewModel).single().rating)
    }

    @Test
    fun theWaitingTabSendsTheReviewItsSheetHandsBack() {
        val activity = SignedInShop.signIn("81200043")
        SignedInShop.deliveredOrder(activity, "ARLO-BLK-N")
        var refreshed = false
        // Registered with the activity as lifecycle owner, the listener flips the flag when any
        // result under "refresh_myreview" is set on the activity's manager.
        activity.supportFragmentManager.setFragmentResultListener("refresh_myreview", activity) { _, _ -> refreshed = true }
        val tab = WaitingReviewsTabFragment()
        activity.supportFragmentManager.beginTransaction().add(tab, "WaitingReviewsTabFragment").commitNow()
        // No load call is made here; the wait relies on the waiting tab loading its list once
        // added.
        waitFor { items(tab.viewModel).isNotEmpty() }
        val waiting = items(tab.viewModel).single()

        tab.childFragmentManager.setFragmentResult("submit_rating_review_from_rating_and_review", bundleOf("bundle" to
            BundleData(frameCode = waiting.skuCode, review = "Clear and light", type = "frame", rating = 5,
                arrayStrings = arrayListOf(), orderItemId = waiting.orderItemId)))
        // Once sent, the tabs are told to reload, and the review is among the written ones.
        waitFor { refreshed }
        // The activity-scoped view model is a separate instance from the tab's, so it loads the
        // written reviews on its own.
        val written = ViewModelProvider(activity)[MyReviewViewModel::class.java]
        written.loadReviews()
        waitFor { items(written).isNotEmpty() }
        assertEquals("Clear and light", items(written).single().review)
    }

    @Test
    fun aDeleteTheSheetHandsBackOnMyReviewsReachesTheServer() {
        val activity = SignedInShop.signIn("81200044")
        SignedInShop.deliveredOrder(activity, "ARLO-BLK-N")
        val reviews = ViewModelProvider(activity)[MyReviewViewModel::class.java]
        reviews.loadWaitingReviews()
        waitFor { items(reviews).isNotEmpty() }
        val product = ViewModelProvider(activity)[ProductDetailViewModel::class.java]
        // A review is sent first so that a written review exists for the delete to act on.
        product.submitReview(BundleData(frameCode = items(reviews).single().skuCode, review = "Too wide", type = "frame",
            rating = 2, arrayStrings = arrayListOf(), orderItemId = items(reviews).single().orderItemId))
        waitFor { product.reviewState.uploadStatus == UploadStatus.UPLOADED }

        val tab = MyReviewsTabFragment()
        activity.supportFragmentManager.beginTransaction().add(tab, "MyReviewsTabFragment").commitNow()
        waitFor { items(tab.viewModel).isNotEmpty() }
        tab.childFragmentManager.setFragmentResult("delete_rating_review_from_rating_and_review",
            bundleOf("bundle" to BundleData(reviewId = items(tab.viewModel).single().id)))
        // The list empties only after the tab has sent the delete and reloaded the written
        // reviews.
        waitFor { items(tab.viewModel).isEmpty() }
        assertTrue(items(tab.viewModel).isEmpty())
    }

    @Test
    fun aReviewWrittenWhileAwayShowsWhenMyReviewsIsBack() {
        val activity = SignedInShop.signIn("81200045")
        SignedInShop.deliveredOrder(activity, "BRIO-NVY-M")
        val main = SignedInShop.mainScreen()
        // settle runs between navigation steps so each destination is in place before the next
        // call.
        settle()
        val navigation = main.findNavController(R.id.navHostFragmentMain)
        navigation.navigate(R.id.action_go_to_myreviews_fragment)
        settle()
        // The lambda resolves the current MyReviewsFragment on every call, so it still reads the
        // right view after the fragment is shown again on return.
        val shown = { textsShown(main.screen<MyReviewsFragment>().binding.root) }
        // The waiting frame's name appears once the fragment has loaded its list.
        waitFor { "Brio" in shown() }

        // Away from My reviews, the frame is reviewed (as on its product page), then back.
        navigation.navigate(R.id.action_go_to_cart)
        settle()
        val product = ViewModelProvider(activity)[ProductDetailViewModel::class.java]
        val waiting = ViewModelProvider(activity)[MyReviewViewModel::class.java]
        // The waiting list is loaded only to get the orderItemId the review must carry.
        waiting.loadWaitingReviews()
        waitFor { items(waiting).isNotEmpty() }
        product.submitReview(BundleData(frameCode = "BRIO-NVY-M", review = "Light and sturdy", type = "frame",
            rating = 4, arrayStrings = arrayListOf(), orderItemId = items(waiting).single().orderItemId))
        waitFor { product.reviewState.uploadStatus == UploadStatus.UPLOADED }
        // Returning pops the cart destination, bringing My reviews back without a new navigate
        // call.
        navigation.popBackStack()
        settle()

        waitFor { "Light and sturdy" in shown() }
        // The shown texts are the failure message, so a miss prints what was on screen.
        assertTrue(shown().toString(), "Light and sturdy" in shown())
    }
}
