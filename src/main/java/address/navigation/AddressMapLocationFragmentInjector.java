/*
 * Injection contract that the map-location base casts its component to.
 */
package address.navigation;

import com.cyrezo.ui.address.fragment.AddressMapLocationFragment;

public interface AddressMapLocationFragmentInjector {
  void inject(AddressMapLocationFragment addressMapLocationFragment);
}
