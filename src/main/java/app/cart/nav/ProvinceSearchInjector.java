/*
 * The search bottom-sheet base casts its component to this type to call injectProvinceSearch.
 */
package app.cart.nav;

import com.cyrezo.ui.cart.fragment.SearchProvinceAndCityBottomsheetFragment;

public interface ProvinceSearchInjector {

  void injectProvinceSearch(SearchProvinceAndCityBottomsheetFragment fragment);

}
