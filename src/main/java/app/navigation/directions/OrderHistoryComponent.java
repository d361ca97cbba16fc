package app.navigation.directions;

import com.cyrezo.ui.order.fragment.OrderHistoryFragment;

/**
 * Called once from the Hilt base onAttach to inject OrderHistoryFragment.
 */
public interface OrderHistoryComponent {
    void inject(OrderHistoryFragment fragment);
}
