/*
 * Shows ColorOption entries as ItemLayoutFilterbyColorBinding rows bound to the shared
 * CatalogInnerViewModel. updateItems assigns the items property, whose diffCallback delegate gets
 * this adapter, an empty starting list and an id comparison; getItemCount and onBindViewHolder
 * read that same list. Each bind sets the binding variables, loads the option's colorCode into the
 * image with Glide, picks the background from optionSelected and attaches a DispatchClickListener
 * that holds the view model and the option.
 */
package app.shop.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.ItemLayoutFilterbyColorBinding
import app.callbacks2.DispatchClickListener
import com.bumptech.glide.Glide
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel
import app.filter.options.ColorOption

class ColorFilterAdapter(
    private val viewModel: CatalogInnerViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<ColorOption?> {
    /**
     * Entries with equal id values count as the same item.
     */
    private var items: List<ColorOption> by diffCallback(
        this, emptyList(),
        { old: ColorOption, new: ColorOption -> old.id == new.id }
    )

    /**
     * The cast does not check elements, so the list must contain no nulls.
     */
    override fun updateItems(list: List<ColorOption?>) {
        items = list as List<ColorOption>
    }

    override fun getItemCount() = items.size

    /**
     * Only ColorFilterViewHolder is ever created, so this cast holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as ColorFilterBaseViewHolder<ColorOption, CatalogInnerViewModel>).bind(
            items[position],
            viewModel
        )


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return ColorFilterBaseViewHolder.ColorFilterViewHolder(
            ItemLayoutFilterbyColorBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }


    abstract class ColorFilterBaseViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(
        view: ConstraintLayout
    ) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: VIEW_STATE, viewModel: VIEW_MODEL)


        class ColorFilterViewHolder(val binding: ItemLayoutFilterbyColorBinding) :
            ColorFilterBaseViewHolder<ColorOption, CatalogInnerViewModel>(binding.container) {
            companion object {
                const val viewType = 0
            }

            override fun bind(data: ColorOption, viewModel: CatalogInnerViewModel) {
                binding.setViewModel(viewModel)
                binding.catalogState = data

                // The request is tied to viewModel.context, not to the row's view; calling into on
                // a reused ImageView replaces any request that an earlier bind started there.
                Glide.with(viewModel.context)
                    .load(data.colorCode)
                    .into(binding.image)

                // 1 marks the option as selected
                if (data.optionSelected == 1) binding.container.setBackgroundResource(R.drawable.bg_selected_filter) else binding.container.setBackgroundResource(R.drawable.bg_button1)
                // Both branches of the selection check set a background, and the listener is
                // replaced here, so a recycled row keeps neither the look nor the option of an
                // earlier bind.
                binding.container.setOnClickListener(
                    DispatchClickListener(
                        6,
                        viewModel,
                        data
                    )
                )

            }

        }
    }

}
