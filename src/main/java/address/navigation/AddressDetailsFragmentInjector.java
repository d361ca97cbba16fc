/*
 * Injection contract that the address-details base casts its component to.
 */
package address.navigation;

import com.cyrezo.ui.address.fragment.AddressDetailsFragment;

public interface AddressDetailsFragmentInjector {
  void inject(AddressDetailsFragment addressDetailsFragment);
}
