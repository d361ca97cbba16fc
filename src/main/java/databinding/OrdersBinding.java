package databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.OrdersBinding9;

/**
 * The binding type of the layout fragment_hto_orders under the name its callers use;
 * OrdersBinding9 holds its views and variables, and OrdersBinding10 binds them.
 */
public abstract class OrdersBinding extends OrdersBinding9 {

    protected OrdersBinding(Object _bindingComponent,
            View _root,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, recyclerView);
    }
}
