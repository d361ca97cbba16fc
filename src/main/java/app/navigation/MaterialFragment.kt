/*
 * Fetches a MaterialViewState stored under the key "material" from the fragment arguments and
 * binds it through setMaterialViewState after the view is created. With no arguments or no such
 * entry, it calls showError, and onDataReady has no work to do.
 */
package app.navigation

import android.os.Build
import android.os.Bundle
import android.view.View
import app.databinding.MaterialBinding
import com.cyrezo.ui.shop.viewState.MaterialViewState

class MaterialFragment : AboutMaterialBaseFragment<MaterialBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The typed getParcelable overload exists only from API 33, so earlier releases use the
        // deprecated untyped form.
        val viewState: MaterialViewState? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("material", MaterialViewState::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("material")
        }

        // Bind the view state if available, otherwise report the missing data
        viewState?.let {
            // The let returns Unit, so the elvis takes effect only when viewState is null.
            binding.let { dataBinding ->
                dataBinding.setMaterialViewState(viewState)
            }
        } ?: showError("Collaboration data is empty")
    }

    override fun onDataReady() {}

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
