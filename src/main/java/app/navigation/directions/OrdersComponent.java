package app.navigation.directions;

import com.cyrezo.ui.order.fragment.OrdersFragment;

/**
 * Called once from the Hilt base onAttach to inject OrdersFragment.
 */
public interface OrdersComponent {
    void inject(OrdersFragment fragment);
}
