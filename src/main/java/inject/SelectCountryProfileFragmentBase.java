package inject;

import androidx.databinding.ViewDataBinding;
import app.di.HiltInjectedFragment;

/**
 * Hilt base of SelectCountryProfileFragment; injection goes through the plain Hilt fragment base.
 */
public abstract class SelectCountryProfileFragmentBase<T extends ViewDataBinding> extends HiltInjectedFragment<T> {

    public SelectCountryProfileFragmentBase(int layoutId) {
        super(layoutId);
    }
}
