package com.cyrezo.ui.profile

import androidx.lifecycle.ViewModelProvider
import app.model.pdp.UploadStatus
import app.model.prescription.RatingReviewItemViewModel
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInSession
import com.cyrezo.SignedInSession.waitFor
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
 * is sent, and it then shows among the written reviews.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class ReviewsJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInSession.startServer()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInSession.stopServer()
    }

    private fun items(viewModel: MyReviewViewModel) =
        viewModel.state.ratingAndReviewItemViewStates.orEmpty().map { it as RatingReviewItemViewModel }

    @Test
    fun aDeliveredFrameWaitsForItsReviewThenShowsItWritten() {
        val activity = SignedInSession.signIn("81200041")
        SignedInSession.deliveredOrder(activity, "ARLO-BLK-N")

        val myReviews = ViewModelProvider(activity)[MyReviewViewModel::class.java]
        myReviews.loadWaitingReviews()
        waitFor { items(myReviews).isNotEmpty() }
        val waiting = items(myReviews).single()
        assertEquals("ARLO-BLK-N", waiting.skuCode)
        assertEquals(true, waiting.canRate)

        // What the product page does with the review the sheet hands back.
        val product = ViewModelProvider(activity)[ProductDetailViewModel::class.java]
        product.submitReview(BundleData(frameCode = waiting.skuCode, review = "Light and sturdy", type = "frame",
            rating = 4, arrayStrings = arrayListOf(), orderItemId = waiting.orderItemId))
        waitFor { product.reviewState.uploadStatus == UploadStatus.UPLOADED }
        assertEquals(UploadStatus.UPLOADED, product.reviewState.uploadStatus)

        myReviews.loadReviews()
        waitFor { items(myReviews).any { it.review == "Light and sturdy" } }
        val written = items(myReviews).single()
        assertEquals("Light and sturdy", written.review)
        assertEquals(4, written.rating)
        assertEquals(false, written.canRate)

        myReviews.loadWaitingReviews()
        waitFor { items(myReviews).isEmpty() }
        assertTrue(items(myReviews).isEmpty())
    }
}
