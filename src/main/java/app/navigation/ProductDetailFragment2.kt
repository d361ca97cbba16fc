/*
 * Builds a product detail screen of three vertical lists, each fed by an adapter that shares one
 * ProductDetailViewModel. The caller must assign viewModel before the view is created.
 * onViewCreated first gives that model and its reviewState to the binding, then gives imageList,
 * reviewList and relatedList each a layout manager, an adapter and a fixed-size flag. onDataReady
 * has no work here.
 */
package app.navigation

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductDetailBinding5
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel
import reviewadapter.ProductDetailAdapter
import reviewadapter.ProductDetailFilterAdapter
import reviewadapter.SortByRatingPdpAdapter

class ProductDetailFragment2 : RatingAndReviewFiltersPdpFragment<ProductDetailBinding5>() {

    /**
     * Set from outside after construction, and reading it unset throws, so onViewCreated checks
     * isInitialized before any use.
     */
    lateinit var viewModel: ProductDetailViewModel

    override fun onDataReady() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built again by the system, it has no view model assigned, so it closes.
        if (!::viewModel.isInitialized) return dismiss()
        /*ViewModel*/
        binding.apply {
            // Inside apply a bare viewModel names the binding's own property, so the fragment's
            // field has to be reached through the qualified this.
            viewModel = this@ProductDetailFragment2.viewModel
            viewState = this@ProductDetailFragment2.viewModel.reviewState
        }

        binding.apply {
            // ImageFilters List
            imageList.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            // Each adapter gets the same view model instance, so all three lists read from one
            // shared source of state.
            imageList.adapter = ProductDetailFilterAdapter(this@ProductDetailFragment2.viewModel)
            // A fixed size lets RecyclerView skip measuring itself again when the adapter's
            // contents change.
            imageList.setHasFixedSize(true)
            // ReviewRating List
            reviewList.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            reviewList.adapter = ProductDetailAdapter(this@ProductDetailFragment2.viewModel)
            reviewList.setHasFixedSize(true)
            // Related List
            relatedList.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            relatedList.adapter = SortByRatingPdpAdapter(this@ProductDetailFragment2.viewModel)
            relatedList.setHasFixedSize(true)
        }
    }
}
