package app.hilt.fragments;

import androidx.databinding.ViewDataBinding;
import app.di.HiltInjectedFragment;

/**
 * Hilt base of AddPrescriptionsFragment; injection goes through the plain Hilt fragment base.
 */
public abstract class AddPrescriptionsFragmentBase<T extends ViewDataBinding> extends HiltInjectedFragment<T> {

    public AddPrescriptionsFragmentBase(int layoutId) {
        super(layoutId);
    }
}
