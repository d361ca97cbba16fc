/*
 * Lists prescriptions in the choose-prescription popup. updateItems stores the list through the
 * diffCallback delegate, and each row is inflated from PrescriptionOptionsBinding. Binding a row
 * wires its clickable views to ChoosePrescriptionPopupViewModel. Rows are matched by id alone, and
 * every row action passes the bound PrescriptionDetailViewModel back to the view model instance
 * given to the adapter.
 */
package app.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.PrescriptionOptionsBinding
import app.model.prescription.PrescriptionDetailViewModel
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.profile.viewModel.ChoosePrescriptionPopupViewModel

class ChoosePrescriptionAdapter(
    private val viewModel: ChoosePrescriptionPopupViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ListConsumer<PrescriptionDetailViewModel> {

    companion object {
        /**
         * Two prescriptions with the same id are treated as the same item, even when their other
         * fields differ.
         */
        object ChoosePrescriptionDiffCallback : ((PrescriptionDetailViewModel, PrescriptionDetailViewModel) -> Boolean) {
            override fun invoke(
                oldItem: PrescriptionDetailViewModel,
                newItem: PrescriptionDetailViewModel
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    /**
     * The list is empty until the first updateItems call, so the popup shows no rows before that.
     */
    private var items: List<PrescriptionDetailViewModel> by diffCallback(
        emptyList(),
        ChoosePrescriptionDiffCallback,
    )

    override fun updateItems(list: List<PrescriptionDetailViewModel>) {
        items = list
    }

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ChoosePrescriptionItemViewHolder.
        with(holder as BaseChoosePrescriptionViewHolder<PrescriptionDetailViewModel, ChoosePrescriptionPopupViewModel>) {
            bind(
                state = items[position],
                viewModel = viewModel
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PrescriptionOptionsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BaseChoosePrescriptionViewHolder.ChoosePrescriptionItemViewHolder(binding)
    }

    abstract class BaseChoosePrescriptionViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {

        abstract fun bind(state: VIEW_STATE, viewModel: VIEW_MODEL)

        class ChoosePrescriptionItemViewHolder(private val binding: PrescriptionOptionsBinding) :
            BaseChoosePrescriptionViewHolder<PrescriptionDetailViewModel, ChoosePrescriptionPopupViewModel>(
                binding.root
            ) {

            override fun bind(
                state: PrescriptionDetailViewModel,
                viewModel: ChoosePrescriptionPopupViewModel
            ) {

                // Listeners are set again on each bind and replace the earlier ones, so a recycled
                // row acts on the state it now shows and not on a previous row's.
                with(binding) {
                    setViewModel(viewModel)

                    setState(state)

                    // textTwo edits, textThree deletes, layoutTwo picks the row as the default,
                    // and layoutOne selects it. Each lambda captures the state from this bind.
                    textTwo.setOnClickListener {
                        viewModel.editPrescription(state)
                    }

                    textThree.setOnClickListener {
                        viewModel.deletePrescription(state)
                    }
                    layoutTwo.setOnClickListener {
                        viewModel.selectForSetDefaultPrescription(state)
                    }

                    layoutOne.setOnClickListener {
                        viewModel.selectPrescription(state)
                    }
                }
            }
        }
    }
}
