/*
 * Binds Outlet items into item_stores rows through InStoreAvailabilityViewModel. updateItems
 * replaces the delegated list, and onBindViewHolder passes each outlet to StoreItemViewHolder, the
 * only holder type created. On every bind the holder sets the outlet and view model on the
 * binding, then launches RatingPlaceTask for that outlet in the view model's coroutine scope, so
 * scrolling a row back into view starts another task.
 */
package reviewadapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.InStoreAvailabilityBindingBase
import app.model.pdp.Outlet
import app.pdp.tasks.RatingPlaceTask
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.pdp.viewModel.InStoreAvailabilityViewModel
import kotlinx.coroutines.launch

class StoreAvailabilityAdapter constructor(val viewModel: InStoreAvailabilityViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<Any> {
    /**
     * The same-item test uses Outlet equality on the whole object, not a single key.
     */
    private var items by diffCallback<Outlet>(
        this,
        emptyList(),
        areItemsTheSame = { old, new -> old == new }
    )

    override fun updateItems(items: List<Any>) {
        // Erasure means only the list itself is checked; a non-Outlet element throws when bind
        // casts it.
        this.items = items as List<Outlet>
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe to cast because onCreateViewHolder only creates StoreItemViewHolder.
        holder as StoreViewHolder<Any, InStoreAvailabilityViewModel>
        holder.bind(items.get(position),viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        StoreViewHolder.StoreItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_stores,
                parent,
                false,
                DataBindingUtil.getDefaultComponent()
            )
        )

    sealed class StoreViewHolder<URL : Any, VIEW_MODEL : ViewModel>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        internal abstract fun bind(item: URL, viewModel: VIEW_MODEL)

        internal class StoreItemViewHolder(val binding: InStoreAvailabilityBindingBase) :
            StoreViewHolder<Any, InStoreAvailabilityViewModel>(binding.root) {

            override fun bind(item: Any, viewModel: InStoreAvailabilityViewModel): Unit = binding.run {
                val outlet = item as Outlet
                setStoreAvailability(outlet)
                setViewModel(viewModel)
                if (outlet.placeId.equals("ChIJZcF0Q1Qdvy0R4MW6UfP75Ew",true)){
                    Log.d("tes","letsdebug")
                }
                // viewModelScope belongs to the view model, not the row, so the task keeps running
                // after the holder is recycled and is cancelled only when the view model is
                // cleared.
                viewModel.viewModelScope.launch { RatingPlaceTask(outlet, viewModel).execute() }
            }



        }
    }

}
