/*
 * Lists PlaceResultViewState entries with one HtoStatusBinding row each and gives every row the
 * HTOViewModel. updateItems assigns the items property, which is delegated to diffCallback with
 * this adapter and an id comparison. RecyclerView then reads the size, creates PlacesHolder rows
 * and binds each to the entry at its position. The holder sets the view model and the entry as the
 * layout's viewModel and statusState variables, so what a row shows comes from the layout's
 * binding expressions.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.HtoStatusBinding
import app.hto.state.PlaceResultViewState
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel

class PlacesResultAdapter2(private val viewModel: HTOViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<PlaceResultViewState> {

    companion object {
        /**
         * Entries are matched by id only; other fields do not affect whether two entries count as
         * the same row.
         */
        private val PlacesDiffCallback: ((PlaceResultViewState, PlaceResultViewState) -> Boolean) = { oldItem, newItem -> oldItem.id == newItem.id }
    }

    private var items: List<PlaceResultViewState> by diffCallback(this, emptyList(), PlacesDiffCallback)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlacesBaseHolder<PlaceResultViewState, HTOViewModel>).bind(items[position], viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PlacesBaseHolder.PlacesHolder.create(parent)
    }

    override fun updateItems(items: List<PlaceResultViewState>) {
        this.items = items
    }

    /**
     * Holders must be rooted at a ConstraintLayout, so PlacesHolder passes HtoStatusBinding's root
     * field, the layout's ConstraintLayout.
     */
    abstract class PlacesBaseHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout) {

        abstract fun bind(item: VIEW_STATE, viewModel: VIEW_MODEL)

        class PlacesHolder private constructor(private val binding: HtoStatusBinding) : PlacesBaseHolder<PlaceResultViewState, HTOViewModel>(binding.root) {

            override fun bind(item: PlaceResultViewState, viewModel: HTOViewModel) {
                binding.viewModel = viewModel
                binding.statusState = item
            }

            companion object {
                fun create(parent: ViewGroup): PlacesHolder {
                    val layoutInflater = LayoutInflater.from(parent.context)

                    @Suppress("UNCHECKED_CAST")
                    return PlacesHolder(HtoStatusBinding.inflate(layoutInflater, parent, false))
                }
            }
        }
    }
}
