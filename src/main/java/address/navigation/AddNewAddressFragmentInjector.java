/*
 * Injection contract that the add-new-address base casts its component to.
 */
package address.navigation;

import com.cyrezo.ui.address.fragment.AddNewAddressFragment;

public interface AddNewAddressFragmentInjector {
  void inject(AddNewAddressFragment addNewAddressFragment);
}
