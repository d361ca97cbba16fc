/*
 * Shows ProductItem rows in a RecyclerView, each inflated from item_country_code_number_1 and
 * data-bound to the item and the shared HTOViewModel. A caller pushes a whole new list through
 * updateItems, which assigns the diffCallback-backed items property. There is a single view type,
 * so each holder made is a CountryCodeViewHolder.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.HtoBinding6
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel
import app.model.ProductItem

class CountryCodeAdapter(private val viewModel: HTOViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<ProductItem> {

    /**
     * Starts empty, so getItemCount is zero until updateItems is first called. Rows are matched on
     * id, so two products with equal id count as the same item when the list is replaced.
     */
    private var items: List<ProductItem> by diffCallback(
        emptyList(),
        areItemsTheSame = { old, new -> old.id == new.id },
    )

    override fun updateItems(list: List<ProductItem>) {
        items = list
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds CountryCodeViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CountryCodeBaseViewHolder<ProductItem, HTOViewModel>)
            .bind(items[position], viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<HtoBinding6>(
            inflater,
            R.layout.item_country_code_number_1,
            parent,
            false
        )

        return CountryCodeBaseViewHolder.CountryCodeViewHolder(binding)
    }

    /**
     * Sealed, so the holders this adapter can cast to are only those nested here.
     */
    sealed class CountryCodeBaseViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(
        view: View
    ) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(state: VIEW_STATE, model: VIEW_MODEL)

        class CountryCodeViewHolder(private val binding: HtoBinding6) :
            CountryCodeBaseViewHolder<ProductItem, HTOViewModel>(binding.root) {

            // Only sets the two binding variables; whatever the row shows comes from the layout's
            // own expressions on them.
            override fun bind(state: ProductItem, model: HTOViewModel) {
                binding.htoViewModel = model
                binding.htoInfo = state
            }

        }
    }
}
