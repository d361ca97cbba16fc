package app.hilt.fragments

import androidx.databinding.ViewDataBinding
import app.ui.dialogs.BaseBottomSheetFragment
import com.cyrezo.R

/**
 * Bottom-sheet base of the prescription details popup, with its fixed layout. The popup injects
 * nothing, so it needs no component of its own.
 */
abstract class PDisplayPrescriptionPopupBase<T : ViewDataBinding> :
    BaseBottomSheetFragment<T>(R.layout.fragment_pdisplay_prescription_popup)
