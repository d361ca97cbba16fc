package app.hilt.fragments;

import androidx.databinding.ViewDataBinding;
import app.di.HiltInjectedBottomSheetFragment;
import com.cyrezo.R;

/**
 * Hilt base of the choose-prescription popup, a bottom sheet with a fixed layout; injection goes through the plain Hilt bottom sheet base.
 */
public abstract class ChoosePrescriptionPopupBase<T extends ViewDataBinding> extends HiltInjectedBottomSheetFragment<T> {

    public ChoosePrescriptionPopupBase() {
        super(R.layout.fragment_choose_prescription_popup);
    }
}
