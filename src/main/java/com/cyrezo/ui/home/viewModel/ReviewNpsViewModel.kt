/*
 * Backs an NPS rating sheet with one mutable view state. setRating fills the stars, reveals the
 * review area and picks a question and options from npsData by rating range. The text watcher
 * keeps feedbackText current and switches the submit button's background. onEvent forwards screen
 * events to a buffered channel read through eventFlow, except CloseEvent, which goes to
 * submitOnDismiss. npsData has to be set before setRating for the question and options to follow
 * the rating.
 */
package com.cyrezo.ui.home.viewModel

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.map.search.BaseViewModel
import com.cyrezo.R
import com.cyrezo.ui.home.models.response.NpsData
import model.ImageSource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.network.main.MainRepository
import app.home.model.ReviewQuestionState
import javax.inject.Inject

class ReviewNpsViewModel @Inject constructor(
    override val context: Context,
    val repository: MainRepository
) :
    BaseViewModel(repository) {

    sealed class ReviewNpsEvent {
        data class ShowToast(val msg: String) : ReviewNpsEvent()
        data class ToggleLoader(val isToShow: Boolean) : ReviewNpsEvent()
        object ResetEvent : ReviewNpsEvent()
        object CloseEvent : ReviewNpsEvent()
    }

    var rating: Int = 0
        // Set through setRating(), which also fills the stars; a public setter would clash with it.
        private set
    /**
     * While null, setRating still fills the stars but returns before touching the question or
     * options.
     */
    var npsData: NpsData? = null
    var submitted: Boolean = false

    val ratingState = ReviewQuestionState()

    val textWatcher = ReviewTextWatcher()
    private val eventChannel = Channel<ReviewNpsEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * All five stars are reset to rating_star first and then the first N are filled. For example,
     * 3 fills stars one to three with rating_star_field and leaves four and five empty. Values
     * outside 1 to 5 leave every star empty, but the value is still stored.
     */
    fun setRating(rating: Int) {

        ratingState.emojiOne = ImageSource(R.drawable.rating_star)

        ratingState.emojiTwo = ImageSource(R.drawable.rating_star)

        ratingState.emojiThree = ImageSource(R.drawable.rating_star)

        ratingState.emojiFour = ImageSource(R.drawable.rating_star)

        ratingState.emojiFive = ImageSource(R.drawable.rating_star)

        //1

        if (rating == 1) {

            ratingState.emojiOne = ImageSource(R.drawable.rating_star_field)

        }

        //2
        else if (rating == 2) {

            ratingState.emojiOne = ImageSource(R.drawable.rating_star_field)

            ratingState.emojiTwo = ImageSource(R.drawable.rating_star_field)

        }

        //3
        else if (rating == 3) {

            ratingState.emojiOne = ImageSource(R.drawable.rating_star_field)

            ratingState.emojiTwo = ImageSource(R.drawable.rating_star_field)

            ratingState.emojiThree = ImageSource(R.drawable.rating_star_field)

        }

        //4
        else if (rating == 4) {

            ratingState.emojiOne = ImageSource(R.drawable.rating_star_field)

            ratingState.emojiTwo = ImageSource(R.drawable.rating_star_field)

            ratingState.emojiThree = ImageSource(R.drawable.rating_star_field)

            ratingState.emojiFour = ImageSource(R.drawable.rating_star_field)

        }

        //5
        else if (rating == 5) {

            ratingState.emojiOne = ImageSource(R.drawable.rating_star_field)

            ratingState.emojiTwo = ImageSource(R.drawable.rating_star_field)

            ratingState.emojiThree = ImageSource(R.drawable.rating_star_field)

            ratingState.emojiFour = ImageSource(R.drawable.rating_star_field)

            ratingState.emojiFive = ImageSource(R.drawable.rating_star_field)

        }

        this.rating = rating

        // showReview is only ever switched on here, so a later rating of 0 does not hide the
        // review area again.
        if (rating > 0) {
            ratingState.showReview = true
        }


        // Find the feedback entry whose range contains the rating
        val feedbackStatus =
            npsData?.feedback?.firstOrNull { feedbackItem -> feedbackItem.range?.contains(rating) == true }
                ?: return

        // Update the View State

        ratingState.question = feedbackStatus.question

        // Reached only when an entry's range contains the rating. The first matching entry wins if
        // ranges overlap. If none matches, the method has already returned and the previous
        // question and options stay. A null selection becomes an empty list.
        ratingState.selectedOptions = feedbackStatus.selection?.map { it.toSelectionModel() }
            ?: emptyList()

    }

    /**
     * Runs in viewModelScope so the suspending send, or the submit, does not block the caller.
     */
    fun onEvent(event: ReviewNpsEvent) {
        viewModelScope.launch {
            // Closing the sheet unanswered is not for the screen: the order's NPS is sent with
            // the rating given so far, which then resets the sheet.
            if (event is ReviewNpsEvent.CloseEvent) {
                submitOnDismiss()
            } else {
                eventChannel.send(event)
            }
        }
    }


    /**
     * An inner class, so it can write the view model's feedbackText and ratingState directly.
     */
    inner class ReviewTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null CharSequence keeps the previous text rather than clearing it.
            if (s != null) {
                feedbackText = s.toString()
            }
            // An empty text gives bg_button3 and anything typed gives bg_button2, so clearing the
            // field switches back to bg_button3.
            if (feedbackText.isEmpty()) {
                ratingState.buttonDrawableViewState = ImageSource(R.drawable.bg_button3)
            } else {
                ratingState.buttonDrawableViewState = ImageSource(R.drawable.bg_button2)
            }

        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Starts empty and changes only through the watcher, once per text change.
     */
    var feedbackText: String = ""
}
