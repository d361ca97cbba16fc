/*
 * Contract the generated component is cast to when injecting a CardsFragment.
 */
package card.inject;

import com.cyrezo.ui.card.fragment.CardsFragment;

public interface CardsFragmentInjector {
    void inject(CardsFragment cardsFragment);
}
