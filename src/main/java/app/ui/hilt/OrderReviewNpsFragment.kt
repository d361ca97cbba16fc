/*
 * Dialog for an order's NPS review: it loads NpsData from its arguments into the view model, binds
 * the rating UI to it, and reacts to the view model's event flow. Dismissal is gated on the view
 * model's submitted flag, so a close request is routed back through the view model instead of
 * closing at once.
 */
package app.ui.hilt

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.adapters.ReviewNpsAdapter
import app.databinding.ReviewNpsBinding3
import com.cyrezo.R
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.home.models.response.NpsData
import com.cyrezo.ui.home.viewModel.ReviewNpsViewModel
import kotlinx.coroutines.flow.onEach

class OrderReviewNpsFragment : HiltOrderReviewNpsFragment<ReviewNpsBinding3>() {

    private val viewModel by viewModels<ReviewNpsViewModel>()

    override fun onDataReady() {
        // Toasts and the loader are shown here; ResetEvent closes this dialog and then opens the
        // rating result popup.
        FlowObserver(this, viewModel.eventFlow.onEach { event ->
            when (event) {
                is ReviewNpsViewModel.ReviewNpsEvent.ShowToast -> {showToast(event.msg)}
                is ReviewNpsViewModel.ReviewNpsEvent.ToggleLoader -> {showLoader(event.isToShow)}
                is ReviewNpsViewModel.ReviewNpsEvent.ResetEvent ->{
                    dismiss()
                    // Shown through the activity's fragment manager so the popup is not tied to
                    // this dialog, which has just been dismissed.
                    EmojiResultFragment(viewModel.rating).show(requireActivity().supportFragmentManager, "ThanksYouPopupBottomSheetFragment")
                }
                // Closing is the view model's to handle: it submits what was rated so far.
                is ReviewNpsViewModel.ReviewNpsEvent.CloseEvent -> viewModel.onEvent(event)
            }
        }) {}
    }

    // Closes only after submission; otherwise submits the review or reports a missing order number
    override fun onDismiss(di: DialogInterface) {
        if(viewModel.submitted){
            super.onDismiss(di)
        }else if(!viewModel.submitted && viewModel.npsData?.orderNo?.isNotEmpty()==true){
            viewModel.onEvent(ReviewNpsViewModel.ReviewNpsEvent.CloseEvent)
        }else{
            viewModel.onEvent(ReviewNpsViewModel.ReviewNpsEvent.ShowToast(viewModel.context.resources.getString(R.string.order_no_is_empty)))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets npsData before onDismiss can read orderNo; if the nps argument is missing, npsData
        // keeps the view model's value, and an empty orderNo leads to the toast branch.
        getParcelableArgument(NpsData::class.java,"nps")?.let {viewModel.npsData = it}

        binding.viewModel = viewModel

        binding.state = viewModel.ratingState

        binding.optionsList.adapter = ReviewNpsAdapter(viewModel)
    }

}
