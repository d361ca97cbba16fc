/*
 * Contract the generated component is cast to when injecting an AddCardFragment.
 */
package card.inject;

import com.cyrezo.ui.card.fragment.AddCardFragment;

public interface AddCardFragmentInjector {

    void inject(AddCardFragment addCardFragment);
}
