package databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.OrdersBinding2;

/**
 * The binding type of the layout fragment_purchase_orders under the name its callers use;
 * OrdersBinding2 holds its views and variables, and OrderCartBinding binds them.
 */
public abstract class PurchaseOrdersBinding extends OrdersBinding2 {

    protected PurchaseOrdersBinding(Object component,
            View view,
            RecyclerView ordersList) {
        super(component, view, ordersList);
    }
}
