package app.profile.adapter

import android.view.View
import androidx.lifecycle.ViewModel

/**
 * Tap on a filter row of the catalogue: hands the row's option to its view model. type says which
 * row it is: 1 collaboration, 2 fit, 3 sort order, 4 filter header.
 */
class FitFilterClickListener(
    private val viewModel: ViewModel,
    private val option: Any?,
    private val type: Int
) : View.OnClickListener {

    /**
     * Implemented by the catalogue view models that own these rows.
     */
    interface Handler {
        fun onFilterClick(option: Any?, type: Int)
    }

    override fun onClick(view: View?) {
        (viewModel as? Handler)?.onFilterClick(option, type)
    }
}
