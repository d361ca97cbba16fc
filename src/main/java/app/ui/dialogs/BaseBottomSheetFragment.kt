package app.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.events.AppUtils
import com.cyrezo.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar

/**
 * Base of the bottom sheets: inflates the layout as a data binding, hands the view to the
 * subclass in onDataReady once it exists, and offers the toast, loader and sheet-to-sheet
 * navigation every sheet uses.
 */
abstract class BaseBottomSheetFragment<T : ViewDataBinding>(@LayoutRes private val layoutRes: Int) :
    BottomSheetDialogFragment() {

    lateinit var binding: T

    private var loaderDialog: Dialog? = null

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

    override fun onDestroyView() {
        showLoader(false)
        super.onDestroyView()
    }

    fun showToast(message: String?) = AppUtils.showToast(requireContext(), message)

    /**
     * Tells the user something failed: the message, or the generic error text when there is none.
     */
    fun showError(message: String?) = showToast(message ?: getString(R.string.oops_something_went_wrong))

    /**
     * Shows the loading dialog for true, hides it for false or null.
     */
    fun showLoader(isToShow: Boolean?) {
        if (!isAdded) return
        loaderDialog?.takeIf { it.isShowing }?.dismiss()
        if (isToShow == true) {
            val dialog = loaderDialog ?: Dialog(requireActivity()).apply {
                setContentView(R.layout.loader_layout)
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                setCancelable(true)
                setCanceledOnTouchOutside(false)
                findViewById<DilatingDotsProgressBar>(R.id.progress_loader)?.showNow()
            }.also { loaderDialog = it }
            dialog.show()
        }
    }

    /**
     * Replaces this sheet with the next one: shows it under the tag in the given manager, then
     * closes this one.
     */
    fun navigateTo(fragmentManager: FragmentManager, fragment: DialogFragment, tag: String?) {
        fragment.show(fragmentManager, tag)
        dismiss()
    }
}
