/*
 * Puts real reviews on the test server over HTTP, then reads them through RatingAndReviewViewModel
 * and the add-review screen. call sends one JSON request and fails the test on any status of 400
 * or above. customerReviews chains those calls in order: cart, checkout, delivered order status,
 * then one review per sku. The first test checks the rating summary, the five-star filter and a
 * refused upload by another shopper; the second checks the submit button's label with and without
 * a reviewId.
 */
package com.cyrezo.ui.pdp

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.databinding.RatingReviewBindingImpl
import app.events.AppUtils
import app.model.pdp.UploadStatus
import com.cyrezo.R
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.SignedInShop.screen
import com.cyrezo.ui.pdp.fragment.AddRatingAndReviewFragment
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel
import com.cyrezo.util.BundleData
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * Reading a frame's ratings and reviews through the review screen's view model, as the app's graph
 * builds it. The reviews are put on the replacement server first, the way customers leave them: a
 * customer buys two colours of the frame, the shop marks the order delivered, and the customer
 * rates each.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class RatingAndReviewJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    /**
     * Sends json as the body to the server's base URL plus path, with a trailing slash trimmed
     * from the base so the joined URL has exactly one. A token goes in as a Bearer Authorization
     * header; with null, no header is sent.
     */
    private fun call(method: String, path: String, json: String, token: String?): String {
        val connection = URL(SignedInShop.baseUrl().trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // HttpURLConnection throws when outputStream is opened without doOutput set, so this must
        // be set before the body is written.
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        connection.outputStream.use { it.write(json.toByteArray()) }
        // Error statuses put their body on errorStream and make inputStream throw, so the stream
        // is chosen by status code. check then fails the test with the method, path, code and body
        // in its message.
        val body = (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
        check(connection.responseCode < 400) { "$method $path: ${connection.responseCode} $body" }
        return body
    }

    private fun customerReviews(token: String, ratings: Map<String, Int>) {
        // Each sku goes into the cart with type 1 before checkout, so a single order covers them
        // all.
        ratings.keys.forEach { call("POST", "api/v1/user/cart", """{"sku_code":"$it","type":1}""", token) }
        val order = call("POST", "api/v1/user/user-checkout", """{"store_id":"1"}""", token)
        // The order number is cut from the raw response with a regex rather than parsed as JSON;
        // when order_no is absent, find returns null and the !! throws.
        val orderNo = Regex("\"order_no\":\"([^\"]+)\"").find(order)!!.groupValues[1]
        // Marked delivered through the admin path with no token, before any review is posted.
        call("POST", "admin/order-status", """{"order_no":"$orderNo","status":"order_delivered"}""", null)
        ratings.forEach { (sku, rating) ->
            call("POST", "api/v1/review", """{"sku":"$sku","rating":$rating,"comment":"Rated $rating"}""", token)
        }
    }

    @Test
    fun theReviewListShowsTheSummaryAndFiltersByStars() {
        val app = SignedInShop.signIn("81230019")
        // Two colours are rated 5 and 3, so the count is 2 and the overall rating is (5+3)/2 =
        // 4.0.
        customerReviews(AppUtils.getStringPref(app, "token")!!, mapOf("ARLO-BLK-M" to 5, "ARLO-TRT-M" to 3))

        // What the product page passes when "see all reviews" is tapped.
        val reviews = SignedInShop.viewModel<RatingAndReviewViewModel>(app)
        // Opens the review list for Arlo with the black medium sku, the same sku the first review
        // was left on.
        reviews.start("ARLO", "Arlo", "", "", "", 0, null, "ARLO-BLK-M", "", false, "")
        SignedInShop.waitFor { reviews.ratingReviewState.reviewCount == 2 }

        val summary = reviews.ratingReviewState
        assertEquals(2, summary.reviewCount)
        assertEquals("4.0", summary.overAllRating)
        assertEquals(1, summary.ratingCount5)
        assertEquals(1, summary.ratingCount3)
        assertEquals(2, summary.ratingAndReviewItemViewStates?.size)

        // The filter sheet: tick five stars, apply.
        summary.filterByRating.first { it.rate == 5 }.optionSelected = 1
        reviews.applyFilterAndSort()
        assertEquals(listOf(5), summary.ratingAndReviewItemViewStates?.map { it.uploader?.rating })

        // A shopper who has not bought the frame rates it: the server refuses, and the screen
        // does not report the review as uploaded.
        SignedInShop.signIn("81230020")
        // The upload runs under the shopper signed in last, who has no delivered order for Arlo.
        reviews.uploadReview(BundleData(review = "Nice", rating = 4, type = "frame", arrayStrings = arrayListOf()))
        SignedInShop.waitFor { summary.showUploading != UploadStatus.UPLOADING }
        assertEquals(UploadStatus.NA, summary.showUploading)
    }

    @Test
    fun theAddReviewButtonReadsSubmitForANewReviewAndUpdateForAWrittenOne() {
        SignedInShop.signIn("81230021")
        val main = SignedInShop.mainScreen()
        val nav = main.findNavController(R.id.navHostFragmentMain)
        // With no reviewId the screen opens for a new review.
        nav.navigate(R.id.addRatingAndReviewFragment, bundleOf("bundleData" to BundleData(frameCode = "ARLO")))
        SignedInShop.settle()
        val button = (main.screen<AddRatingAndReviewFragment>().binding as RatingReviewBindingImpl).submitButton
        assertEquals(main.getString(R.string.submit_review), button.text.toString())

        // The same frame with reviewId "1" opens the screen for a written review, and the label
        // switches to update_review.
        nav.navigate(R.id.addRatingAndReviewFragment, bundleOf("bundleData" to BundleData(frameCode = "ARLO", reviewId = "1")))
        SignedInShop.settle()
        val written = (main.screen<AddRatingAndReviewFragment>().binding as RatingReviewBindingImpl).submitButton
        assertEquals(main.getString(R.string.update_review), written.text.toString())
    }
}
