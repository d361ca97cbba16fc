package fragments;

import androidx.databinding.ViewDataBinding;
import app.di.HiltInjectedFragment;

/**
 * Hilt base of ThankYouFragment; injection goes through the plain Hilt fragment base.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends HiltInjectedFragment<T> {

    public BaseBindingFragment(int layoutId) {
        super(layoutId);
    }
}
