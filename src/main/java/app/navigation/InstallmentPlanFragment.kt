/*
 * Shows installment plans in two lists, a top one and a bottom one, whose adapters share one
 * fragment-scoped view model. listener must be set before the view is created, because
 * onViewCreated copies it once into both the view model and the binding. Afterwards, onDataReady
 * hooks the view model's event stream to the loader.
 */
package app.navigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.RecyclerBinding
import app.model.pdp.InstallmentViewStates
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.pdp.viewModel.InstallmentPlanViewModel
import kotlinx.coroutines.flow.onEach
import reviewadapter.InstallmentPlanAdapter
import reviewadapter.InstallmentSubPlanAdapter

class InstallmentPlanFragment :
    InstallmentPlanFragmentBase<RecyclerBinding>() {

    /**
     * Read only in onViewCreated, so assigning it later does not reach the view model or the
     * binding.
     */
    var listener: InstallmentViewStates? = null
    override fun onDataReady() {
        // Events are collected only within this fragment's lifecycle; ToggleLoader is the only
        // event handled, and it hides the loader.
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is InstallmentPlanViewModel.Event.ToggleLoader -> {
                    showLoader(false)
                }
            }
        }.observeInLifecycle(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model and the layout binding both receive the same listener reference.
        viewModel.state = listener
        binding.state = listener
        binding.listTop.apply {
            adapter = InstallmentPlanAdapter(viewModel = viewModel)
            // With no item animator, changed rows are redrawn in place instead of animating.
            itemAnimator = null
            addItemDecoration(InstallmentPlanAdapter.InstallmentPlanSpacingDecoration())
        }
        binding.listBottom.apply {
            adapter = InstallmentSubPlanAdapter(viewModel)
            itemAnimator = null
            addItemDecoration(InstallmentSubPlanAdapter.InstallmentSubPlanSpacingDecoration())
        }
    }

    companion object {
        const val initialPosition = 0
    }

    /**
     * Created lazily on first access and scoped to this fragment, so both adapters and the event
     * collection use the same instance.
     */
    private val viewModel: InstallmentPlanViewModel by viewModels()

}
