/*
 * Sets up the rating and review screen, where three vertical lists draw on one
 * RatingAndReviewViewModel that the caller assigns before the view is created. onViewCreated gives
 * the model and its ratingReviewState to the binding, then gives reviewList, photoList and tagList
 * each a layout manager, an adapter built on that model and a fixed-size flag. onDataReady does
 * nothing here.
 */
package app.navigation

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RatingReviewBinding4
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel
import reviewadapter.FilterByRatingAdapter
import reviewadapter.ReviewFilterAdapter
import reviewadapter.SortByRatingAdapter

class RatingAndReviewFragment2 : RatingAndReviewFiltersFragment<RatingReviewBinding4>() {

    /**
     * Must be assigned from outside before onViewCreated runs, because an unset lateinit throws
     * when read.
     */
    lateinit var viewModel: RatingAndReviewViewModel

    override fun onDataReady() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built again by the system, it has no view model assigned, so it closes.
        if (!::viewModel.isInitialized) return dismiss()
        /*ViewModel*/
        binding.viewModel = viewModel
        // The binding's handler is the model's ratingReviewState, not the fragment, so layout
        // callbacks reach that state object.
        binding.handler = viewModel.ratingReviewState

        binding.apply {
            // ReviewRating List
                reviewList.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                // Each list's adapter gets the same view model, so the three lists work from one
                // shared state.
                reviewList.adapter = FilterByRatingAdapter(this@RatingAndReviewFragment2.viewModel)
                reviewList.setHasFixedSize(true)
            //Photo List
                photoList.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                photoList.adapter = ReviewFilterAdapter(this@RatingAndReviewFragment2.viewModel)
                // The fixed-size flag tells RecyclerView that changes to the adapter's contents
                // will not change the list's own size.
                photoList.setHasFixedSize(true)
            //Tag List
                tagList.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                tagList.adapter = SortByRatingAdapter(this@RatingAndReviewFragment2.viewModel)
                // All three lists use their own vertical LinearLayoutManager, because a layout
                // manager cannot be shared between RecyclerViews.
                tagList.setHasFixedSize(true)
        }
    }
}
