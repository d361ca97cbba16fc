package app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.events.AppUtils

/**
 * Base of the full dialogs: inflates the layout as a data binding and hands the view to the
 * subclass in onDataReady once it exists.
 */
abstract class BaseDialogFragment<T : ViewDataBinding>(@LayoutRes private val layoutRes: Int) : DialogFragment() {

    lateinit var binding: T

    /**
     * Called from onViewCreated, when binding is ready.
     */
    abstract fun onDataReady()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onDataReady()
    }

    fun showToast(message: String?) = AppUtils.showToast(requireContext(), message)
}
