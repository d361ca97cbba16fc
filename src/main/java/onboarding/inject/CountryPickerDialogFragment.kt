package onboarding.inject

import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters2.CountryCodeNumberAdapter
import com.cyrezo.BR
import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel

/**
 * The calling-code picker of the sign-in sheet: a search field (the view model's country code
 * watcher filters uiState.countryList) over the list of countries. Tapping a country selects it
 * through the view model, which then closes this dialog.
 */
class CountryPickerDialogFragment : CountryPickerDialogFragmentBase<ViewDataBinding>() {

    private val viewModel: LoginRegisterViewModel by activityViewModels()

    private var adapter: CountryCodeNumberAdapter? = null

    /**
     * Hands the filtered list to the rows whenever the search changes it.
     */
    private val listCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            adapter?.updateItems(viewModel.uiState.countryList)
        }
    }

    override fun onDataReady() {
        val countryAdapter = CountryCodeNumberAdapter(viewModel, viewModel.uiState)
        adapter = countryAdapter
        findRecyclerView(binding.root)?.adapter = countryAdapter
        countryAdapter.updateItems(viewModel.uiState.countryList)
        viewModel.uiState.addOnPropertyChangedCallback(listCallback)
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.viewState, viewModel.uiState)
        binding.executePendingBindings()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroyView() {
        viewModel.uiState.removeOnPropertyChangedCallback(listCallback)
        adapter = null
        super.onDestroyView()
    }

    private fun findRecyclerView(view: android.view.View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                findRecyclerView(view.getChildAt(index))?.let { return it }
            }
        }
        return null
    }
}
