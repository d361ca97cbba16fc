/*
 * Backs the user's reviews screen. It loads written reviews and reviews still waiting, using a
 * loader and a continuation that each receive this view model. It also submits a review as
 * multipart form parts. submitReview first checks the bundle fields, then turns the text fields
 * into text/plain parts and adds each local image file that exists as an "images" part, and only
 * then launches the submit continuation. Every outcome is reported as a UiEvent through one
 * buffered channel, exposed as a flow that delivers each event to one collector.
 */
package com.cyrezo.ui.profile.viewModel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.cyrezo.util.BundleData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.map.search.BaseViewModel
import app.network.product.ProductRepository
import app.model.prescription.RatingReviewItemViewModel
import app.model.prescription.RatingAndReviewListViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@HiltViewModel
class MyReviewViewModel @Inject constructor(
    val repository: ProductRepository
) : BaseViewModel() {

    sealed class UiEvent {
        data class ToggleLoader(val isToShow: Boolean) : UiEvent()
        object EmptyEvent : UiEvent()
        object EmptyEvent2 : UiEvent()
        object EmptyEvent3 : UiEvent()
        /**
         * The destination defaults to the rating and review screen, and any carries the payload to
         * open it with.
         */
        data class NavigateTo(val navigateTo: String = "rating_and_review", val any: Any?) : UiEvent()
        data class ShowToast(val msg: String) : UiEvent()
        data class OnSubmitReviewResponse(val success: Boolean) : UiEvent()
        /**
         * Pairs the outcome with the id of the review that was deleted, so the screen can find the
         * matching row.
         */
        data class OnDeleteReviewResponse(val success: Boolean, val id: String) : UiEvent()
        object EmptyEvent4 : UiEvent()
        object SubmitCompleted : UiEvent()
        object BackEvent : UiEvent()
    }

    private val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
    val eventFlow: Flow<UiEvent> = eventChannel.receiveAsFlow()
    /**
     * Created once and public, so the loaders that receive this view model can fill it.
     */
    val state = RatingAndReviewListViewModel()
    fun loadReviews() {
        // The loader is shown here and hidden by the loader of the written reviews whatever the
        // result. The try block guards the load.
        onEvent(UiEvent.ToggleLoader(true))
        viewModelScope.launch {
            try {
                MyReviewsLoader.getMyReviewsAndRating(this@MyReviewViewModel)
            } catch (e: Exception) {
                println(e)
            }

        }
    }

    /**
     * The orders still waiting for a review; the loader is hidden when they arrive.
     */
    fun loadWaitingReviews() {
        // Runs in viewModelScope, so the continuation is cancelled when the view model is cleared.
        viewModelScope.launch {
            WaitingReviewsContinuation(this@MyReviewViewModel).run()
        }
    }

    fun handleDeleteResponse(reviewItemViewModel: RatingReviewItemViewModel) {
        // With a null orderItemId nothing is sent.
        if (reviewItemViewModel.orderItemId != null) {
            onEvent(UiEvent.EmptyEvent2)
        }
    }

    fun onEvent(event: UiEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    fun submitReview(data: BundleData) {
        // A missing review, rating, type or image list, or later a missing frame code, ends the
        // call silently. No loader is shown and no event is sent, so the screen gets no feedback.
        // The rating is converted with toInt before any part is built.
        var review = data.review ?: return
        var rating = data.rating?.toInt() ?: return

        var type = data.type ?: return

        var imagesArray = data.arrayStrings ?: return

        var frameCode = data.frameCode

        // These two have defaults, so their parts are always sent, as "false" and as an empty
        // string. reviewId may stay null and is passed on as it is.
        var isAnonymous = data.isAnonymousReview ?: false

        var orderItemId = data.orderItemId ?: ""


        if (frameCode == null) {
            return
        }

        var reviewId = data.reviewId

        // Text fields of the review form are sent as plain-text multipart parts
        val reviewBody = review.toRequestBody("text/plain".toMediaTypeOrNull())
        val ratingBody = rating.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val typeBody = type.toRequestBody("text/plain".toMediaTypeOrNull())
        val frameCodeBody = frameCode.toRequestBody("text/plain".toMediaTypeOrNull())
        var imagesParts: MutableList<MultipartBody.Part> = mutableListOf()
        val orderItemIdBody = orderItemId.toRequestBody("text/plain".toMediaTypeOrNull())
        // The Boolean becomes the text "true" or "false".
        val anonymousBody = isAnonymous.toString().toRequestBody("text/plain".toMediaTypeOrNull())

        imagesArray.forEach {

            if (!it.isNullOrEmpty()) {
                val uri = Uri.parse(it)
                val imageFile = uri.path?.let { path -> File(path) }

                if (imageFile != null) {
                    if (imageFile.exists()) {
                        var image = MultipartBody.Part.createFormData(
                            "images",
                            imageFile.name,
                            imageFile.asRequestBody("image/*".toMediaTypeOrNull())
                        )
                        imagesParts.add(image)
                    }
                }

            }

        }
        // The parts are built on the calling thread before this launch. The continuation receives
        // a copy of the image list, and its arguments must stay in the order its constructor
        // declares.
        viewModelScope.launch {
            try {
                // The continuation reports the outcome; the loader is hidden on both success and
                // failure.
                SubmitReviewContinuation(
                    reviewId,
                    this@MyReviewViewModel,
                    ratingBody,
                    reviewBody,
                    frameCodeBody,
                    typeBody,
                    ArrayList(imagesParts),
                    anonymousBody,
                    orderItemIdBody
                ).run()
                onEvent(UiEvent.ToggleLoader(false))
            } catch (e: Exception) {
                onEvent(UiEvent.ToggleLoader(false))
                // If the exception has no message, the toast shows the text "null".
                onEvent(UiEvent.ShowToast(e.message.toString()))
                println(e)
            }
        }
    }

}
