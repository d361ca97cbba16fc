/*
 * RecyclerView adapter for the country code list: a caller pushes a new list through updateItems,
 * the diffCallback-backed items property takes it, and each row inflates item_country_code_number
 * and binds the shared LoginRegisterViewModel plus that row's entry.
 */
package app.ui.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.ItemCountryCodeNumberBinding
import app.model.LoginState
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel
import com.cyrezo.ui.loginRegister.viewState.CountryCodeNumberViewState

/**
 * Rows and the row count are both read from items, so binding stays within its bounds.
 */
class CountryCodeNumberAdapter(private val viewModel: LoginRegisterViewModel,
                               private val viewState: LoginState
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<CountryCodeNumberViewState> {

    /**
     * Generic holder base so onBindViewHolder can call bind without knowing the binding class;
     * CountryCodeViewHolder fixes the types to the entry and LoginRegisterViewModel.
     */
    abstract class BaseCountryCodeViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) :
            RecyclerView.ViewHolder(view) {
        abstract fun bind(viewState: VIEW_STATE, viewModel: VIEW_MODEL)


        class CountryCodeViewHolder(
                private val binding: ItemCountryCodeNumberBinding) : BaseCountryCodeViewHolder<CountryCodeNumberViewState, LoginRegisterViewModel>(binding.root) {
            override fun bind(viewState: CountryCodeNumberViewState, viewModel: LoginRegisterViewModel) {
                binding.loginRegisterViewModel = viewModel
                // The row's country code entry is set on the layout variable named loginState.
                binding.loginState = viewState
            }

        }
    }

    /**
     * Starts as an empty list, so the count is 0 before the first update; later lists are matched
     * to old ones by id through CountryCodeDiffCallback.
     */
    private var items by diffCallback(emptyList<CountryCodeNumberViewState>(), CountryCodeDiffCallback)

    override fun updateItems(list: List<CountryCodeNumberViewState>) {
        items = list
    }

    override fun getItemCount(): Int = items.size

    @Suppress("UNCHECKED_CAST") // Every holder created by this adapter binds these view state and view model types
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseCountryCodeViewHolder<CountryCodeNumberViewState, LoginRegisterViewModel>).bind(items[position], viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with parent but not attached, since RecyclerView adds the row view itself and
        // parent only supplies layout params.
        val binding = DataBindingUtil.inflate<ItemCountryCodeNumberBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_country_code_number,
                parent,
                false
        )
        return BaseCountryCodeViewHolder.CountryCodeViewHolder(binding)
    }
}
