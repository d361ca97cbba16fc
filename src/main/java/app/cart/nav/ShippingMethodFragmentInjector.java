/*
 * Declares one method that receives a ShippingMethodFragment instance.
 */
package app.cart.nav;

import com.cyrezo.ui.cart.fragment.ShippingMethodFragment;

public interface ShippingMethodFragmentInjector {

  void injectShippingMethodFragment(ShippingMethodFragment fragment);

}
