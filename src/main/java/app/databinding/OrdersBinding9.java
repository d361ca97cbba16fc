/*
 * Binds one RecyclerView to two inputs, an OrdersViewModel and an OrderListViewState summary. Each
 * is set through an abstract setter that a concrete subclass implements, and the getters return
 * the stored fields unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.orders.viewmodel.OrderListViewState;
import com.cyrezo.ui.order.viewModel.OrdersViewModel;

public abstract class OrdersBinding9 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected OrdersViewModel viewModel;

  @Bindable
  protected OrderListViewState orderSummary;

  public OrdersBinding9(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // Reserves one local observed-field slot in the base binding before the list is stored.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable OrdersViewModel viewModel);

  public abstract void setOrderSummary(@Nullable OrderListViewState orderSummary);

    @Nullable
    public OrdersViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public OrderListViewState getOrderSummary() {
        return orderSummary;
    }
}
