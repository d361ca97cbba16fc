package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.OrdersBinding6;

/**
 * The binding type of the layout fragment_order_history under the name its callers use;
 * OrdersBinding6 holds its views and variables, and OrdersBinding7 binds them.
 */
public abstract class OrderHistoryBinding extends OrdersBinding6 {

    protected OrderHistoryBinding(Object obj,
            View view,
            AppCompatImageView appCompatImageView,
            RecyclerView recyclerView2) {
        super(obj, view, appCompatImageView, recyclerView2);
    }
}
