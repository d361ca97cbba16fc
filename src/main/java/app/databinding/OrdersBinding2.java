/*
 * Holds an orders screen built around one RecyclerView. It carries an OrdersViewModel and an
 * OrderListViewState item; subclasses set both through the abstract setters, and the getters
 * return them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.ui.order.viewModel.OrdersViewModel;
import app.orders.viewmodel.OrderListViewState;

public abstract class OrdersBinding2 extends ViewDataBinding {
   /**
    * Returned by getItem; only subclasses can assign it.
    */
   @Bindable
   protected OrderListViewState item;
   @NonNull
   public final RecyclerView ordersList;
   @Bindable
   protected OrdersViewModel viewModel;

   public OrdersBinding2(Object component, View view, RecyclerView ordersList) {
      // Reserves one observable slot for change tracking.
      super(component, view, 1);
      this.ordersList = ordersList;
   }

   public abstract void setViewModel(@Nullable OrdersViewModel viewModel);

   public abstract void setItem(@Nullable OrderListViewState item);

    @Nullable
    public OrdersViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public OrderListViewState getItem() {
        return item;
    }
}
