/*
 * Lists the user's prescriptions. updateItems stores the list through the diffCallback delegate.
 * Each row is inflated with DataBindingUtil from R.layout.item_first_prescriptions as a
 * PrescriptionBindingBase. Binding a row passes its PrescriptionDetailViewModel and the shared
 * MyPrescriptionsViewModel to that binding. Rows count as the same item when their ids match.
 */
package app.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import androidx.databinding.DataBindingUtil
import app.databinding.PrescriptionBindingBase
import com.cyrezo.R
import app.model.prescription.PrescriptionDetailViewModel
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.profile.viewModel.MyPrescriptionsViewModel

class MyPrescriptionsAdapter(
    private val viewModel: MyPrescriptionsViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ListConsumer<PrescriptionDetailViewModel> {

    companion object {
        object MyPrescriptionsDiffCallback : ((PrescriptionDetailViewModel, PrescriptionDetailViewModel) -> Boolean) {
            override fun invoke(
                oldItem: PrescriptionDetailViewModel,
                newItem: PrescriptionDetailViewModel
            ): Boolean {
                // Only id is compared, so an edit that keeps the same id is seen as the same
                // prescription.
                return oldItem.id == newItem.id
            }
        }
    }

    private var items: List<PrescriptionDetailViewModel> by diffCallback(
        emptyList(),
        MyPrescriptionsDiffCallback,
    )

    override fun updateItems(list: List<PrescriptionDetailViewModel>) {
        items = list
    }

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns PrescriptionItemViewHolder.
        with(holder as BasePrescriptionViewHolder<PrescriptionDetailViewModel, MyPrescriptionsViewModel>) {
            bind(
                state = items[position],
                viewModel = viewModel
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout is named here and the result is typed as PrescriptionBindingBase.
        // attachToParent is false because RecyclerView adds the row itself.
        val binding = DataBindingUtil.inflate<PrescriptionBindingBase>(
            LayoutInflater.from(parent.context),
            R.layout.item_first_prescriptions,
            parent,
            false
        )
        return BasePrescriptionViewHolder.PrescriptionItemViewHolder(binding)
    }

    abstract class BasePrescriptionViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {

        abstract fun bind(state: VIEW_STATE, viewModel: VIEW_MODEL)

        class PrescriptionItemViewHolder(private val binding: PrescriptionBindingBase) :
            BasePrescriptionViewHolder<PrescriptionDetailViewModel, MyPrescriptionsViewModel>(binding.root) {

            override fun bind(state: PrescriptionDetailViewModel, viewModel: MyPrescriptionsViewModel) {

                // No click listeners are set here. The row only receives the view model and its
                // state, and both are set again on each bind so recycled holders show current
                // data.
                with(binding) {
                    setViewModel(viewModel)

                    setPrescriptionState(state)

                }
            }
        }
    }
}
