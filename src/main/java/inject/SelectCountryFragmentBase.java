package inject;

import androidx.databinding.ViewDataBinding;
import app.di.HiltInjectedFragment;

/**
 * Hilt base of SelectCountryFragment; injection goes through the plain Hilt fragment base.
 */
public abstract class SelectCountryFragmentBase<T extends ViewDataBinding> extends HiltInjectedFragment<T> {

    public SelectCountryFragmentBase(int layoutId) {
        super(layoutId);
    }
}
