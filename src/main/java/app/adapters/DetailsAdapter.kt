/*
 * Shows FeatureItemViewState entries in a RecyclerView, each through one data-bound layout paired
 * with the shared HomeViewModel. Lists arrive via updateItems into a property delegated to
 * diffCallback, then onCreateViewHolder inflates the binding and onBindViewHolder passes each item
 * and the view model to the holder's bind.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.home.model.FeatureItemViewState
import app.databinding.ItemSublayoutDetailsMakeUsDifferentBinding
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.home.viewModel.HomeViewModel

class DetailsAdapter(private val viewModel: HomeViewModel) :

    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<Any> {
    /**
     * Items are matched by id, so every element must be a FeatureItemViewState or these casts
     * throw ClassCastException.
     */
    private var items: List<Any> by diffCallback(this, emptyList<Any>()) { old, new ->
        (old as FeatureItemViewState).id == (new as FeatureItemViewState).id
    }

    override fun updateItems(list: List<Any>) {
        items = list
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Type arguments are erased at runtime, so this cast checks only the holder class;
        // DetailsViewHolder then casts the item itself.
        val viewHolder = holder as BindableViewHolder<Any, ViewModel>
        val viewState = items[position]
        viewHolder.bind(viewState, viewModel)
    }

    /**
     * viewType is ignored because every row uses the same inflated layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        DetailsViewHolder(
            ItemSublayoutDetailsMakeUsDifferentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    class DetailsViewHolder(private val binding: ItemSublayoutDetailsMakeUsDifferentBinding) :
        BindableViewHolder<Any, HomeViewModel>(binding.root) {
        override fun bind(viewState: Any, viewModel: HomeViewModel) {
            binding.viewModel = viewModel
            binding.homeState = viewState as FeatureItemViewState
        }

    }

    abstract class BindableViewHolder<VIEW_STATE : Any, VIEW_MODEL : ViewModel>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(viewState: VIEW_STATE, viewModel: VIEW_MODEL)
    }

}
