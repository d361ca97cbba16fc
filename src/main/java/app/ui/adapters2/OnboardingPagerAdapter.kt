/*
 * RecyclerView adapter for onboarding pages: updateItems hands a new InfoTile list to the
 * diffCallback-backed items property, and each page inflates onboarding_pager_item and binds that
 * tile to the layout's item variable.
 */
package app.ui.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.OnboardingPagerItemBinding
import app.model.InfoTile
import app.model.LoginState
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel

/**
 * Rows are read from items, and the row count comes from items as well, so binding stays within
 * the list that the diffCallback delegate updates.
 */
class OnboardingPagerAdapter(private val viewModel: LoginRegisterViewModel,
                             private val viewState: LoginState
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<InfoTile> {

    /**
     * Generic base lets onBindViewHolder call bind through one cast; OnboardingViewHolder fixes
     * the types to InfoTile and LoginRegisterViewModel.
     */
    abstract class BaseOnboardingViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) :
            RecyclerView.ViewHolder(view) {
        abstract fun bind(viewState: VIEW_STATE, viewModel: VIEW_MODEL)


        class OnboardingViewHolder(
                private val binding: OnboardingPagerItemBinding) : BaseOnboardingViewHolder<InfoTile, LoginRegisterViewModel>(binding.root) {
            override fun bind(viewState: InfoTile, viewModel: LoginRegisterViewModel) {
                // Only the tile is bound here; the view model passed in is not set on this layout.
                binding.item = viewState
            }

        }
    }

    /**
     * Starts empty, so getItemCount is 0 and no page binds until updateItems runs; replacements
     * are matched by id through OnboardingDiffCallback.
     */
    private var items by diffCallback(emptyList<InfoTile>(), OnboardingDiffCallback)

    override fun updateItems(list: List<InfoTile>) {
        items = list
    }

    override fun getItemCount(): Int = items.size

    @Suppress("UNCHECKED_CAST") // Every holder created by this adapter binds these view state and view model types
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseOnboardingViewHolder<InfoTile, LoginRegisterViewModel>).bind(items[position], viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the page view itself; parent only
        // gives the layout params.
        val binding = DataBindingUtil.inflate<OnboardingPagerItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.onboarding_pager_item,
                parent,
                false
        )
        return BaseOnboardingViewHolder.OnboardingViewHolder(binding)
    }
}
