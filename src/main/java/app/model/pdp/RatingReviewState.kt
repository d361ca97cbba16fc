/*
 * Holds the observable rating and review state of a product page: summary counts, the user's own
 * rating and review, the review lists, and the filter and sort panels. Most properties are
 * delegated to bind with their matching BR id and a starting value, so the layout reads them
 * through bindable getters. A block of alias properties forwards reads and writes to those same
 * properties under the names the product page uses, and reset clears the filter and list state
 * between loads.
 */
package app.model.pdp

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import model.StringResource

class RatingReviewState : BaseObservable() {
    @get:Bindable
    var id by bind(BR.id, null as String?)

    /**
     * ratingCount and the per-star counts start as null, while reviewCount is a non-null Int
     * starting at 0, so totalReviews below can be typed Int.
     */
    @get:Bindable
    var ratingCount by bind(BR.ratingCount, null as Int?)

    @get:Bindable
    var reviewCount by bind(BR.reviewCount, 0)

    @get:Bindable
    var ratingCount5 by bind(BR.ratingCount5, null as Int?)

    @get:Bindable
    var ratingCount4 by bind(BR.ratingCount4, null as Int?)

    @get:Bindable
    var ratingCount3 by bind(BR.ratingCount3, null as Int?)

    @get:Bindable
    var ratingCount2 by bind(BR.ratingCount2, null as Int?)

    @get:Bindable
    var ratingCount1 by bind(BR.ratingCount1, null as Int?)

    @get:Bindable
    var overAllRating by bind(BR.overAllRating, "")

    @get:Bindable
    var userRating by bind(BR.userRating, 0 as Int?)

    @get:Bindable
    var review by bind(BR.review, null as String?)

    /**
     * Two review lists: this one backs filteredReviews and reviews, the one below backs
     * visibleReviews; both start as separate empty lists.
     */
    @get:Bindable
    var ratingAndReviewItemViewStates: ArrayList<ReviewViewState> by bind(BR.ratingAndReviewItemViewStates, ArrayList<ReviewViewState>())

    @get:Bindable
    var ratingAndReviewItemViewStatesPaging: ArrayList<ReviewViewState> by bind(BR.ratingAndReviewItemViewStatesPaging, ArrayList<ReviewViewState>())

    @get:Bindable
    var showRatingSavedMsg by bind(BR.showRatingSavedMsg, false as Boolean?)

    @get:Bindable
    var reviewCountString by bind(BR.reviewCountString, null as String?)

    @get:Bindable
    var canRate by bind(BR.canRate, false as Boolean?)

    @get:Bindable
    var canReview by bind(BR.canReview, false as Boolean?)

    @get:Bindable
    var enableRating by bind(BR.enableRating, true as Boolean?)

    @get:Bindable
    var showReviewSection by bind(BR.showReviewSection, false as Boolean?)

    /**
     * Holds a string resource reference rather than text, seeded with the tap-to-rate string;
     * ratingHint aliases it.
     */
    @get:Bindable
    var tapToRateString by bind(BR.tapToRateString, StringResource(R.string.tap_to_rate))


    @get:Bindable
    var showUploading by bind(BR.showUploading, UploadStatus.NA)

    @get:Bindable
    var showRating by bind(BR.showRating, false)

    @get:Bindable
    var showReadMorePDP by bind(BR.showReadMorePDP, true)

    /**
     * Declared as List but seeded with an empty ArrayList; the setters accept any List, and reset
     * swaps in new empty ArrayLists.
     */
    @get:Bindable
    var filterByRating: List<RatingSummaryState> by bind(BR.filterByRating, ArrayList<RatingSummaryState>())

    @get:Bindable
    var filterByReview: List<OptionItemState> by bind(BR.filterByReview, ArrayList<OptionItemState>())

    @get:Bindable
    var sortByList: List<FilterOption> by bind(BR.sortByList, ArrayList<FilterOption>())

    @get:Bindable
    var showFilterByRatingList by bind(BR.showFilterByRatingList, false)

    @get:Bindable
    var showFilterByReviewList by bind(BR.showFilterByReviewList, false)

    @get:Bindable
    var showSortByList by bind(BR.showSortByList, false)

    @get:Bindable
    var frameCountString by bind(BR.frameCountString, null as String?)

    @get:Bindable
    var filterRatingDescription by bind(BR.filterRatingDescription, null as String?)

    @get:Bindable
    var filterReviewDescription by bind(BR.filterReviewDescription, null as String?)

    @get:Bindable
    var sortByRatingDescription by bind(BR.sortByRatingDescription, null as String?)

    /**
     * Plain fields outside bind; allReviews reads and writes reviewItems.
     */
    var reviewItems: ArrayList<ReviewViewState> = ArrayList()
    var reviewText: String? = null

    /**
     * The product page reads and writes the same state under these names.
     */
    var totalReviews: Int get() = reviewCount; set(value) { reviewCount = value }
    /**
     * Each alias has no storage of its own: its getter and setter forward to the delegated
     * property, so a write through either name lands in the same delegate and both names read the
     * same value, e.g. setting fiveStarCount = 12 makes ratingCount5 read 12.
     */
    var fiveStarCount: Int? get() = ratingCount5; set(value) { ratingCount5 = value }
    var fourStarCount: Int? get() = ratingCount4; set(value) { ratingCount4 = value }
    var threeStarCount: Int? get() = ratingCount3; set(value) { ratingCount3 = value }
    var twoStarCount: Int? get() = ratingCount2; set(value) { ratingCount2 = value }
    var oneStarCount: Int? get() = ratingCount1; set(value) { ratingCount1 = value }
    var totalRatings: Int? get() = ratingCount; set(value) { ratingCount = value }
    var averageRating: String get() = overAllRating; set(value) { overAllRating = value }
    var showRatingSummary: Boolean get() = showRating; set(value) { showRating = value }
    var reviewCountText: String? get() = reviewCountString; set(value) { reviewCountString = value }
    var ratingHint: StringResource get() = tapToRateString; set(value) { tapToRateString = value }
    var myRating: Int? get() = userRating; set(value) { userRating = value }
    /**
     * rating and myRating both forward to userRating, so they always read alike.
     */
    var rating: Int? get() = userRating; set(value) { userRating = value }
    var ratingEnabled: Boolean? get() = enableRating; set(value) { enableRating = value }
    var myReviewTitle: String? get() = review; set(value) { review = value }
    var hasUserReview: Boolean? get() = showReviewSection; set(value) { showReviewSection = value }
    var askForComment: Boolean? get() = canReview; set(value) { canReview = value }
    var showReadMore: Boolean get() = showReadMorePDP; set(value) { showReadMorePDP = value }
    /**
     * A null write is replaced by a fresh empty list, so these nullable-typed getters never return
     * null; e.g. filteredReviews = null leaves ratingAndReviewItemViewStates as an empty
     * ArrayList.
     */
    var allReviews: ArrayList<ReviewViewState>? get() = reviewItems; set(value) { reviewItems = value ?: ArrayList() }
    var filteredReviews: ArrayList<ReviewViewState>?
        get() = ratingAndReviewItemViewStates
        set(value) { ratingAndReviewItemViewStates = value ?: ArrayList() }
    var visibleReviews: ArrayList<ReviewViewState>?
        get() = ratingAndReviewItemViewStatesPaging
        set(value) { ratingAndReviewItemViewStatesPaging = value ?: ArrayList() }
    var starFilters: List<RatingSummaryState> get() = filterByRating; set(value) { filterByRating = value }
    var photoFilters: List<OptionItemState> get() = filterByReview; set(value) { filterByReview = value }
    var sortOptions: List<FilterOption> get() = sortByList; set(value) { sortByList = value }
    var showReviewsText: String? get() = frameCountString; set(value) { frameCountString = value }
    var ratingFilterText: String? get() = filterRatingDescription; set(value) { filterRatingDescription = value }
    var photoFilterText: String? get() = filterReviewDescription; set(value) { filterReviewDescription = value }
    var sortText: String? get() = sortByRatingDescription; set(value) { sortByRatingDescription = value }
    var uploadStatus: UploadStatus get() = showUploading; set(value) { showUploading = value }
    /**
     * Second alias for ratingAndReviewItemViewStates, the same list filteredReviews reads.
     */
    var reviews: ArrayList<ReviewViewState>?
        get() = ratingAndReviewItemViewStates
        set(value) { ratingAndReviewItemViewStates = value ?: ArrayList() }

    /**
     * The user's own comment, the summary line under the stars and whether "see all" shows; plain
     * fields, read by the product page only.
     */
    var myReviewComment: String? = null
    var ratingText: String? = null
    var showSeeAll: Boolean = false

    /**
     * Clears the review list, hides all three filter and sort panels, empties their option lists
     * and drops the frame count text, each through its delegated property. Rating counts, the
     * user's rating and review, reviewItems and the paging list are left as they are.
     */
    fun reset() {
        ratingAndReviewItemViewStates = ArrayList()
        showFilterByRatingList = false
        showFilterByReviewList = false
        showSortByList = false
        sortByList = ArrayList<FilterOption>()
        filterByReview = ArrayList<OptionItemState>()
        filterByRating = ArrayList<RatingSummaryState>()
        frameCountString = null
    }
}
