package app.cards;

import androidx.databinding.ViewDataBinding;
import app.di.HiltInjectedFragment;

/**
 * Hilt base of the saved cards screen (ProfilePaymentFragment); injection goes through the plain Hilt fragment base.
 */
public abstract class BaseCardsFragment<T extends ViewDataBinding> extends HiltInjectedFragment<T> {

    public BaseCardsFragment(int layoutId) {
        super(layoutId);
    }
}
