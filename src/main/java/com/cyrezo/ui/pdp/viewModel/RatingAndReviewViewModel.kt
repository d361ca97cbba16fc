/*
 * Backs a screen that lists one frame's reviews and holds the form for the user's own review of
 * it. start copies the caller's arguments into frameReviewState, resets the filter options, shows
 * the loader and launches two coroutines. The text watcher, the checkbox listener, setRatingStars
 * and addImagePath all edit that same form state, and every one of them except the checkbox
 * listener ends by calling updateSubmitButton to restyle the button. Results for the view go out
 * as ReviewEvent values, sent through a buffered channel and read from eventFlow. Submitting emits
 * OnSubmitReview with a BundleData, and uploadReview then shows that review in the list at half
 * opacity and sends it as multipart parts; filtering and sorting read reviewItems and write their
 * result to ratingAndReviewItemViewStates.
 */
package com.cyrezo.ui.pdp.viewModel

import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.pdp.tasks.loadPendingReviewFrameCode
import app.map.search.BaseViewModel
import model.DateValue
import model.ImageSource
import app.model.pdp.FilterOption
import app.model.pdp.FrameReviewState
import app.model.pdp.OptionItemState
import app.model.pdp.RatingReviewState
import app.model.pdp.RatingSummaryState
import app.model.pdp.ReviewViewState
import app.model.pdp.UploadStatus
import app.model.pdp.UrlItemState
import app.network.product.ProductRepository
import app.events.AppUtils
import com.cyrezo.R
import com.cyrezo.util.BundleData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class RatingAndReviewViewModel @Inject constructor(val appContext: Context, val productRepository: ProductRepository) : BaseViewModel(productRepository) {

    val ratingReviewState = RatingReviewState()

    /**
     * True while the user has a delivered order of this frame still waiting for its review.
     */
    val isPendingReview = MutableLiveData<Boolean>()
    val frameReviewState = FrameReviewState()
    /**
     * The list entry shown while an upload runs: uploadReview points it at the existing entry
     * whose id matches, and builds a placeholder with id "-1" only when it is still null.
     */
    var uploadingReview: ReviewViewState? = null
    var productId = ""
    var productSku = ""
    var productName = ""
    var productImage: String = ""
    var productUrl: String = ""
    var pageCount = 0
    var hasSubmitted = false
    private var cursor: String? = null
    /**
     * With a buffered channel, send does not suspend until the buffer is full; receiveAsFlow hands
     * each event to only one collector, so a second collector would split the events instead of
     * also receiving them.
     */
    private val channel = Channel<ReviewEvent>(Channel.BUFFERED)
    val eventFlow = channel.receiveAsFlow()
    var reviewText = ""
    var productBrand = ""

    /**
     * Each change copies the text into both reviewText and frameReviewState.review, which are kept
     * equal because submit sends reviewText while the button checks review; null text changes
     * neither but the button is still restyled.
     */
    val reviewTextWatcher = object: TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            text?.let {
                reviewText = it.toString()
                frameReviewState.review = it.toString()
            }
            updateSubmitButton()
        }
    }

    val reviewCheckedListener = object: CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            frameReviewState.anonymous = isChecked
        }
    }

    /**
     * Resets all five stars to empty, then fills the first firstItem of them. For example, 3 fills
     * one, two and three and leaves four and five empty, while 0 or any value outside 1..5 leaves
     * all five empty but is still stored as the rating.
     */
    fun setRatingStars(frame: FrameReviewState, firstItem: Int) {
        frame.emojiOne = ImageSource(R.drawable.rating_star)
        frame.emojiTwo = ImageSource(R.drawable.rating_star)
        frame.emojiThree = ImageSource(R.drawable.rating_star)
        frame.emojiFour = ImageSource(R.drawable.rating_star)
        frame.emojiFive = ImageSource(R.drawable.rating_star)

        if (firstItem == 1){
            frame.emojiOne = ImageSource(R.drawable.ic_star_filled2)
        }else if (firstItem == 2){
            frame.emojiOne = ImageSource(R.drawable.ic_star_filled2)
            frame.emojiTwo = ImageSource(R.drawable.ic_star_filled2)
        }else if (firstItem == 3){
            frame.emojiOne = ImageSource(R.drawable.ic_star_filled2)
            frame.emojiTwo = ImageSource(R.drawable.ic_star_filled2)
            frame.emojiThree = ImageSource(R.drawable.ic_star_filled2)
        }else if (firstItem == 4){
            frame.emojiOne = ImageSource(R.drawable.ic_star_filled2)
            frame.emojiTwo = ImageSource(R.drawable.ic_star_filled2)
            frame.emojiThree = ImageSource(R.drawable.ic_star_filled2)
            frame.emojiFour = ImageSource(R.drawable.ic_star_filled2)
        }else if (firstItem == 5){
            frame.emojiOne = ImageSource(R.drawable.ic_star_filled2)
            frame.emojiTwo = ImageSource(R.drawable.ic_star_filled2)
            frame.emojiThree = ImageSource(R.drawable.ic_star_filled2)
            frame.emojiFour = ImageSource(R.drawable.ic_star_filled2)
            frame.emojiFive = ImageSource(R.drawable.ic_star_filled2)
        }

        frame.rating = firstItem
        updateSubmitButton()
    }


    /**
     * Opens the review list of one frame: the frame and the user's own review fill the review
     * form, the filters start at their defaults and the reviews load with the loader shown.
     */
    fun start(
        frameCode: String,
        frameName: String,
        frameDescription: String,
        frameImageUrl: String,
        framePurchasedDate: String,
        rating: Int,
        reviewId: String?,
        skuCode: String,
        orderItemId: String,
        anonymousReview: Boolean,
        review: String,
    ) {
        productId = frameCode
        productSku = skuCode
        productName = frameName
        productImage = frameImageUrl
        frameReviewState.id = reviewId
        frameReviewState.frameName = frameName
        frameReviewState.frameDescription = frameDescription
        frameReviewState.frameImage = frameImageUrl
        frameReviewState.date = framePurchasedDate
        frameReviewState.anonymous = anonymousReview
        frameReviewState.pendingReview = orderItemId
        frameReviewState.review = review
        reviewText = review
        // The photo list ends with an empty slot, the one that adds a photo.
        if (frameReviewState.userImages.isEmpty()) {
            frameReviewState.userImages = arrayListOf(UrlItemState("1", ""))
        }
        setRatingStars(frameReviewState, rating)
        initFilterOptions()
        onEvent(ReviewEvent.ToggleLoader(true))
        // The two coroutines run independently, with no order between them.
        viewModelScope.launch {
            with(ReviewsAndRatingsFetch) { getReviewAndRatings() }
        }
        viewModelScope.launch {
            loadPendingReviewFrameCode(frameCode)
        }
    }

    /**
     * A picked photo fills the empty "add" slot at the end of the list, and a new empty slot is
     * put after it for the next photo.
     */
    fun addImagePath(path: String) {
        if (path.isEmpty()) return
        // Keeps only the filled photos, which drops the old empty slot; a new one is added below.
        val images = ArrayList(frameReviewState.userImages.filter { !it.url.isNullOrEmpty() })
        // The photo keeps the id of the slot it fills and the new slot gets the next id, so ids
        // stay unique and removing one photo (by id) never removes the "add" slot or another one.
        val slotId = frameReviewState.userImages.lastOrNull { it.url.isNullOrEmpty() }?.id?.toIntOrNull() ?: (images.size + 1)
        // Example: [("1","")] becomes [("1",p1),("2","")], and a second photo gives
        // [("1",p1),("2",p2),("3","")]. The fallback images.size + 1 applies when no empty slot
        // exists or its id is not a number.
        images.add(UrlItemState(slotId.toString(), path))
        images.add(UrlItemState((slotId + 1).toString(), ""))
        frameReviewState.userImages = images
        updateSubmitButton()
    }

    /**
     * Deletes the user's review; the list is loaded again once the server confirms.
     */
    fun deleteReview(reviewId: String) {
        // The loader is shown before the delete coroutine starts.
        onEvent(ReviewEvent.ToggleLoader(true))
        viewModelScope.launch {
            DeleteReviewRunner(this@RatingAndReviewViewModel, reviewId).run()
        }
    }

    /**
     * Sending happens in a coroutine on viewModelScope, so callers do not wait on the channel, and
     * nothing is sent once that scope has been cancelled.
     */
    fun onEvent(event: ReviewEvent) {
        viewModelScope.launch {
            channel.send(event)
        }
    }

    fun updateSubmitButton() {
        // button color
        if ((frameReviewState.review?.isEmpty() != true) && frameReviewState.rating != null) {
            frameReviewState.buttonDrawable = ImageSource(R.drawable.bg_button2)
        } else {
            frameReviewState.buttonDrawable = ImageSource(R.drawable.bg_button3)
        }
    }

    fun onSubmitClicked() {
        // A null review passes this check, but a rating of null or 0 does not; a form that fails
        // the check emits ClearReviewForm instead of a submission.
        if ((frameReviewState.review?.isEmpty() == true) || frameReviewState.rating == null || frameReviewState.rating == 0) {
            onEvent(ReviewEvent.ClearReviewForm)
        } else {
            // Only real photo paths are sent; the trailing empty "add" slot is skipped.
            val images: ArrayList<String?> = ArrayList()

            for (item in frameReviewState.userImages){
                if (!item.url.isNullOrEmpty()){
                    images.add(item.url)
                }
            }
            onEvent(ReviewEvent.OnSubmitReview(BundleData(productId, review = reviewText, type = "frame", rating = frameReviewState.rating!!, arrayStrings = images, reviewId = frameReviewState.id, isAnonymousReview = frameReviewState.anonymous, orderItemId = frameReviewState.pendingReview)))
        }
    }

    /**
     * Sums totalReviewByRate over the selected rating options. Example: 4 selected with 2 reviews
     * and 5 selected with none gives total 2 and the show_n_reviews text; exactly 1 gives
     * show_1_reviews; options selected but all zero give no_reviews; with nothing selected, the
     * size of reviewItems is shown.
     */
    fun updateReviewCountLabel(){
        var totalReview = 0
        var hasAtLeast1 = false
        ratingReviewState.filterByRating.forEach {
            if (it.optionSelected == 1){
                hasAtLeast1 = true
                if (it.totalReviewByRate != null){
                    totalReview +=it.totalReviewByRate!!.toInt()
                }
            }
        }
        ratingReviewState.frameCountString = if (totalReview > 0){
            if (totalReview == 1){
                appContext.resources.getString(R.string.show_1_reviews)
            }else{
                appContext.resources.getString(R.string.show_n_reviews, totalReview)
            }
        }else{
            if (hasAtLeast1)
                appContext.resources.getString(R.string.no_reviews)
            else
                appContext.resources.getString(R.string.show_n_reviews, ratingReviewState.reviewItems?.size)
        }
    }

    /**
     * Returns without a change if review, rating, type or the image list is missing in the bundle;
     * otherwise it marks the state UPLOADING, updates or adds the list entry, builds the request
     * parts and launches the submission.
     */
    fun uploadReview(data: BundleData) {
        val review = data.review ?: return
        val rating = data.rating ?: return
        val type = data.type ?: return
        val arrayStrings = data.arrayStrings ?: return

        ratingReviewState.showUploading = UploadStatus.UPLOADING
        // Null entries are dropped; these strings become the placeholder's images and are also
        // passed on to submitReview.
        val validUrls = ArrayList(arrayStrings.filterNotNull())

        // Today's date is formatted as "dd MMM yyyy" in the device's default locale; if that
        // throws, the entry gets a null date.
        val formattedDate = try {
            val sdf = SimpleDateFormat("dd MMM yyyy")
            val netDate = Date()
            DateValue( sdf.format(netDate),"dd MMM yyyy")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // An entry whose id equals data.reviewId is edited in place and dimmed to 0.5 alpha; when
        // reviewId is null, only entries with a null id match.
        ratingReviewState.ratingAndReviewItemViewStates?.forEach {
            if (it.id == data.reviewId){
                it.review = review
                it.rating = rating.toString()
                it.alphaForUploading = 0.5f
                it.date = formattedDate
                uploadingReview = it
            }
        }

        if (uploadingReview == null){
            // The new placeholder goes first in the list, so it shows above the existing reviews,
            // and it takes the user name stored under the "name" preference.
            uploadingReview = ReviewViewState("-1", rating = rating.toString(), review = review, userName = AppUtils.getStringPref(appContext, "name"), images = validUrls, alphaForUploading = 0.5f)
            val list = ArrayList<ReviewViewState>()
            list.add(uploadingReview!!)
            ratingReviewState.ratingAndReviewItemViewStates?.let { list.addAll(it) }
            ratingReviewState.ratingAndReviewItemViewStates = list
        }

        // Each field is sent as a text/plain part; a missing anonymous flag is sent as "false" and
        // a missing order item id as an empty string.
        val isAnonymousReview = data.isAnonymousReview ?: false
        val reviewId = data.reviewId
        val orderItemId  = data.orderItemId ?: ""
        val contentType = "text/plain".toMediaType()
        val ratingPart: RequestBody = rating.toString().toRequestBody(contentType)
        val reviewPart: RequestBody = review.toRequestBody(contentType)
        val productIdPart: RequestBody = productId.toRequestBody(contentType)
        val typePart: RequestBody = type.toRequestBody(contentType)
        val orderItemIdPart: RequestBody = orderItemId.toRequestBody(contentType)
        val isAnonymousPart: RequestBody = isAnonymousReview.toString().toRequestBody(contentType)

        val multipartBodyParts: ArrayList<MultipartBody.Part> = ArrayList()

        arrayStrings.forEach {
            if (!it.isNullOrEmpty()) {
                val file = File(Uri.parse(it).path ?: return@forEach)
                if (file.exists()) {
                    val requestBody: RequestBody = file
                        .asRequestBody("image/*".toMediaType())
                    val multipartItem = MultipartBody.Part.createFormData("images", file.name, requestBody)
                    multipartBodyParts += multipartItem
                }
            }
        }

        viewModelScope.launch {
            with(SubmitReviewContinuation) {
                submitReview(reviewId, ratingPart, reviewPart, productIdPart, typePart, multipartBodyParts, isAnonymousPart, orderItemIdPart, validUrls)
            }
        }

    }

    /**
     * The rating filter builds a union in the order of the selected options, not the original
     * order. Since filterByRating runs 1 to 5, choosing 5 and 3 puts every 3-star review before
     * every 5-star one; the photo filter and the sort are applied after it.
     */
    fun applyFilterAndSort(){
        // With no rating selected, this stays the same list object as reviewItems, so the sort
        // below reorders reviewItems itself.
        var filteredRatingList: ArrayList<ReviewViewState> = ratingReviewState.reviewItems ?: arrayListOf()
        val selectedRatings = ratingReviewState.filterByRating.filter { it.optionSelected == 1 }
        val selectedReviewsFilter = ratingReviewState.filterByReview.filter { it.optionSelected == 1 }
        val selectedSort = ratingReviewState.sortByList.filter { it.optionSelected == 1 }

        val list = arrayListOf<ReviewViewState>()

        if (selectedRatings.isNotEmpty()){
            selectedRatings.forEach { selected ->
                val filtered = ratingReviewState.reviewItems?.filter {
                    it.uploader?.rating == selected.rate
                }
                if (filtered != null)
                    list.addAll(filtered)
            }
            filteredRatingList = list
        }else{
            if (ratingReviewState.reviewItems == null)
                // With no items and no rating selected, the empty list is used.
                filteredRatingList = list
        }

        if (selectedReviewsFilter.isNotEmpty()){
            // Only the first selected review filter counts, and only "with_photos" narrows the
            // list; "all" leaves it as it is.
            when (selectedReviewsFilter[0].key) {
                "with_photos" -> {
                    filteredRatingList = filteredRatingList.filterTo(ArrayList()) { !it.userImages.isNullOrEmpty() }
                }
            }
        }

        when {
            selectedSort.isNotEmpty() -> {
                // Only the first selected sort counts; an unknown key keeps the current order, and
                // lists of zero or one item are not sorted.
                when {
                    selectedSort[0].key.equals("latest_review", ignoreCase = false) -> {
                        if (filteredRatingList.size>1){
                            filteredRatingList.sortWith(ReviewDateComparator())
                        }
                    }
                    selectedSort[0].key.equals("high_to_low", ignoreCase = false) -> {
                        if (filteredRatingList.size>1){
                            filteredRatingList.sortWith(RatingDescendingComparator())
                        }
                    }
                    selectedSort[0].key.equals("low_to_high", ignoreCase = false) -> {
                        if (filteredRatingList.size>1){
                            filteredRatingList.sortWith(RatingAscendingComparator())
                        }
                    }
                }
            }
        }

        ratingReviewState.ratingAndReviewItemViewStates = filteredRatingList

        // The labels are refreshed to match the selection before OnBackPressed is emitted.
        updateFilterLabels()
        onEvent(ReviewEvent.OnBackPressed)
    }

    fun initFilterOptions(){
        val ratingList = arrayListOf<RatingSummaryState>()
        // Five rating options, one for each rate from 1 to 5 and keyed by that number as text, all
        // start unselected; optionSelected 1 means selected everywhere in this class.
        for (i in 1..5){
            ratingList.add(RatingSummaryState (i.toString(),i, 0, 0, 3))
        }
        ratingReviewState.filterByRating = ratingList

        val reviewsFilterList = arrayListOf<OptionItemState>()
        // "All reviews" and "latest_review" start selected, so a fresh screen sorts by latest with
        // no photo filter.
        reviewsFilterList.add(OptionItemState(appContext.getString(R.string.all_reviews),"all",1, 1))
        reviewsFilterList.add(OptionItemState(appContext.getString(R.string.with_photos),"with_photos",0, 1))
        ratingReviewState.filterByReview = reviewsFilterList

        val sortList = arrayListOf<FilterOption>()
        sortList.add(FilterOption(appContext.getString(R.string.latest_review),"latest_review",1, 1))
        sortList.add(FilterOption(appContext.getString(R.string.high_to_low_rating),"high_to_low",0, 1))
        sortList.add(FilterOption(appContext.getString(R.string.low_to_high_rating),"low_to_high",0, 1))
        ratingReviewState.sortByList = sortList

        updateFilterLabels()
    }

    fun updateFilterLabels(){
        val selectedRatings = ratingReviewState.filterByRating.filter { it.optionSelected == 1 }
        val selectedReviews = ratingReviewState.filterByReview.filter { it.optionSelected == 1 }
        val selectedSort = ratingReviewState.sortByList.filter { it.optionSelected == 1 }

        val ratingText = StringBuilder()
        // Selecting none or all five ratings shows the all_ratings text. Selecting one or two
        // gives "2" or "2 and 4".
        if (selectedRatings.isNotEmpty() && selectedRatings.size<5){
            selectedRatings.forEachIndexed { index, item ->
                if (selectedRatings.size<=2){
                    if (index == 0) ratingText.append("${item.rate}") else ratingText.append(" and ${item.rate}")
                }else{
                    // With three or more selected, the first two get ", " and the third gets "and"
                    // plus a "+" when its rate is 4 or less, while a fourth is left out. Example:
                    // 1, 2, 3 gives "1, 2, and 3+", and 2, 3, 4, 5 gives "2, 3, and 4+".
                    if (index == 2) ratingText.append("and ${item.rate}${if (item.rate!!<=4) "+" else ""}") else if (index<2) ratingText.append("${item.rate}").append(", ")
                }
            }
            ratingReviewState.filterRatingDescription = ratingText.toString()
        }else{
            ratingReviewState.filterRatingDescription = appContext.resources.getString(R.string.all_ratings)
        }

        if (selectedReviews.isNotEmpty()){
            ratingReviewState.filterReviewDescription = selectedReviews[0].title
        }else{
            ratingReviewState.filterReviewDescription = appContext.resources.getString(R.string.all_reviews)
        }

        if (selectedSort.isNotEmpty()){
            // The sort label is the sort_by text, a colon, and the title of the first selected
            // option, or latest_review when none is selected.
            ratingReviewState.sortByRatingDescription = appContext.resources.getString(R.string.sort_by) + ": " + selectedSort[0].title
        }else{
            ratingReviewState.sortByRatingDescription = appContext.resources.getString(R.string.sort_by) + ": " + appContext.resources.getString(R.string.latest_review)
        }
    }

    /**
     * The values onEvent sends through the channel, delivered to the view by eventFlow.
     */
    sealed class ReviewEvent {
        data class OnSubmitReview(val bundleData: BundleData): ReviewEvent()
        data class NavigateTo(val navigateTo: String = "popup_sort_and_filter_ratingreview", val any: Any? = null): ReviewEvent()
        data class OnAddImageClick(val id:String? = null): ReviewEvent()
        data class OnDeleteReviewResponse(val status: Boolean): ReviewEvent()
        data class ShowToast(val msg: String): ReviewEvent()
        data class ToggleLoader(val isToShow: Boolean): ReviewEvent()
        data class OnSubmitReviewResponse( val success: Boolean = false): ReviewEvent()
        object OnRefresh: ReviewEvent()
        object OnBackPressed: ReviewEvent()
        object OnLoadMore : ReviewEvent()
        object ClearReviewForm: ReviewEvent()
        object DismissEvent: ReviewEvent()
        object OnCancelEvent: ReviewEvent()
    }
}
