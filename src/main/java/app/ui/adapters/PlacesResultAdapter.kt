/*
 * Shows place search results as CityAndProvinceState rows, each inflated from
 * item_layout_places_result_5 and data-bound to the state and the shared HTOViewModel. Callers
 * replace the list through updateItems, which assigns the diffCallback-backed items property.
 * Unlike the sibling adapters here, the holder is built on the binding's container view, a
 * ConstraintLayout, instead of binding.root. Any text or click handling of a row lives in the
 * layout's binding expressions.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.HtoBinding3
import app.hto.state.CityAndProvinceState
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel

class PlacesResultAdapter(private val viewModel: HTOViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<CityAndProvinceState> {

    /**
     * Rows are matched on cityAndProvince, so two results sharing that value count as the same
     * item during diffing.
     */
    private var items: List<CityAndProvinceState> by diffCallback(
        emptyList(),
        areItemsTheSame = { old, new -> old.cityAndProvince == new.cityAndProvince },
    )

    /**
     * Replaces the whole list; with an empty list the adapter shows no rows.
     */
    override fun updateItems(list: List<CityAndProvinceState>) {
        items = list
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast holds because PlacesViewHolder is the only holder onCreateViewHolder returns.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlacesBaseViewHolder<CityAndProvinceState, HTOViewModel>)
            .bind(items[position], viewModel, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<HtoBinding3>(
            inflater,
            R.layout.item_layout_places_result_5,
            parent,
            false
        )

        return PlacesBaseViewHolder.PlacesViewHolder(binding)
    }

    /**
     * Typed to ConstraintLayout, so a subclass must pass that kind of view as its item view.
     */
    sealed class PlacesBaseViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(
        layout: ConstraintLayout
    ) :
        RecyclerView.ViewHolder(layout) {
        abstract fun bind(state: VIEW_STATE, model: VIEW_MODEL, position: Int)

        /**
         * The item view is binding.container, so that view is what RecyclerView recycles and
         * positions.
         */
        class PlacesViewHolder(private val binding: HtoBinding3) :
            PlacesBaseViewHolder<CityAndProvinceState, HTOViewModel>(binding.container) {

            // Only the two binding variables are set; the position argument is not read.
            override fun bind(state: CityAndProvinceState, model: HTOViewModel, position: Int) {
                binding.viewModel = model
                binding.state = state

            }
        }
    }
}
