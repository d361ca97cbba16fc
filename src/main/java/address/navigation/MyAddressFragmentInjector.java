/*
 * Injection contract that the my-address base casts its component to.
 */
package address.navigation;

import com.cyrezo.ui.address.fragment.MyAddressFragment;

public interface MyAddressFragmentInjector {
  void inject(MyAddressFragment addressFragment);
}
