/*
 * Shows place results as rows, one per PlaceResultViewState, all inflated from one data-bound
 * layout. A new list comes in through updateItems and is stored in the diffCallback-delegated
 * items. onCreateViewHolder always builds a BoundViewHolder. onBindViewHolder passes it the row's
 * state and the shared view model, which the layout reads through its binding variables.
 */
package reviewadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.InStoreAvailabilityBinding2
import app.hto.state.PlaceResultViewState
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.pdp.viewModel.InStoreAvailabilityViewModel

class InStoreAvailabilityAdapter(private val viewModel: InStoreAvailabilityViewModel) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<PlaceResultViewState>
{
  /**
   * The lambda passed to diffCallback compares only ids, so two states with the same id but other
   * fields different still make it return true.
   */
  var items: List<PlaceResultViewState> by diffCallback(this, emptyList()) { old, new ->
    old.id == new.id
  }

  override fun updateItems(list: List<PlaceResultViewState>) {
    items = list
  }

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as ViewHolder<PlaceResultViewState, InStoreAvailabilityViewModel>).bind(items[position], viewModel)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // attachToParent is false because RecyclerView adds the row itself; parent is still passed so
    // the root view gets its layout params.
    val binding = DataBindingUtil.inflate<InStoreAvailabilityBinding2>(
      LayoutInflater.from(parent.context),
      R.layout.item_layout_places_result_1,
      parent,
      false
    )
    return  ViewHolder.BoundViewHolder(binding)

  }
   sealed class ViewHolder<VIEW_STATE,VIEW_MODEL: ViewModel>(layout: ConstraintLayout):
   RecyclerView.ViewHolder(layout) {

    abstract fun bind(state: VIEW_STATE, model: VIEW_MODEL)

    class BoundViewHolder(private val binding: InStoreAvailabilityBinding2):ViewHolder<PlaceResultViewState,InStoreAvailabilityViewModel>(
      binding.container
    ) {
      override fun bind(
        state: PlaceResultViewState,
        model: InStoreAvailabilityViewModel
      ) {
        binding.availabilityViewModel = model
        binding.availabilityState = state
      }

    }

  }
}
