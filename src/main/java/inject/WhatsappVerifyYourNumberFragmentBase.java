package inject;

import androidx.databinding.ViewDataBinding;
import app.di.HiltInjectedFragment;

/**
 * Hilt base of WhatsappVerifyYourNumberFragment; injection goes through the plain Hilt fragment base.
 */
public abstract class WhatsappVerifyYourNumberFragmentBase<T extends ViewDataBinding> extends HiltInjectedFragment<T> {

    public WhatsappVerifyYourNumberFragmentBase(int layoutId) {
        super(layoutId);
    }
}
