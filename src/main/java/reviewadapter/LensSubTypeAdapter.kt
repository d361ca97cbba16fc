/*
 * Lists lens sub-type options as data-bound rows that share one LensViewModel. updateItems assigns
 * the new list to the diffCallback-delegated items. onCreateViewHolder inflates item_lens_sub_type
 * into a BoundViewHolder, and onBindViewHolder sends each LensOption and the view model to the
 * binding's lensInfo and lensViewModel variables.
 */
package reviewadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.LensBinding
import app.model.pdp.LensOption
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.pdp.viewModel.LensViewModel

class LensSubTypeAdapter(private val viewModel: LensViewModel) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<LensOption> {

  /**
   * Options are compared with ==, so the lambda given to diffCallback returns true only for equal
   * options.
   */
  var items: List<LensOption> by diffCallback(this, emptyList()) { old, new ->
    old == new
  }

  override fun updateItems(list: List<LensOption>) {
    items = list
  }

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as ViewHolder<LensOption, LensViewModel>).bind(items[position], viewModel)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = DataBindingUtil.inflate<LensBinding>(
      LayoutInflater.from(parent.context),
      R.layout.item_lens_sub_type,
      parent,
      false,
    )
    return ViewHolder.BoundViewHolder(binding)

  }


  sealed class ViewHolder<URL, VIEW_MODEL : ViewModel>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: URL, model: VIEW_MODEL)

    class BoundViewHolder(private val binding: LensBinding) :
      ViewHolder<LensOption, LensViewModel>(binding.root) {
      override fun bind(item: LensOption, model: LensViewModel) {
        binding.lensViewModel = model
        binding.lensInfo = item
      }
    }

  }

}
