/*
 * Shows SimpleOption entries as CatalogSectionBinding rows for the shared CatalogInnerViewModel.
 * updateItems assigns items, and that property's diffCallback delegate gets this adapter, an empty
 * starting list and a comparison by id. Each bind sets the viewModel and sectionState variables,
 * chooses the row background from optionSelected and attaches a FitFilterClickListener built from
 * the view model, the option and a fixed number.
 */
package app.shop.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.CatalogSectionBinding
import app.profile.adapter.FitFilterClickListener
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel
import app.filter.options.SimpleOption

class FitFilterAdapter(
    private val viewModel: CatalogInnerViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<SimpleOption?> {
    /**
     * Two entries are the same item when their id values are equal.
     */
    private var items: List<SimpleOption> by diffCallback(
        this, emptyList(),
        { old: SimpleOption, new: SimpleOption -> old.id == new.id }
    )

    /**
     * The list must contain no nulls, since this cast does not check each element.
     */
    override fun updateItems(list: List<SimpleOption?>) {
        items = list as List<SimpleOption>
    }

    override fun getItemCount() = items.size

    /**
     * Holds because onCreateViewHolder creates only FitFilterViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as FitFilterBaseViewHolder<SimpleOption, CatalogInnerViewModel>).bind(
            items[position],
            viewModel
        )


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return FitFilterBaseViewHolder.FitFilterViewHolder(
            CatalogSectionBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }


    /**
     * The root passed in must be a ConstraintLayout, so CatalogSectionBinding's rootLayout has to
     * be one.
     */
    abstract class FitFilterBaseViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(
        view: ConstraintLayout
    ) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: VIEW_STATE, viewModel: VIEW_MODEL)


        class FitFilterViewHolder(val binding: CatalogSectionBinding) :
            FitFilterBaseViewHolder<SimpleOption, CatalogInnerViewModel>(binding.rootLayout) {
            companion object {
                const val viewType = 0
            }

            override fun bind(data: SimpleOption, viewModel: CatalogInnerViewModel) {
                binding.setViewModel(viewModel)
                binding.sectionState = data

                // 1 marks the option as selected
                if (data.optionSelected == 1) binding.rootLayout.setBackgroundResource(R.drawable.bg_selected_filter) else binding.rootLayout.setBackgroundResource(R.drawable.bg_button1)
                // The background is set in both branches above and the listener is rebuilt here,
                // so a recycled row shows only the current option's state and reports only that
                // option.
                binding.rootLayout.setOnClickListener(
                    FitFilterClickListener(
                        viewModel,
                        data,
                        2
                    )
                )
            }

        }
    }

}
