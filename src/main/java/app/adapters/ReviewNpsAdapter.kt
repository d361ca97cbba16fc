/*
 * Lists selectable options as rows, binding each SelectableOptionViewState and the shared
 * ReviewNpsViewModel into one ReviewNpsBinding row. A new option list arrives through updateItems
 * and is stored by the diffCallback delegate. Every row uses the same layout and holder.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.ReviewNpsBinding
import app.home.model.SelectableOptionViewState
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.home.viewModel.ReviewNpsViewModel

class ReviewNpsAdapter(private val viewModel: ReviewNpsViewModel) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<SelectableOptionViewState> {
  /**
   * Unlike the other adapters here, rows are matched by value, not by id, so two options with an
   * equal value count as the same row.
   */
  private var items by diffCallback<SelectableOptionViewState>(
    emptyList(),
    { oldItem, newItem -> oldItem.value == newItem.value }
  )

  override fun updateItems(data: List<SelectableOptionViewState>) {
    this.items = data
  }

  override fun getItemCount(): Int {
    return items.size
  }

  /**
   * The cast holds because onCreateViewHolder only ever returns NpsViewHolder.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as NpsBaseViewHolder<SelectableOptionViewState, ReviewNpsViewModel>)
      .bind(items[position], viewModel)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = ReviewNpsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return NpsBaseViewHolder.NpsViewHolder(binding)
  }

  sealed class NpsBaseViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) :
    RecyclerView.ViewHolder(view) {

    abstract fun bind(state: VIEW_STATE, model: VIEW_MODEL)

    class NpsViewHolder(private val binding: ReviewNpsBinding) :
      NpsBaseViewHolder<SelectableOptionViewState, ReviewNpsViewModel>(binding.root) {

      override fun bind(state: SelectableOptionViewState, model: ReviewNpsViewModel) {
        binding.nps = state
        binding.viewModel = model
      }
    }
  }
}
