package app.navigation.directions;

import com.cyrezo.ui.order.fragment.PurchaseOrderDetailFragment;

/**
 * Called once from the Hilt base onAttach to inject PurchaseOrderDetailFragment.
 */
public interface PurchaseOrderDetailComponent {
    void inject(PurchaseOrderDetailFragment fragment);
}
