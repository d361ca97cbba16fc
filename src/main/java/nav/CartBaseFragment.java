package nav;

import androidx.databinding.ViewDataBinding;
import app.di.HiltInjectedFragment;

/**
 * Hilt base of the checkout result screen ThankYouSuccessFragment; injection goes through the plain Hilt fragment base.
 */
public abstract class CartBaseFragment<T extends ViewDataBinding> extends HiltInjectedFragment<T> {

    public CartBaseFragment(int layoutId) {
        super(layoutId);
    }
}
